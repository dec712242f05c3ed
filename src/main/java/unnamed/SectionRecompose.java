/*
 * Captures one ShowSettingsSection call, with its state, view model, section and navigation
 * callback, so that the call can be run again unchanged.
 */
package unnamed;

/** Reruns ShowSettingsSection. */
final class SectionRecompose implements ComposeCallback {
    private final ConversationState state;
    private final ConversationViewModel viewModel;
    private final SettingsSection section;
    private final ComposeCallback onNavigate;
    private final int changed;

    SectionRecompose(ConversationState state, ConversationViewModel viewModel, SettingsSection section, ComposeCallback onNavigate,
                     int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.section = section;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer) {
        // The saved changed flags go back with the lowest bit set, and the state and section are
        // the values from the original call, not fresh ones.
        ChatComposablesKt.ShowSettingsSection(state, viewModel, section, onNavigate, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
