package b.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import b.b.a.f;
import b.b.a.g;

/**
 * Stand-in for the colour picker's dialog builder, which no registry serves: a colour wheel in an
 * AlertDialog, hue round the wheel and saturation from its centre out.
 */
public class c {
    private final AlertDialog.Builder builder;
    private final Wheel wheel;
    private b.b.a.e.a_2 wheelType;

    private c(Context context) {
        builder = new AlertDialog.Builder(context);
        wheel = new Wheel(context);
        builder.setView(wheel);
    }

    public static c a(Context context) {
        return new c(context);
    }

    public c b(int title) {
        builder.setTitle(title);
        return this;
    }

    public c a(int initialColor) {
        wheel.color = initialColor;
        return this;
    }

    public c a(b.b.a.e.a_2 type) {
        wheelType = type;
        return this;
    }

    public c a(f listener) {
        wheel.changeListener = listener;
        return this;
    }

    public c a(g listener) {
        wheel.selectedListener = listener;
        return this;
    }

    public c a(int text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    public c a(int text, final a_2 okListener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                okListener.a(dialog, wheel.color, new Integer[]{wheel.color});
            }
        });
        return this;
    }

    public AlertDialog a() {
        return builder.create();
    }

    static class Wheel extends View {
        private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color;
        f changeListener;
        g selectedListener;

        Wheel(Context context) {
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
            changeListener.a(color);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                selectedListener.a(color);
            }
            return true;
        }
    }
}
