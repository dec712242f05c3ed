/*
 * Zero-argument action bound to a ConversationViewModel receiver; each invoke closes that view
 * model's conversation and returns Unit.
 */
package unnamed;

/** A reference to ConversationViewModel.closeConversation. */
final class ViewModelFunctionRef extends FunctionRef implements ComposeAction {
    ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
        // The receiver is cast only inside invoke, so a receiver of another type fails when the
        // action runs, not when it is built.
        super(receiver);
    }

    @Override
    public Object invoke() {
        ((ConversationViewModel) receiver).closeConversation();
        return Unit.INSTANCE;
    }
}
