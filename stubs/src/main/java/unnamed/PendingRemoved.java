package unnamed;

/** Stand-in for the toolkit interaction ending a PendingAdded; pending is that event. */
public final class PendingRemoved implements UiEvent {

    public final PendingAdded pending;

    public PendingRemoved(PendingAdded pending) {
        this.pending = pending;
    }
}
