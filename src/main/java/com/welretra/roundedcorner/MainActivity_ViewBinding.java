/*
 * Connects MainActivity's view fields to views found under a source view and wires click handlers,
 * then undoes both on unbind. The constructor looks up each id, casts the view to the field's type
 * and stores it on the activity. Four clickable views also get a listener and are kept in fields
 * of this object. unbind may run only once after construction: it nulls every activity field the
 * constructor set, then removes the four listeners.
 */
package com.welretra.roundedcorner;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * three fields below.
   */
  private View viewCornerColors;

  private View viewCornerEnable;

  private View viewDefaultPermission;

  private View viewRoundedCornerColors;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and puts the quoted description in the message.
    target.mAppBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Views that need a listener are found untyped, cast separately and then remembered, so one
    // lookup serves the field, the listener and unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_pref_rounded_corners_colors, "field 'mLayoutCornerColors' and method 'onCornersColorClicked'");
    target.mLayoutCornerColors = butterknife.internal.Utils.castView(view, R.id.layout_pref_rounded_corners_colors, "field 'mLayoutCornerColors'", LinearLayout.class);
    viewCornerColors = view;
    // Clicks on this row reach onCornersColorClicked through CornerColorClickAction.
    view.setOnClickListener(new CornerColorClickAction(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_pref_rounded_corners_enable, "field 'mLayoutCornerEnable' and method 'onCornersEnableClicked'");
    target.mLayoutCornerEnable = butterknife.internal.Utils.castView(view, R.id.layout_pref_rounded_corners_enable, "field 'mLayoutCornerEnable'", LinearLayout.class);
    viewCornerEnable = view;
    // Clicks on this row reach onCornersEnableClicked through CornerEnableClickAction.
    view.setOnClickListener(new CornerEnableClickAction(this, target));
    target.mLayoutCornerSize = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_pref_rounded_corners_size, "field 'mLayoutCornerSize'", LinearLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_pref_default_permission, "field 'mLayoutDefaultPermission' and method 'onDefaultPermissionClicked'");
    target.mLayoutDefaultPermission = butterknife.internal.Utils.castView(view, R.id.layout_pref_default_permission, "field 'mLayoutDefaultPermission'", LinearLayout.class);
    viewDefaultPermission = view;
    view.setOnClickListener(new DefaultPermissionClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.pref_rounded_corners_colors, "field 'mRoundedCornerColors' and method 'onCornersColorClicked'");
    // The color preview is a RoundedCornerLayout, so its background is drawn with the corners cut
    // away.
    target.mRoundedCornerColors = butterknife.internal.Utils.castView(view, R.id.pref_rounded_corners_colors, "field 'mRoundedCornerColors'", RoundedCornerLayout.class);
    viewRoundedCornerColors = view;
    view.setOnClickListener(new CornersColorClickListener(this, target));
    target.mSeekbarCornersSize = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.seekbar_pref_rounded_corners_size, "field 'mSeekbarCornersSize'", DiscreteSeekBar.class);
    target.mSwitchCornersEnable = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_pref_rounded_corners_enable, "field 'mSwitchCornersEnable'", SwitchCompat.class);
    target.mSwitchDefaultPermission = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.switch_pref_default_permission, "field 'mSwitchDefaultPermission'", SwitchCompat.class);
    // The four corner checkboxes map to topLeft, topRight, bottomLeft and bottomRight in that
    // order, as checkBox to checkBox4; the row click listeners depend on this pairing.
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topLeft, "field 'checkBox'", CheckBox.class);
    target.checkBox2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topRight, "field 'checkBox2'", CheckBox.class);
    target.checkBox3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottomLeft, "field 'checkBox3'", CheckBox.class);
    target.checkBox4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottomRight, "field 'checkBox4'", CheckBox.class);
    // Row layouts for the same four corners, in the same order as the checkboxes.
    target.linearLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llTopLeft, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llTopRight, "field 'linearLayout2'", LinearLayout.class);
    target.linearLayout3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llBottomLeft, "field 'linearLayout3'", LinearLayout.class);
    target.linearLayout4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llBottomRight, "field 'linearLayout4'", LinearLayout.class);
    target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any further unbind fails at the check above.
    this.target = null;

    // Nulls every view field the constructor set, so the activity keeps no reference to the old
    // view tree.
    target.mAppBarLayout = null;
    target.mLayoutCornerColors = null;
    target.mLayoutCornerEnable = null;
    target.mLayoutCornerSize = null;
    target.mLayoutDefaultPermission = null;
    target.mRoundedCornerColors = null;
    target.mSeekbarCornersSize = null;
    target.mSwitchCornersEnable = null;
    target.mSwitchDefaultPermission = null;
    target.checkBox = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
    target.linearLayout = null;
    target.linearLayout2 = null;
    target.linearLayout3 = null;
    target.linearLayout4 = null;
    target.mToolbar = null;

    // Uses the saved views, not the activity fields already nulled above, to remove each listener
    // before dropping the reference.
    viewCornerColors.setOnClickListener(null);
    viewCornerColors = null;
    viewCornerEnable.setOnClickListener(null);
    viewCornerEnable = null;
    viewDefaultPermission.setOnClickListener(null);
    viewDefaultPermission = null;
    viewRoundedCornerColors.setOnClickListener(null);
    viewRoundedCornerColors = null;
  }
}
