/*
 * Adds one lazy item per entry in state.messages, in list order. Each item is rendered by
 * ShowMessageBubble with the current user's id, which lets the bubble tell the user's own messages
 * apart.
 */
package unnamed;

/** The conversation's messages as bubbles; the user's own are on the right. */
final class MessagesLambda implements ComposeCallback {
    private final ConversationState state;

    MessagesLambda(int variant, ConversationState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object message : state.messages) {
            ((LazyListScope) scope).item(c -> {
                ChatComposablesKt.ShowMessageBubble((ChatMessage) message, state.user.id, (Composer) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
