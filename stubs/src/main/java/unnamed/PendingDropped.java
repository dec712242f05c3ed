package unnamed;

/** Stand-in for the toolkit interaction cancelling a PendingAdded; pending is that event. */
public final class PendingDropped implements UiEvent {

    public final PendingAdded pending;

    public PendingDropped(PendingAdded pending) {
        this.pending = pending;
    }
}
