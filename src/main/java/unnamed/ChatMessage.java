/*
 * Immutable message record: ConversationViewModel builds text messages with a null imageUrl and
 * image messages with empty text, so isImage decides which field to read.
 */
package unnamed;

/** One message of a conversation: a text, or an image given by its url. */
public final class ChatMessage {
    public final String senderId;
    public final String text;
    public final String imageUrl;
    public final boolean isImage;

    public ChatMessage(String senderId, String text, String imageUrl, boolean isImage) {
        this.senderId = senderId;
        this.text = text;
        this.imageUrl = imageUrl;
        this.isImage = isImage;
    }
}
