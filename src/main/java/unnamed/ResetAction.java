/*
 * Screen action carrying the boolean that the reducer stores as its reset flag.
 */
package unnamed;

/** Sets the state's reset flag. */
public final class ResetAction implements ScreenAction {

    public final boolean reset;

    public ResetAction(boolean reset) {
        this.reset = reset;
    }
}
