package unnamed;

/** A user or server action that ChatViewModel.onAction reduces into a new UiState. */
public interface ScreenAction {
}
