/*
 * Runs SnjaAds by hand in a Robolectric activity and prints what happens, asserting nothing: the
 * class of the banner placed in the container, the log lines from two show calls, and how many
 * native ads arrived.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SnjaAdsExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends Log output, including the "Ads" lines printed when an ad is shown, to standard
        // output.
        ShadowLog.stream = System.out;
        FrameLayout container = new FrameLayout(activity);
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        System.out.println("banner: " + container.getChildAt(0).getClass().getSimpleName());
        ads.show();
        ads.show();
        ads.admob_native(3, natives -> System.out.println(natives.size() + " native ads"));
    }
}
