/*
 * Dialog button handler that cancels the dialog; cancel runs any cancel listener set on it, then
 * dismisses it.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;

class CancelActionListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelActionListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
