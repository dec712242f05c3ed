package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.robolectric.Robolectric;

/** Starts MainActivity on a fresh in-process chat server and drives its node tree. */
abstract class AppTest {
    MainActivity activity;

    @Before
    public void start() {
        SocketManager.resetServer();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    Node root() {
        return activity.root();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a profile through the registration card. */
    void register(String name) {
        root().type("Name", name);
        idle();
        root().type("E-mail", name.toLowerCase() + "@example.org");
        idle();
        root().click("Register");
        idle();
    }

    /** Another user: a second client of the same server. */
    static SocketManager otherUser(String name, String country, int age, SocketManager.Listener listener) {
        SocketManager other = new SocketManager();
        other.setListener(listener);
        other.register(name, name.toLowerCase() + "@example.org", age, country, "");
        return other;
    }
}
