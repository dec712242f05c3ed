/*
 * An action naming the blocked user; blockCurrentUser sends it with the current partner's name.
 */
package unnamed;

/** Reports that a user was blocked. */
public final class BlockedMessage implements ScreenAction {

    public final String username;

    public BlockedMessage(String username) {
        this.username = username;
    }
}
