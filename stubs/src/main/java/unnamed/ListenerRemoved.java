package unnamed;

/** Stand-in for the toolkit interaction ending a ListenerAdded; listener is that event. */
public final class ListenerRemoved implements UiEvent {

    public final ListenerAdded listener;

    public ListenerRemoved(ListenerAdded listener) {
        this.listener = listener;
    }
}
