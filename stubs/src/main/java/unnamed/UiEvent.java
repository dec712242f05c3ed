package unnamed;

/** Stand-in for the toolkit's interaction type, as an interaction source emits it. */
public interface UiEvent {
}
