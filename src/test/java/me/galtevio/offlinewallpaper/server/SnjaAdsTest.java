/*
 * Robolectric tests that pin down SnjaAds against the ad stubs, which load only while the device
 * reports an active network. Each test builds a fresh SnjaAds, whose constructor writes the ad
 * timer and loads an interstitial. The online helper is switched off to force failed loads, and
 * log lines tagged "Ads" count the ads actually shown.
 */
package me.galtevio.offlinewallpaper.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The timer value a fresh SnjaAds is expected to write under key "ads"; a later test compares
     * against it to see whether show moved the timer.
     */
    private final long start = new Date("01/01/2018").getTime();

    private void online(boolean on) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(on);
    }

    @Test
    public void setUpStoresTimerAndLoadsInterstitial() {
        SnjaAds ads = new SnjaAds(context);
        assertEquals(start, context.getSharedPreferences("adstimer", Context.MODE_PRIVATE).getLong("ads", 0));
        assertTrue(ads.i.isLoaded());
    }

    @Test
    public void bannerReplacesEarlierOneAndFailedOneLeavesContainerEmpty() {
        SnjaAds ads = new SnjaAds(context);
        FrameLayout group = new FrameLayout(context);
        ads.banner(group);
        ads.banner(group);
        assertEquals(1, group.getChildCount());
        // A failed load removes the banner instead of keeping the earlier one, so the count drops
        // to zero.
        online(false);
        ads.banner(group);
        assertEquals(0, group.getChildCount());
    }

    @Test
    public void showAttemptsOncePerIntervalWhetherOrNotAnAdShows() {
        SnjaAds ads = new SnjaAds(context);
        ads.show();
        ads.show();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        online(false);
        ads = new SnjaAds(context);
        // Offline, the interstitial cannot load, yet this attempt still moves the timer forward.
        ads.show();
        assertTrue(ads.sp.getLong("ads", 0) > start);
        online(true);
        ads.i.loadAd(new AdRequest.Builder().build());
        // The interstitial is loaded now, but the interval since the failed attempt has not
        // passed, so nothing new is logged.
        ads.show();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void nativeAdsArriveTogetherOrAsLoadedOnFailure() {
        SnjaAds ads = new SnjaAds(context);
        StringBuilder sizes = new StringBuilder();
        ads.admob_native(3, natives -> sizes.append(natives.size()));
        online(false);
        // Offline, the callback still fires, with the zero ads loaded before the failure, which
        // gives "30".
        ads.admob_native(3, natives -> sizes.append(natives.size()));
        assertEquals("30", sizes.toString());
    }
}
