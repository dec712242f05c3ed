/*
 * Base class for Robolectric UI tests: before each test it empties the shared in-process chat
 * server and starts MainActivity, then drives the activity's Node tree through typing and clicking
 * helpers. Each input is followed by idling the main looper, so work posted by the app runs before
 * the next assertion. otherUser builds a second SocketManager client on the same server, whose
 * events an Inbox records as short strings that tests compare.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Starts MainActivity on a fresh in-process chat server and drives its node tree. */
abstract class AppTest {
    MainActivity activity;

    @Before
    public void start() {
        // Runs before setupActivity, so users and searches from earlier tests are gone before the
        // activity starts.
        SocketManager.resetServer();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    Node root() {
        return activity.root();
    }

    static void idle() {
        // Runs every task already due on the main looper; tests that need to see an intermediate
        // screen call runOneTask instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(String field, String text) {
        root().type(field, text);
        idle();
    }

    void click(String text) {
        root().click(text);
        idle();
    }

    /** The outermost node of this kind that shows the text. */
    Node holding(String kind, String text) {
        Node node = root().first(n -> kind.equals(n.kind) && n.find(text) != null);
        // The failure message includes the whole tree dump, so a failed lookup shows what the
        // screen held.
        assertNotNull(text + " in no " + kind + "\n" + root().dump(), node);
        return node;
    }

    void register(String name) {
        type("Name", name);
        type("E-mail", name.toLowerCase() + "@example.org");
        click("Register");
    }

    /** Another user: a second client of the same server, whose events go to its inbox. */
    static SocketManager otherUser(String name, String country, int age, Inbox inbox) {
        SocketManager other = new SocketManager();
        other.setListener(inbox);
        other.register(name, name.toLowerCase() + "@example.org", age, country, "");
        return other;
    }

    /** Ann registers and searches "cats", where Bob waits: both are matched. */
    SocketManager conversationWithBob(Inbox bobInbox) {
        SocketManager bob = otherUser("Bob", "Germany", 30, bobInbox);
        // Bob searches before Ann registers, so Ann's later search finds him already waiting; his
        // lowercase "cats" still matches Ann's "Cats".
        bob.findPartner("cats");
        idle();
        register("Ann");
        type("Topic", "Cats");
        click("Find partner");
        return bob;
    }

    static final class Inbox implements SocketManager.Listener {
        /**
         * Events in arrival order; an image message is recorded by its imageUrl, which ImageTest
         * compares with the image node's text.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onMatched(UserProfile peer, String topic) {
            events.add("matched " + peer.name);
        }

        @Override
        public void onWaiting(String topic, Notice notice) {
            events.add("waiting " + topic);
        }

        @Override
        public void onMessage(ChatMessage message) {
            events.add("message " + (message.isImage ? message.imageUrl : message.text));
        }

        @Override
        public void onPartnerLeft(UserProfile peer) {
            events.add("left " + peer.name);
        }
    }
}
