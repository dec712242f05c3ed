/*
 * Draws a title in the title colour with emphasized weight, and an optional muted second line
 * under it.
 */
package unnamed;

/** A row card's content: 4 a title and subtitle, 5 a user's name and display country. */
final class RowContentLambda implements ComposeCallback {
    private final int variant;
    private final Object first;
    private final String second;

    RowContentLambda(int variant, Object first, String second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer) {
        // Variant 5 takes the title from the UserProfile's name; every other variant casts first
        // to a String.
        String title = variant == 5 ? ((UserProfile) first).name : (String) first;
        ChatSingletons.text(title, ChatComposablesKt.ColorTitle, FontWeights.EMPHASIZED, (Composer) composer);
        // A null, empty or whitespace-only second value skips the muted line entirely.
        if (second != null && !second.isBlank()) {
            ChatSingletons.text(second, ChatComposablesKt.ColorMuted, null, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
