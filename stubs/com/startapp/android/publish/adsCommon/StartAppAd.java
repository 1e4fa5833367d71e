// Stand-in for the StartApp SDK's StartAppAd.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.i("Ads", "StartApp ad shown");
    }
}
