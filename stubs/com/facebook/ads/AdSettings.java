// Stand-in for the Audience Network SDK (not served here): only what the app calls.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
        Log.i("AdSettings", "test device " + deviceIdHash);
    }
}
