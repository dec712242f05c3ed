/*
 * Immutable profile of one registered user, filled once in the constructor. AppTest's Inbox reads
 * only name, to label matched and left events.
 */
package unnamed;

/** A registered user as the chat server knows it. */
public final class UserProfile {
    public final String id;
    public final String name;
    public final String email;
    /**
     * Plain int, for example 30 when AppTest registers Bob.
     */
    public final int age;
    public final String country;
    public final String gender;
    public final String languageCode;

    public UserProfile(String id, String name, String email, int age, String country, String gender, String languageCode) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.age = age;
        this.country = country;
        this.gender = gender;
        this.languageCode = languageCode;
    }
}
