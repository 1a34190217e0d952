package com.welretra.roundedcorner;

import android.content.DialogInterface;

class ApplyTextClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String label;

    ApplyTextClickListener(MainActivity activity, String label) {
        this.activity = activity;
        this.label = label;
    }

    /**
     * Passes the label given at construction, not the clicked index, to applyColor.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.applyColor(activity, label);
    }
}
