/*
 * Immutable title and text pair, shown by the notice card through NoticeContentLambda.
 */
package unnamed;

/** A notice from the chat server, e.g. that nobody else searches a topic yet. */
public final class Notice {
    public final String title;
    public final String text;

    public Notice(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
