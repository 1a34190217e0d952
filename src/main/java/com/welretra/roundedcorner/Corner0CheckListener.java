package com.welretra.roundedcorner;

import android.widget.CompoundButton;

class Corner0CheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    Corner0CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * apply() updates the in-memory prefs at once, so updateCornerService already sees "corner0" equal
     * to b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        activity.adPrefs.edit().putBoolean("corner0", b).apply();
        activity.updateCornerService();
    }
}
