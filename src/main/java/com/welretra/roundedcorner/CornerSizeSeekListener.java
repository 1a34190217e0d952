package com.welretra.roundedcorner;

import com.orhanobut.hawk.Hawk;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class CornerSizeSeekListener implements DiscreteSeekBar.OnProgressChangeListener {
    final MainActivity activity;

    CornerSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
    }

    /**
     * Only the end of a drag acts. Progress is stored under "CORNERS_SIZE" and the corners are
     * updated, never on each value change.
     */
    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        Hawk.put("CORNERS_SIZE", seekBar.getProgress());
        activity.updateCornerService();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }
}
