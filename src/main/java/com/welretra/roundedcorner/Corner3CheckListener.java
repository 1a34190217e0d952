package com.welretra.roundedcorner;

import android.widget.CompoundButton;

class Corner3CheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    Corner3CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * apply() updates the in-memory prefs at once, so updateCornerService already sees "corner3" equal
     * to b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        activity.adPrefs.edit().putBoolean("corner3", b).apply();
        activity.updateCornerService();
    }
}
