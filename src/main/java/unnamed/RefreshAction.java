package unnamed;

/** Stores the current state again unchanged. */
public final class RefreshAction implements ScreenAction {
}
