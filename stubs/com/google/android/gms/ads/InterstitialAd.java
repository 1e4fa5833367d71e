// Stand-in for the Google Mobile Ads SDK's InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = AdRequest.load(context, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub logs and closes the ad at once; in the SDK it closes only when the user dismisses
     * it.
     */
    public void show() {
        Log.i("Ads", adUnitId + " shown");
        loaded = false;
        listener.onAdClosed();
    }
}
