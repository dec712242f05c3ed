package unnamed;

/** Stand-in for a toolkit interaction that begins (pending pair); the sink keeps the event itself. */
public final class PendingAdded implements UiEvent {
}
