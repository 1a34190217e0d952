/*
 * Blanks the "banner" and "key" entries in the splash activity's preferences, then opens
 * MainActivity and finishes the splash screen. commit() writes synchronously, so the cleared
 * entries are stored before MainActivity starts.
 */
package com.welretra.roundedcorner;

import android.content.Intent;
import android.content.SharedPreferences;

class ClearAdKeysAndStartRunnable implements Runnable {
  final SplashActivity activity;

  ClearAdKeysAndStartRunnable(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    SharedPreferences.Editor prefEditor = activity.prefs.edit();
    prefEditor.putString("banner", "");
    prefEditor.putString("key", "");
    prefEditor.commit();
    Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
    activity.startActivity(i);
    activity.finish();
  }
}
