/*
 * Applies each color the picker reports while the user is still choosing, without saving it.
 */
package com.welretra.roundedcorner;

class ColorChangeListener implements com.flask.colorpicker.OnColorChangedListener {
    final MainActivity activity;

    ColorChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int selectedColor) {
        // The ARGB int becomes a hex string, e.g. 0xFF336699 gives "#ff336699".
        String color = "#" + Integer.toHexString(selectedColor);
        MainActivity.applyColor(activity, color);
    }
}
