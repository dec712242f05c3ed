/*
 * An action carrying name, e-mail and country, matching the fields of Details one for one.
 */
package unnamed;

/** Loaded profile details for the details card. */
public final class DetailsLoaded implements ScreenAction {

    public final String name;
    public final String email;
    public final String country;

    public DetailsLoaded(String name, String email, String country) {
        this.name = name;
        this.email = email;
        this.country = country;
    }
}
