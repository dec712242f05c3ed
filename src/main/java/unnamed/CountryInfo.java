/*
 * A plain pair of name and code, as carried by EmailChanged.
 */
package unnamed;

/** A country as the chat profile shows it. */
public final class CountryInfo {

    public final String name;
    public final String code;

    public CountryInfo(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
