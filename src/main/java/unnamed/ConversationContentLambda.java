/*
 * Passes the collected ConversationState and the view model to ShowChatErrorState each time it
 * composes.
 */
package unnamed;

/** The surface's content: the scaffold for the latest collected state. */
final class ConversationContentLambda implements ComposeCallback {
    private final ConversationViewModel viewModel;
    private final MutableState state;

    ConversationContentLambda(ConversationViewModel viewModel, MutableState state, int variant) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer) {
        // The state is read at each invocation, not at construction, so a rerun after the
        // collected state changes shows the newest ConversationState.
        ChatComposablesKt.ShowChatErrorState((ConversationState) state.getValue(), viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
