/*
 * Captures one ShowSwitchRow call, with its checked value, view model and changed flags, and
 * replays it with the saved flags' lowest bit set.
 */
package unnamed;

/** Reruns ShowSwitchRow. */
final class SwitchRowRecompose implements ComposeCallback {
    private final boolean checked;
    private final ConversationViewModel viewModel;
    private final int changed;

    SwitchRowRecompose(boolean checked, ConversationViewModel viewModel, int changed) {
        this.checked = checked;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer) {
        ChatComposablesKt.ShowSwitchRow(checked, viewModel, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
