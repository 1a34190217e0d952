package com.welretra.roundedcorner;

import android.widget.CompoundButton;

class Corner1CheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    Corner1CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * apply() updates the in-memory prefs at once, so updateCornerService already sees "corner1" equal
     * to b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        activity.adPrefs.edit().putBoolean("corner1", b).apply();
        activity.updateCornerService();
    }
}
