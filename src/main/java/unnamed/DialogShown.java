/*
 * An action wrapping one dialog value, typed only as Object.
 */
package unnamed;

/** The dialog to show. */
public final class DialogShown implements ScreenAction {

    public final Object dialog;

    public DialogShown(Object dialog) {
        this.dialog = dialog;
    }
}
