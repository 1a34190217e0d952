/*
 * Reports whether the device has a connected active network, asking ConnectivityManager anew on
 * each call so a change is seen at once.
 */
package com.welretra.roundedcorner.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ads can load only while the device has a connected network.
 */
public class AdAvailabilityChecker {
    private final Context context;

    public AdAvailabilityChecker(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as unavailable.
        return info != null && info.isConnected();
    }
}
