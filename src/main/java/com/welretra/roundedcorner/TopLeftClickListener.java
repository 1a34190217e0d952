/*
 * Passes a click on its view to checkBox through performClick, which toggles that box and runs its
 * listeners.
 */
package com.welretra.roundedcorner;

import android.view.View;

class TopLeftClickListener implements View.OnClickListener {
    final MainActivity activity;

    TopLeftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkBox.performClick();
    }
}
