/*
 * Screen action carrying one message string for the reducer to show.
 */
package unnamed;

/** A message to show. */
public final class ToastMessage implements ScreenAction {

    public final String message;

    public ToastMessage(String message) {
        this.message = message;
    }
}
