/*
 * Ends the app from a dialog button: finishAffinity finishes this activity and those below it in
 * its task.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ExitAppListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        activity.finishAffinity();
    }
}
