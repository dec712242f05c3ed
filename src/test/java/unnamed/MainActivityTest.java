/*
 * Smoke test that a freshly started MainActivity, on a reset server, shows its title bar,
 * registration card and bottom bar. It does not extend AppTest, so it resets the server itself
 * before each test.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void freshServer() {
        SocketManager.resetServer();
    }

    @Test
    public void startShowsDetailsBarRegistrationCardAndBottomBar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Node root = activity.root();
        // Prints the whole node tree so its layout can be read in the test output.
        System.out.println(root.dump());
        assertNotNull(root.findKind("topBar").find("Chat details"));
        assertNotNull(root.findKind("content").find("Register"));
        assertNotNull(root.findKind("bottomBar").find("Settings"));
    }
}
