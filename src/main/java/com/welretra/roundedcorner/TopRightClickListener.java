/*
 * Passes a click on its view to checkBox2 through performClick, so the box toggles and its
 * listeners run.
 */
package com.welretra.roundedcorner;

import android.view.View;

class TopRightClickListener implements View.OnClickListener {
    final MainActivity activity;

    TopRightClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkBox2.performClick();
    }
}
