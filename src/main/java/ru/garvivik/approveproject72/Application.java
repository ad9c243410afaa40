/*
 * Process-wide startup that sets up analytics and two ad libraries once, before any activity is
 * created, so each screen can load ads and report activity without its own setup.
 */
package ru.garvivik.approveproject72;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class Application extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initYandexMetrica();
        initAdMob();
        initFacebook();
    }

    private void initFacebook() {
        AudienceNetworkAds.initialize(this);
    }

    private void initAdMob() {
        // The completion callback is empty, so startup neither waits for nor reacts to the
        // initialization status.
        MobileAds.initialize(this, initializationStatus -> {
        });
    }

    private void initYandexMetrica() {
        // The analytics key comes from a string resource, and auto-tracking is enabled only after
        // activate has been given that config.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.y_metrica_app_id)).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
