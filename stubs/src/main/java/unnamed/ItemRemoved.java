package unnamed;

/** Stand-in for the toolkit interaction ending an ItemAdded; item is that event. */
public final class ItemRemoved implements UiEvent {

    public final ItemAdded item;

    public ItemRemoved(ItemAdded item) {
        this.item = item;
    }
}
