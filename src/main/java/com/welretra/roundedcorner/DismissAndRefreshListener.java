package com.welretra.roundedcorner;

import android.content.DialogInterface;

class DismissAndRefreshListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissAndRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses without firing cancel listeners, then calls togglePermission on the activity.
     */
    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        activity.togglePermission();
    }
}
