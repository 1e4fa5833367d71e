/*
 * Wraps Google Mobile Ads and StartApp behind one object: the constructor starts the SDKs and
 * preloads an interstitial, banner() fills a container with a fresh AdView, show() rate-limits
 * full-screen ads, and admob_native() collects native ads for a callback. Each feature is skipped
 * when its unit id is blank. The time of the last full-screen attempt is kept in last_showing and
 * mirrored to the "adstimer" preferences under key "ads".
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {
    Context c;
    InterstitialAd i;
    SharedPreferences sp;
    /**
     * Minimum gap between full-screen ads, in seconds, compared against whole seconds in show().
     */
    private int INTERVAL;
    /**
     * Epoch milliseconds of the last full-screen attempt, written to preferences each time it
     * changes.
     */
    private long last_showing;

    public SnjaAds(Context context) {
        this.c = context;
        sp = c.getSharedPreferences("adstimer", Context.MODE_PRIVATE);
        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads", new Date().getTime());
        INTERVAL = 10;

        // Reset the timer to a past date so the first show() is not delayed
        Date startAdsDate = new Date("01/01/2018");
        last_showing = startAdsDate.getTime();
        sp.edit().putLong("ads", last_showing).apply();

        MobileAds.initialize(c);
        if (!interstitial_id.trim().isEmpty()) {
            i = new InterstitialAd(c);
            i.setAdUnitId(interstitial_id);
            i.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    i.loadAd(new AdRequest.Builder().build());
                }
            });
            i.loadAd(new AdRequest.Builder().build());
        }

        if (!startapp_id.trim().isEmpty()) {
            StartAppSDK.init(c, startapp_id, false);
            StartAppAd.disableSplash();
        }
    }

    public void banner(ViewGroup group, AdSize size) {
        if (banner_id.trim().isEmpty()) return;
        // The old AdView is destroyed before being removed so it does not keep loading or holding
        // resources once detached.
        if (group.getChildAt(0) instanceof AdView) ((AdView) group.getChildAt(0)).destroy();
        group.removeAllViews();
        AdView ad = new AdView(c);
        ad.setAdUnitId(banner_id);
        ad.setAdSize(size);
        group.addView(ad);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                group.removeAllViews();
                ad.destroy();
            }
        });
        ad.loadAd(new AdRequest.Builder().build());
    }

    public void banner(ViewGroup group) {
        banner(group,AdSize.SMART_BANNER);
    }

    public void show() {
        Date now = new Date();
        Date last = new Date(last_showing);

        //Second
        Long seconds = (now.getTime() - last.getTime()) / 1000;
        if (seconds <= INTERVAL)
            return;

        // The timestamp moves before either network is tried, so the next interval is blocked even
        // if no ad ends up showing.
        last_showing = now.getTime();
        sp.edit().putLong("ads", last_showing).apply();

        boolean do_startapp = true;
        // i exists only when interstitial_id is non-empty, so this test must match the one in
        // restart().
        if (!interstitial_id.trim().isEmpty()) {
            if (i.isLoaded()) {
                i.show();
                do_startapp = false;
            }
            // A new load is requested whether or not one was shown, so an unloaded interstitial
            // gets another chance next time.
            i.loadAd(new AdRequest.Builder().build());
        }

        // StartApp is only the fallback when no AdMob interstitial was shown.
        if (!startapp_id.trim().isEmpty() && do_startapp)
            StartAppAd.showAd(c);
    }

    public interface NativeAdListener {
        void onNativeAds(ArrayList<UnifiedNativeAd> natives);
    }

    /**
     * Requests size native ads in one batch; the listener gets the shared list when it reaches
     * size items, or with whatever arrived so far if a load fails.
     */
    public void admob_native(final int size, final NativeAdListener listener) {
        if (admob_native.trim().isEmpty()) return;
        final ArrayList<UnifiedNativeAd> natives = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(c, admob_native)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        natives.add(nativeAd);
                        // For size 3 the callback fires after the third ad; an ad arriving past
                        // that count is still added but triggers no callback.
                        if (natives.size() == size)
                            listener.onNativeAds(natives);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        listener.onNativeAds(natives);
                    }
                }).build();
        adLoader.loadAds(new AdRequest.Builder().build(),size);
    }



    final String banner_id = "YOUR_BANNER_AD_UNIT_ID";
    final String admob_native = "YOUR_NATIVE_AD_UNIT_ID";
    final String interstitial_id = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    final String startapp_id = "";
}
