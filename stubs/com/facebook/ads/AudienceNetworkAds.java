// Stand-in for the Audience Network SDK (not served here): only what the app calls; no network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized");
    }
}
