package com.welretra.roundedcorner;

import android.content.DialogInterface;

class RestoreColorListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final String savedColor;

    RestoreColorListener(MainActivity activity, String savedColor) {
        this.activity = activity;
        this.savedColor = savedColor;
    }

    /**
     * Passes the color saved before the picker opened, not the clicked index, to applyColor.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.applyColor(activity, savedColor);
    }
}
