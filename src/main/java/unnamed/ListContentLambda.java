/*
 * Emits one lazy list row per emoji entry. An entry counts as selected when the selected list
 * contains it by equals, and a click forwards that entry to onSelect.
 */
package unnamed;

import java.util.List;

/** The selectable list's content: one row per emoji, the selected ones marked; a click selects. */
final class ListContentLambda implements ComposeCallback {
    private final List items;
    private final List selectedItems;
    private final ComposeCallback onSelect;

    ListContentLambda(List items, List selectedItems, ComposeCallback onSelect, int variant) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : items) {
            // Each row gets its own click action bound to its item, so a click reports the entry
            // itself, not a position.
            emojiRow((LazyListScope) scope, (EmojiEntry) item, selectedItems.contains(item), () -> onSelect.invoke(item));
        }
        return Unit.INSTANCE;
    }

    /** A row with the emoji and its label; the subtitle marks it selected, else shows its shortcut. */
    static void emojiRow(LazyListScope list, EmojiEntry entry, boolean selected, ComposeAction onClick) {
        list.item(c -> {
            Composer composer = (Composer) c;
            // A selected row shows the localized selected text in place of the entry's shortcut,
            // so the shortcut is hidden while the row is selected.
            String subtitle = selected ? ResourcesKt.stringResource(R.string.emoji_selected, composer) : entry.shortcut;
            ChatComposablesKt.ShowClickableRow(entry.character() + " " + entry.label, subtitle, onClick, composer, 0);
            return Unit.INSTANCE;
        });
    }
}
