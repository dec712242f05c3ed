/*
 * Keeps a UiState in an observable reference and forwards each ScreenAction to a
 * CallbackDispatcher built with 2 and this model.
 */
package unnamed;

/** Holds the reducer's state; onAction reduces one ScreenAction into it. */
public final class ChatViewModel {

    public final MutableStateRef uiState = new MutableStateRef(new UiState());
    public final SocketManager socketManager;

    public ChatViewModel(SocketManager socketManager) {
        this.socketManager = socketManager;
    }

    // Unit for a handled action, null for an unknown one.
    public Object onAction(ScreenAction action) {
        return new CallbackDispatcher(2, this).invoke(action, null);
    }
}
