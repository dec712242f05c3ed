/*
 * Reads the input state as a String at click time and passes it unchanged to the view model.
 */
package unnamed;

/** Submits a typed text: 0 sends it as a message and clears the draft, 1 searches a partner on it, 2 logs in as it. */
final class SubmitLambda implements ComposeAction {
    private final ConversationViewModel viewModel;
    private final MutableState input;
    private final int variant;

    SubmitLambda(ConversationViewModel viewModel, MutableState input, int variant) {
        this.viewModel = viewModel;
        this.input = input;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        String text = (String) input.getValue();
        // Only sending clears the draft, while search and login leave the typed text in place; any
        // variant other than 0 or 1 logs in.
        if (variant == 0) {
            viewModel.sendMessage(text);
            input.setValue("");
        } else if (variant == 1) {
            viewModel.findPartner(text);
        } else {
            viewModel.login(text);
        }
        return Unit.INSTANCE;
    }
}
