/*
 * Screen action carrying an untyped session token value.
 */
package unnamed;

/** A new session token. */
public final class TokenChanged implements ScreenAction {

    public final Object token;

    public TokenChanged(Object token) {
        this.token = token;
    }
}
