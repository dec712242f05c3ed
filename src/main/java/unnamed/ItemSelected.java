/*
 * Screen action wrapping the picked Item for the reducer.
 */
package unnamed;

/** An item picked from the list. */
public final class ItemSelected implements ScreenAction {

    public final Item item;

    public ItemSelected(Item item) {
        this.item = item;
    }
}
