/*
 * An immutable triple of name, e-mail and country, the same three fields that DetailsLoaded
 * carries.
 */
package unnamed;

/** The details card built from a DetailsLoaded action. */
public final class Details {

    public final String name;
    public final String email;
    public final String country;

    public Details(String name, String email, String country) {
        this.name = name;
        this.email = email;
        this.country = country;
    }
}
