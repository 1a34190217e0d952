/*
 * Click handler for the corner-color row. The debouncing base class drops rapid repeat clicks and
 * calls doClick, which passes the view to onCornersColorClicked.
 */
package com.welretra.roundedcorner;

import android.view.View;

class CornerColorClickAction extends butterknife.internal.DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CornerColorClickAction(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCornersColorClicked(view);
    }
}
