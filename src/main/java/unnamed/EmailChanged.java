/*
 * An action pairing a new e-mail address with a CountryInfo.
 */
package unnamed;

/** A new e-mail, stored in the user name slot. */
public final class EmailChanged implements ScreenAction {

    public final String email;
    public final CountryInfo country;

    public EmailChanged(String email, CountryInfo country) {
        this.email = email;
        this.country = country;
    }
}
