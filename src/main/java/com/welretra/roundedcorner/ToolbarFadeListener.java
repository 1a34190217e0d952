/*
 * Fades the toolbar in as the app bar collapses.
 */
package com.welretra.roundedcorner;

import android.support.design.widget.AppBarLayout;

class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    final MainActivity activity;

    ToolbarFadeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the scroll range; with a range of 300, an
        // offset of -150 gives alpha 0.5, and a fully collapsed bar gives 1.
        final float percentage =
                ((float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange());
        activity.mToolbar.setAlpha(percentage);
    }
}
