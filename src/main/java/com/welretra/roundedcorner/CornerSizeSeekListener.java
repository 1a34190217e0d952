package com.welretra.roundedcorner;

import com.orhanobut.hawk.Hawk;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

class CornerSizeSeekListener implements DiscreteSeekBar.d {
    final MainActivity activity;

    CornerSizeSeekListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DiscreteSeekBar seekBar, int value, boolean fromUser) {
    }

    /**
     * Only this overload acts. Progress is stored under "CORNERS_SIZE" and the corners are
     * updated, never on each value change.
     */
    @Override
    public void a(DiscreteSeekBar seekBar) {
        Hawk.put("CORNERS_SIZE", seekBar.getProgress());
        activity.updateCornerService();
    }

    @Override
    public void b(DiscreteSeekBar seekBar) {

    }
}
