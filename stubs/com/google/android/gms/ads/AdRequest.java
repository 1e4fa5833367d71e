// Stand-in for the Google Mobile Ads SDK's AdRequest. The stand-ins in stubs/ reach no ad server: a load succeeds
// while the device has an active network, else fails; a shown ad is logged as "Ads" and closed. All at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    static boolean load(Context context, AdListener listener) {
        if (context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null) return true;
        listener.onAdFailedToLoad(2); // the SDK's network error code
        return false;
    }
}
