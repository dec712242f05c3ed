/*
 * Replays ConversationScreen or ShowNoticeCard with its one saved argument.
 */
package unnamed;

/** Reruns a one-argument composable: 22 the conversation screen, 23 the notice card. */
final class SingleArgRecompose implements ComposeCallback {
    private final int changed;
    private final int variant;
    private final Object argument;

    SingleArgRecompose(int changed, int variant, Object argument) {
        this.changed = changed;
        this.variant = variant;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer) {
        // Only 22 reruns ConversationScreen, and every other variant casts the argument to Notice;
        // the saved flags go on with the lowest bit set.
        if (variant == 22) {
            ChatComposablesKt.ConversationScreen((ConversationViewModel) argument, (Composer) composer, changed | 1);
        } else {
            ChatComposablesKt.ShowNoticeCard((Notice) argument, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
