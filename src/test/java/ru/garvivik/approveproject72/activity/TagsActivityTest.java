/*
 * Checks that each tags screen button replaces that screen with the grid and passes its filter
 * word as MAIN: an empty word to show every recipe, "тетраборат" for the other button.
 */
package ru.garvivik.approveproject72.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.garvivik.approveproject72.R;

@RunWith(RobolectricTestRunner.class)
public class TagsActivityTest {

    private static void assertButtonOpensGrid(int buttonId, String main) {
        // A fresh screen is built for each button, since every click finishes the screen it was
        // made on.
        TagsActivity tags = Robolectric.buildActivity(TagsActivity.class).setup().get();
        tags.findViewById(buttonId).performClick();

        Intent started = shadowOf(tags).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(main, started.getStringExtra("MAIN"));
        assertTrue(tags.isFinishing());
    }

    @Test
    public void buttonsOpenGridWithTheirFilter() {
        assertButtonOpensGrid(R.id.button_show, "");
        assertButtonOpensGrid(R.id.button_hide, "тетраборат");
    }
}
