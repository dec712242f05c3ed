/*
 * Single-method callback; all four values arrive as the raw field strings.
 */
package unnamed;

/** Receives the registration card's fields on submit. */
public interface RegistrationCallback {
    void register(String name, String email, String age, String country);
}
