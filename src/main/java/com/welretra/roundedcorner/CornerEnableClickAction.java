package com.welretra.roundedcorner;

import android.view.View;

class CornerEnableClickAction extends butterknife.a.b_2 {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CornerEnableClickAction(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Forwards the clicked view unchanged to onCornersEnableClicked. Only the activity field is
     * used here.
     */
    @Override
    public void a(View p0) {
        activity.onCornersEnableClicked(p0);
    }
}
