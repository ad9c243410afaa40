/*
 * Checks what app startup has done before any test code runs: analytics activated with the key
 * from resources, each ad library initialised, and activity tracking that later logs every resumed
 * screen.
 */
package ru.garvivik.approveproject72;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import ru.garvivik.approveproject72.activity.TagsActivity;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    /**
     * Returns only the message texts logged under one tag, in logging order, so assertions can
     * compare whole lists; the screen tests reuse it to read ad logs.
     */
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startActivatesMetricaThenTracksActivitiesAndInitialisesAds() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertEquals(Application.class, app.getClass());
        // An exact one-item list proves activate ran once and used the resource key.
        assertEquals(List.of("activated with API key " + app.getString(R.string.y_metrica_app_id)), logs("YandexMetrica"));
        assertEquals(List.of("initialized"), logs("MobileAds"));
        assertEquals(List.of("initialized"), logs("AudienceNetworkAds"));

        // A logged resume shows tracking is attached, which YandexMetrica does only after activate
        // has set a config, so startup must call them in that order.
        Robolectric.buildActivity(TagsActivity.class).setup();
        assertTrue(logs("YandexMetrica").contains("resumed TagsActivity"));
    }
}
