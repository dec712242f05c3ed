/*
 * Unit tests of ChatViewModel.onAction as a reducer, one action at a time. The model is built on a
 * SocketManager subclass whose updateUsername only records names, so no server is involved. act
 * checks that a handled action returns Unit and reads the resulting state, while seed overwrites
 * the state with chosen loading, timeout, selected id, count and message, so each step's change
 * can be seen against known values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Robolectric because an unknown action is logged with android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class ReducerTest {

    /**
     * Names passed to updateUsername, in call order.
     */
    private final List<String> renamed = new ArrayList<>();
    /**
     * Only updateUsername is overridden; every other call goes to the real SocketManager.
     */
    private final ChatViewModel model = new ChatViewModel(new SocketManager() {
        @Override
        public void updateUsername(String name) {
            renamed.add(name);
        }
    });

    private UiState act(ScreenAction action) {
        // A handled action returns Unit; refreshKeepsStateAndUnknownActionIsNotWritten shows an
        // unknown one returning null.
        assertSame(Unit.INSTANCE, model.onAction(action));
        return (UiState) model.uiState.getValue();
    }

    /**
     * The username is always "old" and every field not passed in is null, false or an empty list.
     */
    private void seed(boolean loading, int timeout, String selectedId, int count, String message) {
        model.uiState.setValue(new UiState(false, loading, "old", null, null, selectedId,
                new ArrayList<>(), null, null, null, null, null, null, null, null, new ArrayList<>(),
                null, null, false, false, timeout, false, null, count, message));
    }

    @Test
    public void eachSimpleActionSetsItsField() {
        seed(true, 30, null, 0, null);
        Object token = new Object();
        // ResetAction sets reset but leaves the seeded loading true.
        UiState s = act(new ResetAction(true));
        assertTrue(s.reset);
        assertTrue(s.loading);
        // Each act starts from the previous result, so the token set here must survive every later
        // action, as the last asserts check.
        assertSame(token, act(new TokenChanged(token)).token);
        assertEquals(7, act(new CountUpdated(7)).updatedCount);
        assertEquals("d", act(new DialogShown("d")).dialog);
        assertEquals(0.5, act(new ProgressUpdated(0.5)).progress);
        // IndexUpdated writes count, while CountUpdated above writes updatedCount.
        assertEquals(4, act(new IndexUpdated(4)).count);
        s = act(new ToastMessage("hi"));
        assertEquals("hi", s.message);
        assertSame(token, s.token);
        assertEquals(30, s.timeoutSeconds);
    }

    @Test
    public void usernameReachesServerAndLoadingIsSticky() {
        seed(false, 30, null, 0, "m");
        CountryInfo fr = new CountryInfo("France", "FR");
        // A non-pending change reaches the server, sets username and country, leaves loading false
        // and timeout 30, and clears the seeded message.
        UiState s = act(new UsernameChanged("u1", false, fr));
        assertEquals(List.of("u1"), renamed);
        assertEquals("u1", s.username);
        assertSame(fr, s.country);
        assertFalse(s.loading);
        assertEquals(30, s.timeoutSeconds);
        assertNull(s.message);
        // A pending change with nulls does not call the server, keeps username and country, turns
        // loading on and raises the timeout to 1800.
        s = act(new UsernameChanged(null, true, null));
        assertEquals(List.of("u1"), renamed);
        assertEquals("u1", s.username);
        assertSame(fr, s.country);
        assertTrue(s.loading);
        assertEquals(1800, s.timeoutSeconds);
        seed(true, 30, null, 0, null);
        // Loading is sticky: from a loading state even a non-pending change keeps it on, and the
        // timeout becomes 1800.
        s = act(new UsernameChanged("u2", false, null));
        assertTrue(s.loading);
        assertEquals(1800, s.timeoutSeconds);
    }

    @Test
    public void emailGoesToUsernameAndForcesLoading() {
        seed(false, 30, null, 0, "m");
        act(new UsernameChanged("u1", false, new CountryInfo("France", "FR")));
        // The e-mail is written into username, the null country replaces France, loading is forced
        // and the timeout becomes 1800.
        UiState s = act(new EmailChanged("a@b.c", null));
        assertEquals("a@b.c", s.username);
        assertNull(s.country);
        assertTrue(s.loading);
        assertEquals(1800, s.timeoutSeconds);
        // A null e-mail keeps the previous username, and no e-mail change ever calls the server.
        assertEquals("a@b.c", act(new EmailChanged(null, null)).username);
        assertEquals(List.of("u1"), renamed);
    }

    @Test
    public void selectingAndLoadingItemsCount() {
        seed(false, 30, "a", 3, null);
        Item a = new Item("a");
        // With selectedId "a", selecting item a gives the list [a] with count still 3; selecting b
        // keeps [a] and raises count to 4.
        UiState s = act(new ItemSelected(a));
        assertEquals(List.of(a), s.items);
        assertEquals(3, s.count);
        assertEquals(1800, s.timeoutSeconds);
        s = act(new ItemSelected(new Item("b")));
        assertEquals(List.of(a), s.items);
        assertEquals(4, s.count);
        seed(false, 30, null, 3, null);
        List<Item> loaded = List.of(a);
        // Loading with id "a" sets selectedId, keeps the given list object and lowers count from 3
        // to 2.
        s = act(new ItemsLoaded("a", loaded));
        assertEquals("a", s.selectedId);
        assertSame(loaded, s.items);
        assertEquals(2, s.count);
        assertEquals(1800, s.timeoutSeconds);
        seed(false, 30, null, 0, null);
        // From a count of 0, loading leaves count at 0 rather than going negative.
        assertEquals(0, act(new ItemsLoaded(null, loaded)).count);
    }

    @Test
    public void loginLogTagsSetPromptsAndMessage() {
        seed(false, 30, null, 0, "keep");
        List<String> lines = List.of("a", "b");
        // The username-prompt tag sets prompt, and the lines are joined with " | ", giving "a |
        // b".
        UiState s = act(new LoginLog(lines, "loginPromptUsername"));
        assertTrue(s.prompt);
        assertFalse(s.otp);
        assertEquals("a | b", s.message);
        assertSame(lines, s.logs);
        assertEquals("loginPromptUsername", s.tag);
        // The password-prompt tag turns prompt off and otp on.
        s = act(new LoginLog(List.of("c"), "loginPromptPassword"));
        assertFalse(s.prompt);
        assertTrue(s.otp);
        assertEquals("c", s.message);
        assertEquals("d", act(new LoginLog(List.of("d"), "info")).message);
        // An "info" log replaces the message, but a "debug" log only changes the tag and leaves
        // the message "d".
        s = act(new LoginLog(List.of("e"), "debug"));
        assertEquals("d", s.message);
        assertEquals("debug", s.tag);
    }

    @Test
    public void blockMessagesNameTheUser() {
        assertEquals("u1 blocked", act(new BlockedMessage("u1")).message);
        assertEquals("u1 unblocked", act(new UnblockedMessage("u1")).message);
    }

    @Test
    public void detailsAndLoginLogClearEachOther() {
        List<String> lines = List.of("a");
        act(new LoginLog(lines, "info"));
        // Loading details keeps the earlier log lines and message; the next LoginLog sets details
        // back to null.
        UiState s = act(new DetailsLoaded("n", "e@x", "FR"));
        assertEquals("n", s.details.name);
        assertEquals("e@x", s.details.email);
        assertEquals("FR", s.details.country);
        assertSame(lines, s.logs);
        assertEquals("a", s.message);
        assertNull(act(new LoginLog(lines, "info")).details);
    }

    @Test
    public void refreshKeepsStateAndUnknownActionIsNotWritten() {
        UiState before = (UiState) model.uiState.getValue();
        assertSame(before, act(new RefreshAction()));
        // Cleared first so the log count below counts only the unknown action.
        ShadowLog.clear();
        // An unknown action returns null and does not write the state, which is still the very
        // same object.
        assertNull(model.onAction(new ScreenAction() { }));
        assertSame(before, model.uiState.getValue());
        assertEquals(1, ShadowLog.getLogs().size());
    }
}
