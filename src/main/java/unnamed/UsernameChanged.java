/*
 * Action carrying a new user name and country for the reducer. ReducerTest shows a non-pending
 * change reaching SocketManager.updateUsername, while a pending one does not.
 */
package unnamed;

/** A new user name; pending marks a change still being applied. */
public final class UsernameChanged implements ScreenAction {

    public final String username;
    public final boolean pending;
    public final CountryInfo country;

    public UsernameChanged(String username, boolean pending, CountryInfo country) {
        this.username = username;
        this.pending = pending;
        this.country = country;
    }
}
