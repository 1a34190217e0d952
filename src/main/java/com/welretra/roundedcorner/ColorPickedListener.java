/*
 * Handles the confirm button of the color picker: it shows the chosen color on the preview view,
 * applies it, saves it, then refreshes the screen and the corners.
 */
package com.welretra.roundedcorner;

import android.content.DialogInterface;
import android.graphics.Color;

import com.orhanobut.hawk.Hawk;

class ColorPickedListener implements com.flask.colorpicker.builder.ColorPickerClickListener {
    final MainActivity activity;

    ColorPickedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        String color = "#" + Integer.toHexString(selectedColor);
        activity.mRoundedCornerColors.setBackgroundColor(Color.parseColor(color));
        MainActivity.applyColor(activity, color);
        // Saved under "CORNERS_COLOR" before the two update calls below run.
        Hawk.put("CORNERS_COLOR", color);
        activity.updateViewStates();
        activity.updateCornerService();
    }
}
