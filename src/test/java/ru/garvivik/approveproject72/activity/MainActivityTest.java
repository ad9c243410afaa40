/*
 * Tests the recipe grid, which the MAIN extra filters by activator word. open builds the screen
 * with a given word; the tests then check the two-column grid, filter results and the empty
 * message, card flipping, the details intent, the share chooser, and how a drag hides the menu
 * button while lifting the finger shows it again.
 */
package ru.garvivik.approveproject72.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import ru.garvivik.approveproject72.ApplicationTest;
import ru.garvivik.approveproject72.R;
import ru.garvivik.approveproject72.data.SlimeData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The MAIN extra carries the filter word; an empty string shows every recipe, as the tags
     * screen sends for its show button.
     */
    private static MainActivity open(String main) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("MAIN", main)).setup().get();
    }

    /**
     * The message is empty text while recipes are shown and non-empty when the filter matches
     * none.
     */
    private static String noSlimesText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textNoSlimes)).getText().toString();
    }

    @Test
    public void filtersSlimesByTheLowerCasedActivatorWord() {
        // With no filter the adapter holds every recipe and the banner has been requested exactly
        // once.
        MainActivity all = open("");
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(SlimeData.slimeTitles.length, grid.getAdapter().getItemCount());
        assertEquals("", noSlimesText(all));
        assertEquals(List.of("banner requested"), ApplicationTest.logs("AdView"));

        // Expected titles come from the data in index order: entries 0 and 2 contain "тетраборат",
        // giving two titles.
        List<String> expected = IntStream.range(0, SlimeData.slimeTitles.length)
                .filter(i -> SlimeData.slimeIngredientsActivator[i].contains("тетраборат"))
                .mapToObj(i -> SlimeData.slimeTitles[i]).collect(Collectors.toList());
        // Guards that the word really narrows the list, so the comparison below cannot pass with
        // all recipes or none.
        assertTrue(expected.size() > 0 && expected.size() < SlimeData.slimeTitles.length);
        // The upper-case word shows the screen lower-cases its filter before matching the
        // lower-case activator texts.
        RecyclerView filtered = open("ТЕТРАБОРАТ").findViewById(R.id.recycler_view);
        // Titles are read from the child views in display order, so the check covers both which
        // recipes match and their order.
        List<String> shown = IntStream.range(0, filtered.getChildCount())
                .mapToObj(i -> ((TextView) filtered.getChildAt(i).findViewById(R.id.text_view_name_service)).getText().toString())
                .collect(Collectors.toList());
        assertEquals(expected, shown);

        // A word found in no activator leaves the adapter empty and fills the message.
        MainActivity none = open("мёд");
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertFalse(noSlimesText(none).isEmpty());
    }

    @Test
    public void tapFlipsCardAndWantButtonOpensDetails() {
        MainActivity activity = open("");
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Two taps on the first card: the first shows the sub item and hides the logo, the second
        // reverses it.
        for (boolean expanded : new boolean[] {true, false}) {
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            // Idling the main looper lets work posted by the click finish before visibility is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            View card = grid.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(expanded, card.findViewById(R.id.sub_item).getVisibility() == View.VISIBLE);
            assertEquals(!expanded, card.findViewById(R.id.image_view_logo).getVisibility() == View.VISIBLE);
        }

        // The want button on card 1 must pass recipe 1's title, image id and steps as extras.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.want_button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SlimeData.slimeTitles[1], started.getStringExtra("TITLE"));
        assertEquals((int) SlimeData.slimeImages[1], started.getIntExtra("IMAGE", 0));
        assertEquals(SlimeData.slimeDetails[1], started.getStringExtra("DETAIL"));
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        MainActivity activity = open("");
        activity.findViewById(R.id.fab_share).performClick();

        // The share text is the resource title, a space, the store link and a trailing newline,
        // wrapped in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_intent_title)
                + " https://play.google.com/store/apps/details?id=com.kak.sdelat.skvishi.squishymaker\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void draggingHidesTheMenuButtonAndRestShowsIt() {
        MainActivity activity = open("");
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        FloatingActionMenu menu = activity.findViewById(R.id.fab_menu);

        // The finger goes down at y 400 and moves up to 300, a 100 pixel drag that must hide the
        // menu button while still down; lifting must bring it back.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertTrue(menu.isMenuButtonHidden());

        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0));
        assertFalse(menu.isMenuButtonHidden());
    }
}
