/*
 * Checks the privacy policy screen: its text is shown without angle-bracket tags and holds the
 * contact address, back finishes it, a tap on the text opens a mail chooser only when some app
 * handles mailto, and the policy menu button just closes the menu.
 */
package ru.garvivik.approveproject72.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.garvivik.approveproject72.R;

@RunWith(RobolectricTestRunner.class)
public class PolicyPrivacyActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own resumed screen.
     */
    private final PolicyPrivacyActivity policy = Robolectric.buildActivity(PolicyPrivacyActivity.class).setup().get();

    @Test
    public void showsThePolicyAsTextAndBackFinishes() {
        String text = ((TextView) policy.findViewById(R.id.policy_text)).getText().toString();
        assertTrue(text.startsWith("Политика конфиденциальности"));
        assertTrue(text.contains(policy.getString(R.string.app_email)));
        // No '<' left means any markup in the policy was rendered rather than shown raw.
        assertFalse(text.contains("<"));

        policy.findViewById(R.id.back_button).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void tapOnTextMailsOnlyWhenAnEmailAppResolvesIt() {
        TextView text = policy.findViewById(R.id.policy_text);
        // With no app registered for mailto, the tap must start nothing.
        text.performClick();
        assertNull(shadowOf(policy).getNextStartedActivity());

        // Registers a made-up mail activity whose filter takes SENDTO in the default category on
        // the mailto scheme, enough for the intent to resolve.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(policy.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(policy.getPackageManager()).addIntentFilterForActivity(mailApp, filter);

        text.performClick();
        Intent chooser = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + policy.getString(R.string.app_email)), mail.getData());
    }

    @Test
    public void policyButtonOnlyClosesTheMenu() {
        FloatingActionMenu menu = policy.findViewById(R.id.fab_menu);
        // Opened without animation so the menu counts as open at once, before the click.
        menu.open(false);
        policy.findViewById(R.id.fab_policy_privacy).performClick();
        assertFalse(menu.isOpened());
        assertNull(shadowOf(policy).getNextStartedActivity());
    }
}
