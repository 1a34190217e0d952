/*
 * Cancels the dialog whose button was pressed, which runs its cancel listener first and then
 * dismisses it.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
