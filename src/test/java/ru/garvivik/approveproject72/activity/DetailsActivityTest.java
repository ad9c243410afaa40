/*
 * Drives the recipe details screen with the extras the grid would send, using recipe 2. One test
 * checks the title, steps, image and banner request, then that back finishes the screen and shows
 * the interstitial, and that teardown destroys that ad afterwards. The other checks that each menu
 * button starts the expected screen or store view.
 */
package ru.garvivik.approveproject72.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ru.garvivik.approveproject72.ApplicationTest;
import ru.garvivik.approveproject72.R;
import ru.garvivik.approveproject72.data.SlimeData;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Runs create, start and resume with recipe 2's TITLE, IMAGE and DETAIL extras; these keys
     * must match what DetailsActivity reads.
     */
    private static ActivityController<DetailsActivity> open() {
        Intent intent = new Intent().putExtra("TITLE", SlimeData.slimeTitles[2])
                .putExtra("IMAGE", SlimeData.slimeImages[2]).putExtra("DETAIL", SlimeData.slimeDetails[2]);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup();
    }

    @Test
    public void showsTheSlimeAndBackShowsTheLoadedInterstitial() throws Exception {
        ActivityController<DetailsActivity> controller = open();
        DetailsActivity details = controller.get();
        assertEquals(SlimeData.slimeTitles[2], ((TextView) details.findViewById(R.id.slime_title)).getText().toString());
        assertEquals(SlimeData.slimeDetails[2], ((TextView) details.findViewById(R.id.tv_detail)).getText().toString());
        // The image is decoded off the main thread, so the looper is pumped until it is set.
        SplashActivityTest.awaitImage(details.findViewById(R.id.image_view_logo));
        assertEquals(List.of("banner requested"), ApplicationTest.logs("AdView"));

        // Back must finish the screen and show the ad at once; one "shown" line carrying the
        // resource placement id proves the ad was built with that id and shown a single time.
        details.findViewById(R.id.back_button).performClick();
        assertTrue(details.isFinishing());
        String placement = details.getString(R.string.facebook_interstitial_id);
        assertEquals(List.of("shown " + placement), ApplicationTest.logs("InterstitialAd"));

        // The ad is destroyed only when the activity is torn down, after it was shown, so the log
        // grows to two lines in that order.
        controller.pause().stop().destroy();
        assertEquals(List.of("shown " + placement, "destroyed " + placement), ApplicationTest.logs("InterstitialAd"));
    }

    @Test
    public void menuOpensPolicyStoreAndTags() {
        DetailsActivity details = open().get();

        // Reading the next started intent also consumes it, so each check sees only the intent of
        // its own button.
        details.findViewById(R.id.fab_policy_privacy).performClick();
        assertEquals(PolicyPrivacyActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        details.findViewById(R.id.fab_rate_us).performClick();
        Intent rate = shadowOf(details).getNextStartedActivity();
        // The rate button must open the store page through a VIEW intent on a fixed URI.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker"), rate.getData());

        details.findViewById(R.id.fab_tags).performClick();
        assertEquals(TagsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
