/*
 * Passes a click on its view to checkBox4 through performClick, so the box toggles and its
 * listeners run.
 */
package com.welretra.roundedcorner;

import android.view.View;

class BottomRightClickListener implements View.OnClickListener {
    final MainActivity activity;

    BottomRightClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkBox4.performClick();
    }
}
