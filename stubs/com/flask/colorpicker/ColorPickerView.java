/*
 * Draws a hue wheel with saturation rising from a white centre and a dot at the current colour; a
 * touch sets color from its angle and distance at full brightness, notifying the change listener
 * and, on lift, the selected listener.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour picker's view (picker not served): a colour wheel, hue round the wheel
 * and saturation from its centre out.
 */
public class ColorPickerView extends View {

    /** The wheel types. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color;
    public OnColorChangedListener changeListener;
    public OnColorSelectedListener selectedListener;

    public ColorPickerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = resolveSize((int) (240 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 2f;
        paint.setShader(new SweepGradient(r, r, HUES, null));
        canvas.drawCircle(r, r, r, paint);
        paint.setShader(new RadialGradient(r, r, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r, paint);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        double angle = Math.toRadians(hsv[0]);
        paint.setShader(null);
        paint.setColor(color);
        canvas.drawCircle(r + (float) Math.cos(angle) * hsv[1] * r, r + (float) Math.sin(angle) * hsv[1] * r, r / 10, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getWidth() / 2f;
        float dx = event.getX() - r;
        float dy = event.getY() - r;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        color = Color.HSVToColor(new float[]{hue < 0 ? hue + 360 : hue, saturation, 1f});
        invalidate();
        changeListener.onColorChanged(color);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selectedListener.onColorSelected(color);
        }
        return true;
    }
}
