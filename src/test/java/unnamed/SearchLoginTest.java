/*
 * Drives the app's screens under Robolectric: searching users by name, age range and country, the
 * prompt and no-match messages, logging in as another registered user and editing that user's
 * card, the emoji lists with clipboard copy, and the connection switch. Each test seeds other
 * users and registers Ann through helpers inherited from AppTest. It then clicks and types by
 * visible text and checks what root() finds in the tree afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchLoginTest extends AppTest {
    /**
     * Shared by the search tests: clicks the Country control first, then the entry that bears the
     * country's text.
     */
    private void chooseCountry(String country) {
        click("Country");
        click(country);
    }

    @Test
    public void searchUsersListsMatchesAndARowOpensAConversation() {
        // Only Bob gets an inbox, so the test can check what Bob receives when Ann opens his
        // conversation.
        Inbox bobInbox = new Inbox();
        // The three candidates split the filters: name "b" fits all of them, but Bea's age 50 is
        // outside 20..40 and Bo lives in France, so only Bob passes every filter.
        otherUser("Bob", "Germany", 30, bobInbox);
        otherUser("Bea", "Germany", 50, null);
        otherUser("Bo", "France", 30, null);
        register("Ann");
        // Right after registration, the search screen with its Gender dropdown is already showing.
        assertNotNull(holding("dropdown", "Gender"));
        type("Name", "b");
        type("Min age", "20");
        type("Max age", "40");
        chooseCountry("Germany");
        click("Find users");
        // The match is shown as a card that also carries the user's country.
        assertNotNull(holding("card", "Bob").find("Germany"));
        assertNull(root().find("Bea"));
        assertNull(root().find("Bo"));
        click("Bob");
        assertNotNull(root().find("Close conversation"));
        // Opening the conversation also delivers a match event naming Ann to Bob's inbox.
        assertTrue(bobInbox.events.contains("matched Ann"));
    }

    @Test
    public void noCountryShowsTheMessageAndNoMatchSaysSo() {
        register("Ann");
        // With no country chosen, the search shows the prompt rather than the empty-result
        // message.
        click("Find users");
        assertNotNull(root().find("Please choose a country"));
        assertNull(root().find("No users found"));
        // No other user lives in France here, so a valid search finds nothing and the prompt goes
        // away.
        chooseCountry("France");
        click("Find users");
        assertNull(root().find("Please choose a country"));
        assertNotNull(root().find("No users found"));
    }

    @Test
    public void loginSwitchesToARegisteredUserAndItsCardEditsEmailAndAge() {
        otherUser("Bob", "Germany", 30, null);
        register("Ann");
        click("Settings");
        click("Log in");
        type("Name", "Zed");
        click("Log in");
        // An unknown name gives an error that names it.
        assertNotNull(root().find("Unknown user: Zed"));
        // Lower-case "bob" still logs in as Bob, so the login lookup ignores case.
        type("Name", "bob");
        click("Log in");
        assertNotNull(root().find("Bob - Connected"));
        // A successful login clears the earlier error.
        assertNull(root().find("Unknown user: Zed"));
        type("E-mail", "bob@new.example.org");
        type("Age", "33");
        click("Save");
        // A fresh login through SocketManager returns the edited values, so Save stored them where
        // login reads them.
        UserProfile bob = new SocketManager().login("Bob");
        assertEquals("bob@new.example.org", bob.email);
        assertEquals(33, bob.age);
        // Clicking Ann's entry switches the active user back to her.
        click("Ann");
        assertNotNull(root().find("Ann - Connected"));
    }

    @Test
    public void emojiListsMarkTheSelectedOneAndTheSettingsCopyOnClick() {
        register("Ann");
        // The emoji card's second child holds the emoji's text shortcut.
        assertEquals(":D", holding("card", "😀 Laugh").children.get(1).text);
        click("😀 Laugh");
        assertNotNull(holding("card", "😀 Laugh").find("Selected"));
        click("Settings");
        click("Emoji");
        // A choice made in the first list is also marked in the Settings emoji list, and only on
        // that emoji.
        assertNotNull(holding("card", "😀 Laugh").find("Selected"));
        assertNull(holding("card", "🙂 Smile").find("Selected"));
        // Clicking in the Settings list copies the emoji itself, not its label, to the system
        // clipboard.
        click("🙂 Smile");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("🙂", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theProfileDetailsSwitchTogglesTheConnection() {
        register("Ann");
        // The switch starts on for a fresh registration; its handler is called directly, and
        // idle() lets the posted recomposition run before the switch is read again.
        assertEquals(true, root().findKind("switch").value);
        root().findKind("switch").onClick.invoke();
        idle();
        assertEquals(false, root().findKind("switch").value);
        assertNotNull(root().find("Ann - Disconnected"));
    }
}
