/*
 * Passes a click on its view to checkBox3 through performClick, which toggles that box and runs
 * its listeners.
 */
package com.welretra.roundedcorner;

import android.view.View;

class BottomLeftClickListener implements View.OnClickListener {
    final MainActivity activity;

    BottomLeftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkBox3.performClick();
    }
}
