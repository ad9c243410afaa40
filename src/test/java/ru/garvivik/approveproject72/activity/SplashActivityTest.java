/*
 * Checks the splash screen: it loads its background image, and exactly two seconds after start it
 * opens the tags screen and finishes, while a back press followed by teardown cancels that start.
 * awaitImage is shared with the details test for images loaded off the main thread.
 */
package ru.garvivik.approveproject72.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import ru.garvivik.approveproject72.R;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Glide decodes off the main thread: runs the main looper until the image is set. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, before failing; each round lets callbacks
        // posted by the decoder run.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("image loaded", view.getDrawable() != null);
    }

    @Test
    public void showsImageThenOpensTagsAfterTwoSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitImage(splash.findViewById(R.id.image_view_background));

        ShadowActivity shadow = shadowOf(splash);
        // After 1900 ms nothing has started; 100 ms more reaches two seconds, when the tags screen
        // must start and the splash finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(TagsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTwoSecondsOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and full teardown happen before the delay ends; three seconds of idling later, no
        // start may have been recorded.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
