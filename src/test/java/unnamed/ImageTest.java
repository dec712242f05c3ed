package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageTest extends AppTest {
    /**
     * Every pick answers with this same URI, so tests control the outcome only through the stream
     * they register for it.
     */
    private final Uri picture = Uri.parse("content://pictures/1");

    /** Clicks the image button and answers the picker with the given result. */
    private void pick(int resultCode) {
        click("Send image");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, resultCode, new Intent().setData(picture));
    }

    @Test
    public void aPickedImageIsUploadedAndShownAsABubble() {
        Inbox bobInbox = new Inbox();
        conversationWithBob(bobInbox);
        // Registered before picking so the app can read three bytes for the URI.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        pick(Activity.RESULT_OK);
        // One task shows the uploading state, in which the message field and image button are
        // disabled until idling finishes the upload.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(root().find("Uploading image..."));
        assertFalse(root().first(n -> "Message".equals(n.label)).enabled);
        assertFalse(holding("iconButton", "Send image").enabled);
        idle();
        assertEquals(ChatComposablesKt.ColorSuccess, holding("card", "Image uploaded").color);
        Node image = root().findKind("image");
        assertEquals("Image message", image.label);
        assertEquals(LayoutKt.END, holding("row", "Image message").value);
        // Bob's inbox records the image's URL, which must equal the text of the image node on
        // Ann's screen.
        assertTrue(bobInbox.events.contains("message " + image.text));
    }

    @Test
    public void aCancelledPickChangesNothingAndAnUnreadableOneIsReported() {
        conversationWithBob(new Inbox());
        // A cancelled pick adds no image and shows no error.
        pick(Activity.RESULT_CANCELED);
        idle();
        assertNull(root().findKind("image"));
        assertNull(root().find("Image could not be opened"));
        // No stream is registered for the URI here, so the OK pick ends in the red "Image could
        // not be opened" card and still no image.
        pick(Activity.RESULT_OK);
        idle();
        assertEquals(ChatComposablesKt.ColorError, holding("card", "Image could not be opened").color);
        assertNull(root().findKind("image"));
    }

    @Test
    public void anImageOverFiveMegabytesIsRefused() {
        conversationWithBob(new Inbox());
        // 5 * 1024 * 1024 + 1 = 5,242,881 bytes, one byte past five mebibytes, which the app
        // refuses with "Image exceeds 5 MB".
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[5 * 1024 * 1024 + 1]));
        pick(Activity.RESULT_OK);
        idle();
        assertNotNull(root().find("Image exceeds 5 MB"));
        assertNull(root().findKind("image"));
    }
}
