/*
 * Dialog button handler: on any click it has MainActivity start a view intent for the store's
 * search of a fixed publisher, whichever dialog and button fired it.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MoreAppsWatchListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MoreAppsWatchListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the publisher's apps in the store.
     */
    public void onClick(DialogInterface dialog, int id) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:welretra")));
    }
}
