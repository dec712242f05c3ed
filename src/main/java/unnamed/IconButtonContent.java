/*
 * Draws the drawable resource through Icons.icon, passing the label along with it; both values are
 * fixed at construction, so each distinct icon needs its own instance.
 */
package unnamed;

/** An icon button's content: the drawable with its label as description. */
final class IconButtonContent implements ComposeCallback {
    private final int iconRes;
    private final String label;

    IconButtonContent(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer) {
        Icons.icon(iconRes, label, (Composer) composer);
        return Unit.INSTANCE;
    }
}
