/*
 * Shows a splash screen, then after 3000 ms runs one of two runnables, each given this activity;
 * which one depends on whether AdAvailabilityChecker reports availability.
 */
package com.welretra.roundedcorner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.welretra.roundedcorner.util.AdAvailabilityChecker;

public class SplashActivity extends android.support.v7.app.AppCompatActivity {

    static {
        // Loads the native library in the static initializer so InterstitialAd and BannerAd can be
        // called.
        System.loadLibrary("native-lib");
    }

    public static native String InterstitialAd();
    public static native String  BannerAd();
    SharedPreferences prefs;
    AdAvailabilityChecker adChecker;
    boolean adsEnabled;
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("myprefadmob", MODE_PRIVATE);
        adChecker =  new AdAvailabilityChecker(getApplicationContext());
        // Checked once here, so the runnable chosen is fixed for this launch.
        adsEnabled = adChecker.isAvailable();

        if (adsEnabled){
            // The handler is set on both branches, so onDestroy can always remove its callbacks.
            handler = new Handler();
            handler.postDelayed(new SaveAdKeysAndStartRunnable(this),3000);
        } else {
            handler = new Handler();
            handler.postDelayed(new ClearAdKeysAndStartRunnable(this),3000);
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left before the 3000 ms pass starts nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
