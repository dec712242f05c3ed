/*
 * One callback class for several composables that take the conversation state and the view model;
 * the variant chooses which one runs.
 */
package unnamed;

/**
 * With no variant: the scaffold's top bar, the details panel whose action toggles the connection.
 * Variants 0..5 rerun a screen that takes the state and the view model.
 */
final class StateViewModelLambda implements ComposeCallback {
    private final ConversationState state;
    private final ConversationViewModel viewModel;
    private final int changed;
    private final int variant;

    StateViewModelLambda(ConversationState state, ConversationViewModel viewModel, int changed, int variant) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.variant = variant;
    }

    /**
     * This constructor sets variant -1 and zero flags, which selects the top-bar details panel.
     */
    StateViewModelLambda(ConversationState state, ConversationViewModel viewModel) {
        this(state, viewModel, 0, -1);
    }

    @Override
    public Object invoke(Object composer) {
        Composer c = (Composer) composer;
        switch (variant) {
            // The panel's action calls toggleConnection on the view model at click time.
            case -1 -> ChatComposablesKt.ShowDetailsPanel(state, () -> {
                viewModel.toggleConnection();
                return Unit.INSTANCE;
            }, c, 0);
            // Variants 0 to 4 and the default rerun a screen with the saved flags' lowest bit set;
            // any variant above 4 reaches ShowSearchSection.
            case 0 -> ChatComposablesKt.ShowChatErrorState(state, viewModel, c, changed | 1);
            case 1 -> ChatComposablesKt.ShowAccountForm(state, viewModel, c, changed | 1);
            case 2 -> ChatComposablesKt.ShowProfileDetails(state, viewModel, c, changed | 1);
            case 3 -> ChatComposablesKt.ShowProfileHeader(state, viewModel, c, changed | 1);
            case 4 -> ChatComposablesKt.ShowConversationView(state, viewModel, c, changed | 1);
            default -> ChatComposablesKt.ShowSearchSection(state, viewModel, c, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
