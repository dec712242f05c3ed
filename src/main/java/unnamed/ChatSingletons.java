/*
 * Builds each label and icon once, at class load, as a composable callback. The string resources
 * themselves are looked up through the composer only when a callback runs. The text helper fills
 * every other argument of Texts.text with zeros or nulls and marks which ones were given.
 */
package unnamed;

/** Prebuilt composable contents of the screens (labels and icons) and two drawing helpers. */
final class ChatSingletons {
    static final Object BACK_ICON = icon(R.string.back);
    static final Object CLOSE_ICON = icon(R.string.close);
    static final Object BLOCK_ICON = icon(R.string.block);
    static final Object UNBLOCK_ICON = icon(R.string.unblock);
    static final Object DETAILS_ACTION_ICON = icon(R.string.connection_label);
    static final Object MESSAGE_PLACEHOLDER = content(R.string.message_hint);
    static final Object SEND_LABEL = content(R.string.send);
    static final Object SEARCH_SUBMIT_CONTENT = content(R.string.find_partner_button);
    static final Object LOGIN_FIELD_LABEL = content(R.string.name_label);
    static final Object LOGIN_BUTTON_CONTENT = content(R.string.login_heading);
    static final Object BACKDROP_CONTENT = content(R.string.welcome);
    static final Object FORM_NAME_LABEL = content(R.string.name_label);
    static final Object FORM_LEFT_FIELD_LABEL = content(R.string.min_age_label);
    static final Object FORM_RIGHT_FIELD_LABEL = content(R.string.max_age_label);
    static final Object FORM_SUBMIT_CONTENT = content(R.string.find_users_button);

    /** Content showing one string resource. */
    static ComposeCallback content(int text) {
        return c -> {
            // Passing 0L and null asks text for the default colour and weight.
            text(ResourcesKt.stringResource(text, (Composer) c), 0L, null, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    /**
     * Works like content, but draws an icon whose only given text is the resolved string resource.
     */
    private static ComposeCallback icon(int word) {
        return c -> {
            Icons.icon(0, ResourcesKt.stringResource(word, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        };
    }

    /** A text in the given colour (0 = the default) and weight (null = the default). */
    static void text(String text, long color, FontWeights weight, Composer composer) {
        // The last argument starts from 262142, then clears bit 4 when a colour is given and bit
        // 16 when a weight is given; with a colour and no weight it is 262138.
        Texts.text(text, null, color, 0L, weight, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                262142 & ~(color != 0L ? 4 : 0) & ~(weight != null ? 16 : 0));
    }

    static void horizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed) {
        composer.add(new Node("divider"));
    }

    /** A border stroke, known by its colour. */
    static Object border(float width, long color) {
        return new ColorValue(color);
    }
}
