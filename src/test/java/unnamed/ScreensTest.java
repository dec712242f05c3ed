/*
 * Robolectric screen tests for the home column, registration fields, details bar timer, settings
 * sections, bottom-bar partner events and status-text mapping. Most tests go through MainActivity
 * via AppTest; the registration screen and localizedStatusMessage are instead composed alone
 * inside a RegistryActivity, which lets them be tested without registering.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {
    @Test
    public void registeringShowsTheHomeColumnWithTheProfile() {
        // Registration supplies only name and e-mail, yet the profile column also shows Germany
        // and de.
        register("Ann");
        Node content = root().findKind("content");
        assertNull(content.find("Register"));
        assertNotNull(content.find("Find a partner"));
        assertNotNull(content.find("No search yet"));
        assertNotNull(content.find("Search users"));
        assertNotNull(holding("column", "Ann").find("Germany"));
        assertNotNull(holding("column", "Ann").find("de"));
    }

    @Test
    public void registrationFieldsFollowTheProfileSnapshot() {
        ConversationState state = new ConversationState();
        state.profileSnapshot = new ProfileSnapshot("Cleo", "cleo@example.org", "41", "France");
        RegistryActivity host = Robolectric.setupActivity(RegistryActivity.class);
        host.setContent(c -> {
            // Composed on its own in a host activity with a no-op submit callback and changed
            // flags 0.
            ChatComposablesKt.ShowRegistrationScreen(state, (name, email, age, country) -> { }, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // Before idling, the age field still shows 18; the snapshot values appear only after the
        // looper runs.
        assertNotNull(host.root().find("18"));
        idle();
        Node root = host.root();
        assertEquals("Cleo", root.first(n -> "Name".equals(n.label)).text);
        assertEquals("cleo@example.org", root.first(n -> "E-mail".equals(n.label)).text);
        assertEquals("41", root.first(n -> "Age".equals(n.label)).text);
        assertEquals("France", root.first(n -> "Country".equals(n.label)).text);
    }

    @Test
    public void detailsBarCountsTheTimeWhileConnectedAndItsButtonToggles() {
        register("Ann");
        // 65 seconds connected shows as 1:05, minutes and two-digit seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertNotNull(root().find("Ann - Connected"));
        assertNotNull(root().find("Online for 1:05"));
        click("Connection");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNotNull(root().find("Ann - Disconnected"));
        // Ten more seconds while disconnected leave the time at 1:05, so the timer stops;
        // reconnecting restarts it at 0:00.
        assertNotNull(root().find("Online for 1:05"));
        click("Connection");
        assertNotNull(root().find("Ann - Connected"));
        assertNotNull(root().find("Online for 0:00"));
    }

    @Test
    public void settingsMenuOpensEachSectionAndBackReturnsToIt() {
        register("Ann");
        click("Settings");
        // Each pair is a section's button label and a text only that section shows; the body texts
        // come from string resources.
        String[][] sections = {{"Log in", "Name"}, {"Emoji", "🙂 Smile"}, {"About", activity.getString(R.string.about_body)},
                {"Privacy", activity.getString(R.string.privacy_body)}, {"Rules", activity.getString(R.string.rules_body)},
                {"Help", activity.getString(R.string.help_body)}};
        for (String[] section : sections) {
            click(section[0]);
            assertNotNull(section[0], root().find(section[1]));
            click("Back");
            // Back returns to the settings menu, where the Privacy entry is visible again and the
            // section's text is gone.
            assertNotNull(root().find("Privacy"));
            assertNull(root().find(section[1]));
        }
        click("Close settings");
        assertNotNull(root().find("Find a partner"));
    }

    @Test
    public void aPartnerEventShowsInTheBottomBarUntilClicked() {
        Inbox bobInbox = new Inbox();
        SocketManager bob = conversationWithBob(bobInbox);
        assertNotNull(root().findKind("bottomBar").find("Partner found: Bob"));
        // Clicking the notice dismisses it; Bob leaving then puts a new notice in the bottom bar.
        click("Partner found: Bob");
        assertNull(root().find("Partner found: Bob"));
        bob.leave();
        idle();
        assertNotNull(root().findKind("bottomBar").find("Bob left the conversation"));
    }

    @Test
    public void knownStatusTextsMapToTheirStringsOthersStay() {
        // The first text has extra spaces around "HTTP: 500", but the expected argument below is
        // the trimmed "HTTP: 500"; block texts keep their user name as an argument, and "Something
        // else" passes through unchanged.
        String[] raw = {"Country list could not be loaded:  HTTP: 500 ", "Image uploaded", "Image upload failed", "Image exceeds 5 MB",
                "Image could not be opened", "u1 blocked", "u1 unblocked", "Feedback saved", "Something else"};
        List<String> shown = new ArrayList<>();
        RegistryActivity host = Robolectric.setupActivity(RegistryActivity.class);
        host.setContent(c -> {
            for (String message : raw) {
                // Called during composition because the mapping takes a Composer.
                shown.add(ChatComposablesKt.localizedStatusMessage(message, (Composer) c));
            }
            return Unit.INSTANCE;
        });
        assertEquals(List.of(host.getString(R.string.country_list_failed, "HTTP: 500"), host.getString(R.string.image_uploaded),
                host.getString(R.string.image_upload_failed), host.getString(R.string.image_too_large),
                host.getString(R.string.image_not_opened), host.getString(R.string.user_blocked, "u1"),
                host.getString(R.string.user_unblocked, "u1"), host.getString(R.string.feedback_saved), "Something else"), shown);
    }
}
