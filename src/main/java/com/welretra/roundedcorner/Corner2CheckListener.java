package com.welretra.roundedcorner;

import android.widget.CompoundButton;

class Corner2CheckListener implements CompoundButton.OnCheckedChangeListener {

    final MainActivity activity;

    Corner2CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * apply() updates the in-memory prefs at once, so updateCornerService already sees "corner2" equal
     * to b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        activity.adPrefs.edit().putBoolean("corner2", b).apply();
        activity.updateCornerService();
    }
}
