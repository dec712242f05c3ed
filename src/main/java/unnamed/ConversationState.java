/*
 * Mutable record of everything the screens show. ConversationViewModel always copies the published
 * instance, edits the copy and publishes that, so the view model never edits a published instance.
 */
package unnamed;

import java.util.List;

/** What the screens show; never changed once published: each change publishes a changed copy. */
public final class ConversationState implements Cloneable {
    public UserProfile user;
    public boolean connected;
    public int elapsedSeconds;
    public String peerId;
    public String peerName;
    /** Of ChatMessage. */
    public List messages = List.of();
    public boolean imageUploading;
    public String imageStatus;
    public String statusMessage;
    public boolean searching;
    public boolean waiting;
    public Notice notice;
    /** Of String. */
    public List statusMessages = List.of();
    public String statusType;
    public String loginError;
    public ProfileSnapshot profileSnapshot;
    /**
     * Defaults to ChatComposablesKt.emojis; the other lists start empty rather than null, so
     * screens can iterate them before any data arrives.
     */
    public List emojiList = ChatComposablesKt.emojis;
    public String selectedEmoji;
    /** Of CountryItem. */
    public List countries = List.of();
    /** Search results, of UserProfile. */
    public List results = List.of();
    /** Registered users for the login list, of UserProfile. */
    public List users = List.of();
    public SettingsSection section = SettingsSection.MENU;

    /** A shallow copy to fill before publishing it. */
    public ConversationState copy() {
        // The copy shares every list and profile with the original. That holds up because the view
        // model assigns new values to those fields rather than calling add on them.
        try {
            return (ConversationState) clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable; the AssertionError marks the
            // impossible case.
            throw new AssertionError(e);
        }
    }
}
