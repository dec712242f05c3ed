/*
 * End-to-end tests of partner search, messaging, blocking and closing, each running the real app
 * against the in-process server with Bob as a second client. Search tests check which events reach
 * Bob's inbox and what Ann's screen shows before and after a match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationTest extends AppTest {
    @Test
    public void aSearchWaitsUntilASecondUserSearchesTheSameTopic() {
        register("Ann");
        // Find partner stays disabled until a topic is typed.
        assertFalse(holding("button", "Find partner").enabled);
        type("Topic", "Cats");
        // Clicked without idling so that a single task can run next and the screen can be caught
        // in its searching state before the search completes.
        root().click("Find partner");
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(root().find("Searching for a partner..."));
        idle();
        assertNotNull(root().find("Waiting for a partner..."));
        assertEquals(ChatComposablesKt.ColorSuccess, holding("card", "Searching for a partner on Cats").color);
        assertEquals(ChatComposablesKt.ColorOnline, holding("card", "No partner yet").color);
        Inbox bobInbox = new Inbox();
        // Bob searches "cats" after Ann typed "Cats": the match happens even though the case
        // differs.
        otherUser("Bob", "Germany", 30, bobInbox).findPartner("cats");
        idle();
        // Bob matched at once, so his inbox holds no waiting event.
        assertEquals(List.of("matched Ann"), bobInbox.events);
        assertNotNull(root().find("Close conversation"));
        assertNotNull(root().find("Bob"));
    }

    @Test
    public void differentTopicsDoNotMatch() {
        Inbox bobInbox = new Inbox();
        otherUser("Bob", "Germany", 30, bobInbox).findPartner("dogs");
        register("Ann");
        type("Topic", "cats");
        click("Find partner");
        assertNotNull(root().find("Waiting for a partner..."));
        // Bob's only event is his own wait, so Ann's search on cats was never paired with his
        // search on dogs.
        assertEquals(List.of("waiting dogs"), bobInbox.events);
    }

    @Test
    public void aSearchWhileDisconnectedIsRefusedAsAnError() {
        register("Ann");
        // Toggles the connection off, as ScreensTest shows with the Disconnected status.
        click("Connection");
        type("Topic", "cats");
        click("Find partner");
        assertEquals(ChatComposablesKt.ColorError, holding("card", "Connect first").color);
        assertNull(root().find("Waiting for a partner..."));
    }

    @Test
    public void chatShowsOwnAndPartnerBubblesAndTheEmojiRowInserts() {
        Inbox bobInbox = new Inbox();
        SocketManager bob = conversationWithBob(bobInbox);
        assertFalse(holding("button", "Send").enabled);
        // A message of spaces only keeps Send disabled, the same as an empty one.
        type("Message", "   ");
        assertFalse(holding("button", "Send").enabled);
        type("Message", "Hello");
        click("Send");
        // The own bubble sits in an END row and the field is cleared after sending, while Bob's
        // reply below sits in a START row.
        assertEquals(LayoutKt.END, holding("row", "Hello").value);
        assertEquals("", root().first(n -> "Message".equals(n.label)).text);
        assertTrue(bobInbox.events.contains("message Hello"));
        bob.sendMessage("Hi");
        idle();
        assertEquals(LayoutKt.START, holding("row", "Hi").value);
        click("Emoji");
        // Picking an emoji closes the row, so the other emoji disappear, and the picked one lands
        // in the message field.
        click("😀");
        assertNull(root().find("🙂"));
        assertNotNull(root().first(n -> "field".equals(n.kind) && "😀".equals(n.text)));
    }

    @Test
    public void blockStopsThePartnersMessagesUnblockLetsThemInCloseTellsThePartner() {
        Inbox bobInbox = new Inbox();
        SocketManager bob = conversationWithBob(bobInbox);
        click("Block");
        assertNotNull(root().find("Bob blocked"));
        bob.sendMessage("one");
        idle();
        // A message sent while Bob is blocked never appears; after unblocking, the next message
        // does.
        assertNull(root().find("one"));
        click("Unblock");
        assertNotNull(root().find("Bob unblocked"));
        bob.sendMessage("two");
        idle();
        assertNotNull(root().find("two"));
        click("Close conversation");
        assertNotNull(root().find("Find a partner"));
        // Closing returns Ann to the search screen and tells Bob with a left event naming her.
        assertTrue(bobInbox.events.contains("left Ann"));
    }
}
