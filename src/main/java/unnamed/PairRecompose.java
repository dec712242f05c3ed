/*
 * Replays one of four two-argument composables with its saved arguments, casting first and second
 * to the types that variant expects.
 */
package unnamed;

/** Reruns a two-argument composable: 12 details panel, 13 registration, 14 status message, 15 message bubble. */
final class PairRecompose implements ComposeCallback {
    private final int changed;
    private final int variant;
    private final Object first;
    private final Object second;

    PairRecompose(int changed, int variant, Object first, Object second) {
        this.changed = changed;
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer) {
        Composer c = (Composer) composer;
        // Any variant other than 12, 13 or 14 falls through to ShowMessageBubble and its casts.
        switch (variant) {
            // Each branch passes the saved changed flags with the lowest bit set.
            case 12 -> ChatComposablesKt.ShowDetailsPanel((ConversationState) first, (ComposeAction) second, c, changed | 1);
            case 13 -> ChatComposablesKt.ShowRegistrationScreen((ConversationState) first, (RegistrationCallback) second, c, changed | 1);
            case 14 -> ChatComposablesKt.ShowStatusMessage((String) first, (String) second, c, changed | 1);
            default -> ChatComposablesKt.ShowMessageBubble((ChatMessage) first, (String) second, c, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
