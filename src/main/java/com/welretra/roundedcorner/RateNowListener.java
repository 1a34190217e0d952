/*
 * Dialog button handler: on any click it has MainActivity open the store's details page for the
 * activity's own package name, so the link follows the built package.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateNowListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens this app's page in the store.
     */
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
