package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTest {
    @Test
    public void registerShowsTheHomeColumnWithTheProfile() {
        register("Ann");
        System.out.println(root().dump());
    }
}
