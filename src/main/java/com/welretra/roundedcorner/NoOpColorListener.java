/*
 * Receives a picked color from the color picker and does nothing with it.
 */
package com.welretra.roundedcorner;

class NoOpColorListener implements com.flask.colorpicker.OnColorSelectedListener {
    final MainActivity activity;

    NoOpColorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int selectedColor) {
    }
}
