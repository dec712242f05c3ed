/*
 * Action holding only a user's name; ReducerTest expects it to produce "u1 unblocked" for u1.
 */
package unnamed;

/** Reports that a user was unblocked. */
public final class UnblockedMessage implements ScreenAction {

    public final String username;

    public UnblockedMessage(String username) {
        this.username = username;
    }
}
