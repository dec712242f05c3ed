/*
 * Chooses what either the scaffold body or the profile-editing card composes. In both cases first
 * and second hold screen state, but their types differ by variant.
 */
package unnamed;

/**
 * Variant 0 is the scaffold's content: registration while no user is registered, the conversation
 * while a partner is set, the current settings section while the settings are open, else the home
 * column. Variant 1 is the login card: it edits the user's e-mail and age.
 */
final class FormContentLambda implements ComposeCallback {
    private final ConversationState state;
    private final ConversationViewModel viewModel;
    private final MutableState first;
    private final MutableState second;
    private final int variant;

    FormContentLambda(ConversationState state, ConversationViewModel viewModel, MutableState first, MutableState second, int variant) {
        this.state = state;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer) {
        Composer c = (Composer) composer;
        // Here first and second hold the e-mail and age text, and each StateSetter writes field
        // edits back into its state.
        if (variant == 1) {
            ChatComposablesKt.ShowLabeledTextField((String) first.getValue(), new StateSetter(first, 0),
                    ResourcesKt.stringResource(R.string.email_label, c), c, 0);
            ChatComposablesKt.ShowLabeledTextField((String) second.getValue(), new StateSetter(second, 0),
                    ResourcesKt.stringResource(R.string.age_label, c), c, 0);
            Controls.button(() -> {
                // The raw texts are passed on; updateProfile drops the update if the age is not a
                // number.
                viewModel.updateProfile((String) first.getValue(), (String) second.getValue());
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, ChatSingletons.content(R.string.save_button), c, 0, 508);
        } else if (state.user == null) {
            // The order matters: a missing user wins over everything, then an open conversation,
            // so a set partner hides the settings even when first is true.
            ChatComposablesKt.ShowRegistrationScreen(state, viewModel, c, 0);
        } else if (state.peerName != null) {
            ChatComposablesKt.ShowConversationView(state, viewModel, c, 0);
        } else if ((Boolean) first.getValue()) {
            // In variant 0, first holds a Boolean that opens the settings.
            ChatComposablesKt.ShowSettingsSection(state, viewModel, state.section, section -> {
                // The section goes through the view model, so the next state carries it back as
                // state.section.
                viewModel.showSection((SettingsSection) section);
                return Unit.INSTANCE;
            }, c, 0);
        } else {
            // The home column, composed top to bottom in this order.
            ChatComposablesKt.ShowProfileHeader(state, viewModel, c, 0);
            ChatComposablesKt.ShowSearchSection(state, viewModel, c, 0);
            ChatComposablesKt.ShowAccountForm(state, viewModel, c, 0);
            ChatComposablesKt.ShowProfileDetails(state, viewModel, c, 0);
        }
        return Unit.INSTANCE;
    }
}
