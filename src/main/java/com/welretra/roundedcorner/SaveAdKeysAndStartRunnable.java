/*
 * Stores the values returned by SplashActivity.BannerAd() and InterstitialAd() under "banner" and
 * "key", then opens MainActivity and finishes the splash screen. commit() is synchronous, so both
 * entries are written before MainActivity starts.
 */
package com.welretra.roundedcorner;

import android.content.Intent;
import android.content.SharedPreferences;

class SaveAdKeysAndStartRunnable implements Runnable {
  final SplashActivity activity;

  SaveAdKeysAndStartRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SharedPreferences.Editor prefEditor = activity.prefs.edit();
    prefEditor.putString("banner", SplashActivity.BannerAd());
    prefEditor.putString("key", SplashActivity.InterstitialAd());
    prefEditor.commit();
    Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
    activity.startActivity(i);
    activity.finish();
  }
}
