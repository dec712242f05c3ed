/*
 * Zero-argument action bound to a ConversationViewModel receiver that blocks or unblocks the
 * current user, chosen by variant.
 */
package unnamed;

/** A reference to ConversationViewModel.blockCurrentUser (0) or unblockCurrentUser (1). */
final class ViewModelUnitFunctionRef extends FunctionRef implements ComposeAction {
    private final int variant;

    ViewModelUnitFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(receiver);
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ConversationViewModel viewModel = (ConversationViewModel) receiver;
        // Returns what the view model method returns rather than Unit.INSTANCE, and every variant
        // other than 0 unblocks.
        return variant == 0 ? viewModel.blockCurrentUser() : viewModel.unblockCurrentUser();
    }
}
