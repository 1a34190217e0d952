/*
 * Checks that the launcher intent resolves to SplashActivity, that its adsEnabled flag follows
 * network state, and that at three seconds it writes the "banner" and "key" strings, empty in both
 * runs, to the "myprefadmob" preferences, starts MainActivity and finishes.
 */
package com.welretra.roundedcorner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private void splashStoresKeysAndOpensMain(boolean network) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        SharedPreferences prefs = context.getSharedPreferences("myprefadmob", Context.MODE_PRIVATE);
        assertEquals(network, splash.adsEnabled);

        // Idling 2900 ms and then 100 more means the delay must be over 2900 ms and at most 3000
        // ms; before it nothing is written or started.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertFalse(prefs.contains("banner"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Both keys are empty strings with and without a network, so only adsEnabled tells the two
        // runs apart.
        assertEquals("", prefs.getString("banner", null));
        assertEquals("", prefs.getString("key", null));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNetworkStoresTheNativeAdKeysAndOpensMainAfterThreeSeconds() {
        splashStoresKeysAndOpensMain(true);
    }

    @Test
    public void withoutNetworkStoresEmptyKeysAndOpensMainAfterThreeSeconds() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the splash is expected to turn ads off.
        shadowOf(manager).setActiveNetworkInfo(null);
        splashStoresKeysAndOpensMain(false);
    }
}
