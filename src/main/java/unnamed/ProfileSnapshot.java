/*
 * Immutable copy of the four registration fields as strings, read by ProfileSyncLambda to refill
 * the form.
 */
package unnamed;

/** The profile as the registration fields hold it (age as text). */
public final class ProfileSnapshot {
    public final String name;
    public final String email;
    public final String age;
    public final String country;

    public ProfileSnapshot(String name, String email, String age, String country) {
        this.name = name;
        this.email = email;
        this.age = age;
        this.country = country;
    }
}
