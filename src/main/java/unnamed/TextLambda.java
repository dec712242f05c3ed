/*
 * Either draws a plain text with colour 0L and the default weight, or reruns ShowChip, depending
 * on which constructor built it.
 */
package unnamed;

/** Content showing a text (a field's label); with only the changed flags, it reruns ShowChip. */
final class TextLambda implements ComposeCallback {
    private final String text;
    private final int changed;
    private final boolean chip;

    /**
     * This constructor ignores variant and marker and always sets plain-text mode with zero flags;
     * the two-argument constructor sets chip mode.
     */
    TextLambda(String text, int variant, byte marker) {
        this.text = text;
        this.changed = 0;
        this.chip = false;
    }

    TextLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
        this.chip = true;
    }

    @Override
    public Object invoke(Object composer) {
        if (chip) {
            ChatComposablesKt.ShowChip(text, (Composer) composer, changed | 1);
        } else {
            ChatSingletons.text(text, 0L, null, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
