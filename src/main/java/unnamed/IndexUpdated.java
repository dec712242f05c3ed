/*
 * Screen action carrying an int index for the reducer to store.
 */
package unnamed;

/** A new index, stored as the count. */
public final class IndexUpdated implements ScreenAction {

    public final int index;

    public IndexUpdated(int index) {
        this.index = index;
    }
}
