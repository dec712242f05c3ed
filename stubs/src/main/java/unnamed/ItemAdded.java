package unnamed;

/** Stand-in for a toolkit interaction that begins (item pair); the sink keeps the event itself. */
public final class ItemAdded implements UiEvent {
}
