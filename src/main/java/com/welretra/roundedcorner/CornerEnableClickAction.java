package com.welretra.roundedcorner;

import android.view.View;

/**
 * Click handler for the corner-enable row. The debouncing base class drops rapid repeat clicks and
 * calls doClick, which passes the view to onCornersEnableClicked.
 */
class CornerEnableClickAction extends butterknife.internal.DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CornerEnableClickAction(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCornersEnableClicked(view);
    }
}
