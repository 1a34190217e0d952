package com.flask.colorpicker;

/** Stand-in for the colour picker's selected listener (picker not served): the colour let go on. */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
