/*
 * Draws the message as a single text in the captured colour with the default weight; the variant
 * only tells callers apart and is ignored here.
 */
package unnamed;

/** A status card's content: the message in its text colour (0 status message, 1 upload status). */
final class StatusContentLambda implements ComposeCallback {
    private final String message;
    private final long textColor;

    StatusContentLambda(int variant, String message, long textColor) {
        this.message = message;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object composer) {
        ChatSingletons.text(message, textColor, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
