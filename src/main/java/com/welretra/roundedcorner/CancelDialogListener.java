/*
 * Cancels the dialog when its button is pressed; cancelling runs the dialog's cancel listener,
 * unlike a plain dismiss.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
    final MainActivity activity;

    CancelDialogListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
