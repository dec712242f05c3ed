/*
 * A one-shot notice that ConversationViewModel builds when a partner is matched or leaves, and
 * that ErrorEffectLambda takes exactly once.
 */
package unnamed;

/** Something that happened to the conversation: type "matched" or "left", with the partner's name. */
public final class ChatEvent {
    public final String type;
    public final String peerName;

    public ChatEvent(String type, String peerName) {
        this.type = type;
        this.peerName = peerName;
    }
}
