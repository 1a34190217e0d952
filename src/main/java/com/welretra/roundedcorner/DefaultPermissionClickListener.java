package com.welretra.roundedcorner;

import android.view.View;

/**
 * Keeps the binding and the activity. doClick(View) passes the clicked view straight to the activity
 * handler.
 */
class DefaultPermissionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  DefaultPermissionClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDefaultPermissionClicked(view);
  }
}
