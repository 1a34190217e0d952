/*
 * Closes the dialog with dismiss, which, unlike cancel, does not run the dialog's cancel listener.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
