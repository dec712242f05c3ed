/*
 * Fills a lazy list: the header item comes first, with onBack as its back action, then one row per
 * EmojiEntry built by ListContentLambda.emojiRow.
 */
package unnamed;

import java.util.List;

/** The emoji section: its header, then one row per emoji; a click copies the emoji to the clipboard. */
final class EmojiListLambda implements ComposeCallback {
    private final String selectedEmoji;
    private final List emojiList;
    private final ComposeAction onBack;
    private final ComposeService service;

    EmojiListLambda(String selectedEmoji, List emojiList, ComposeAction onBack, ComposeService service, int variant) {
        this.selectedEmoji = selectedEmoji;
        this.emojiList = emojiList;
        this.onBack = onBack;
        this.service = service;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item(c -> {
            ChatComposablesKt.ShowSectionHeader(ResourcesKt.stringResource(R.string.emoji_button, (Composer) c), onBack, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        for (Object item : emojiList) {
            // Built once per entry; a null selectedEmoji marks no row as selected.
            String emoji = ((EmojiEntry) item).character();
            ListContentLambda.emojiRow(list, (EmojiEntry) item, emoji.equals(selectedEmoji), () -> {
                // A click only hands the character to service.setText; it does not change
                // selectedEmoji.
                service.setText(emoji);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
