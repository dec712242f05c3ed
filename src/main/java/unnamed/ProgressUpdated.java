/*
 * Screen action carrying an untyped progress value for the reducer.
 */
package unnamed;

/** A new progress value. */
public final class ProgressUpdated implements ScreenAction {

    public final Object progress;

    public ProgressUpdated(Object progress) {
        this.progress = progress;
    }
}
