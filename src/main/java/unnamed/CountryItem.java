/*
 * Immutable country record; ConversationViewModel loads the list once from
 * SocketManager.countries().
 */
package unnamed;

/** A country the chat server offers, with its code and main language. */
public final class CountryItem {
    public final String name;
    public final String code;
    public final String languageCode;

    /** The default entry of an empty country menu. */
    public CountryItem() {
        // Fills all three fields with one fixed country rather than leaving them null.
        this("Germany", "DE", "de");
    }

    public CountryItem(String name, String code, String languageCode) {
        this.name = name;
        this.code = code;
        this.languageCode = languageCode;
    }
}
