/*
 * Immutable emoji record whose character is built from its hex code on demand.
 */
package unnamed;

/** An emoji: the typed shortcut, its code point in hex and a label. */
final class EmojiEntry {
    final String shortcut;
    final String code;
    final String label;

    EmojiEntry(String shortcut, String code, String label) {
        this.shortcut = shortcut;
        this.code = code;
        this.label = label;
    }

    /** The emoji character itself. */
    String character() {
        // Parses code as hexadecimal: "1F600" is 128512, which toChars turns into a two-char
        // surrogate pair. A non-hex code throws.
        return new String(Character.toChars(Integer.parseInt(code, 16)));
    }
}
