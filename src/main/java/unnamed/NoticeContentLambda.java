/*
 * Draws the notice's title in the title colour with emphasized weight, then its text in the bubble
 * colour with the default weight; the variant is ignored.
 */
package unnamed;

/** The notice card's content: its title and text. */
final class NoticeContentLambda implements ComposeCallback {
    private final Notice notice;

    NoticeContentLambda(int variant, Notice notice) {
        this.notice = notice;
    }

    @Override
    public Object invoke(Object composer) {
        ChatSingletons.text(notice.title, ChatComposablesKt.ColorTitle, FontWeights.EMPHASIZED, (Composer) composer);
        ChatSingletons.text(notice.text, ChatComposablesKt.ColorBubble, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
