/*
 * Dialog button handler that sends the app_name string, a space and a Play Store link for the
 * activity's own package as plain text.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;
import android.content.Intent;

class ShareNowListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ShareNowListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the app's name and its store link as plain text through a chooser.
     */
    public void onClick(DialogInterface dialog, int id) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapping the intent in a chooser lists the apps that can share each time, instead of
        // going straight to a default.
        activity.startActivity(Intent.createChooser(share, "Share This App"));
    }
}
