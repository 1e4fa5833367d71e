// Stand-in for the Google Mobile Ads SDK's banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub only checks the network synchronously, while the SDK loads the ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        AdRequest.load(getContext(), listener);
    }

    public void destroy() {
    }
}
