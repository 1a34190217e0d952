package com.flask.colorpicker;

/** Stand-in for the colour picker's change listener (picker not served): each colour moved to. */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
