/*
 * An action carrying one count, typed only as Object.
 */
package unnamed;

/** A new updated count. */
public final class CountUpdated implements ScreenAction {

    public final Object count;

    public CountUpdated(Object count) {
        this.count = count;
    }
}
