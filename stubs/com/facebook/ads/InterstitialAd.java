// Stand-in for the Audience Network SDK (not served here): loadAd fills at once, with no network;
// show only writes to the log.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(TAG, "shown " + placementId);
    }

    public void destroy() {
        loaded = false;
        Log.i(TAG, "destroyed " + placementId);
    }
}
