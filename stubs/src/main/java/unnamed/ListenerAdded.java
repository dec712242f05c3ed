package unnamed;

/** Stand-in for a toolkit interaction that begins (listener pair); the sink keeps the event itself. */
public final class ListenerAdded implements UiEvent {
}
