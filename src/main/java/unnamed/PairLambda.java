/*
 * Serves two callbacks chosen by variant and casts first and second differently for each. For
 * variant 1 they are the view model and a Context, and the argument is the picked Uri. For any
 * other variant they are the draft text state and the emoji-row visibility state, and the argument
 * is a lazy list scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Variant 0 is the emoji row: a click appends the emoji to the draft and closes the row. Variant 1
 * is the image picker's result: the picked Uri goes to the view model's upload.
 */
final class PairLambda implements ComposeCallback {
    private final int variant;
    private final Object first;
    private final Object second;

    PairLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        if (variant == 1) {
            ((ConversationViewModel) first).uploadImage((Context) second, (Uri) argument);
            return Unit.INSTANCE;
        }
        MutableState messageText = (MutableState) first;
        MutableState showEmojis = (MutableState) second;
        // The character is read outside the item lambda, so each button appends its own emoji.
        for (Object entry : ChatComposablesKt.emojis) {
            String emoji = ((EmojiEntry) entry).character();
            ((LazyListScope) argument).item(c -> {
                Controls.button(() -> {
                    messageText.setValue(messageText.getValue() + emoji);
                    showEmojis.setValue(false);
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, new TextLambda(emoji, 0, (byte) 0), (Composer) c, 0, 508);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
