// Stand-in for the Metrica analytics SDK (not served here): keeps the active config and writes its
// reports to the log; it sends nothing.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    private static YandexMetricaConfig activeConfig;

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
        Log.i(TAG, "activated with API key " + config.apiKey);
    }

    /**
     * Reports each resumed activity. It attaches only to an active reporter, so activate comes
     * first.
     */
    public static void enableActivityAutoTracking(Application application) {
        if (activeConfig == null) {
            Log.w(TAG, "not activated: activity auto-tracking is off");
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                Log.i(TAG, "resumed " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
