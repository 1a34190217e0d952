/*
 * Wraps a ColorPickerView in a plain AlertDialog, where each setter writes straight into the view
 * or the dialog builder and returns this for chaining.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour picker's dialog builder, which no registry serves: a ColorPickerView in
 * an AlertDialog.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView wheel;
    private ColorPickerView.WHEEL_TYPE wheelType;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        wheel = new ColorPickerView(context);
        builder.setView(wheel);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        wheel.color = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // The wheel type is only stored and never reaches the view, unlike the library, where it
        // picks how the wheel is drawn.
        wheelType = type;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        wheel.changeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        wheel.selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(int text, final ColorPickerClickListener okListener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okListener.onClick(dialog, wheel.color, new Integer[]{wheel.color});
            }
        });
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
