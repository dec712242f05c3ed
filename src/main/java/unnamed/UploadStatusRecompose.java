/*
 * Callback that reruns ShowImageUploadStatus for the captured conversation state, passing the
 * stored changed mask on with its lowest bit set.
 */
package unnamed;

/** Reruns ShowImageUploadStatus (0 after the early exit, 1 after a shown status). */
final class UploadStatusRecompose implements ComposeCallback {
    private final ConversationState state;
    private final int changed;

    UploadStatusRecompose(ConversationState state, int changed, int variant) {
        this.state = state;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer) {
        // The composer argument arrives as Object and is cast here, so anything else fails with
        // ClassCastException.
        ChatComposablesKt.ShowImageUploadStatus(state, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
