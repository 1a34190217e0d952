/*
 * Draws a frame layout's content with its four corners cut away in a fixed rounded shape. Each
 * draw renders the children into an offscreen bitmap, erases the corners there with a cached alpha
 * mask and copies the result to the real canvas. The mask is rebuilt only when the canvas size
 * changes.
 */
package com.welretra.roundedcorner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
	private Paint bitmapPaint;
	private Paint maskPaint;
	/**
	 * Corner radius in pixels, from 40 dp; at a density of 2.0 this is 80 px.
	 */
	private float cornerRadius;
	/**
	 * Alpha mask sized to the last canvas; null until the first draw.
	 */
	private Bitmap cornerMask;

	public RoundedCornerLayout(Context context) {
		super(context);
		initCorners(context, null, 0);
	}

	public RoundedCornerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCorners(context, attrs, 0);
	}

	public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initCorners(context, attrs, defStyleAttr);
	}

	private void initCorners(Context context, AttributeSet attrs, int defStyleAttr) {

		this.cornerRadius = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 40,
				context.getResources().getDisplayMetrics());

		this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		// A FrameLayout skips its own drawing by default; turning that off lets the overridden
		// draw run for this view.
		setWillNotDraw(false);
	}

	private Bitmap createCornerMask(int canvasWidth, int canvasHeight) {
		// ALPHA_8 keeps only alpha, one byte per pixel, which is all the mask needs.
		Bitmap mask = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(mask);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		// The mask starts fully opaque over the whole area.
		canvas.drawRect(0, 0, (float) canvasWidth, (float) canvasHeight, paint);

		// Leaves only the area outside the rounded rectangle opaque in the mask
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRoundRect(new RectF(0, 0, (float) canvasWidth, (float) canvasHeight), this.cornerRadius, this.cornerRadius, paint);

		return mask;
	}

	@Override public void draw(Canvas canvas) {
		// A new ARGB_8888 bitmap the size of the canvas is made on every draw to hold the
		// children's rendering.
		Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas offscreenCanvas = new Canvas(offscreenBitmap);
		// Children draw offscreen, so their corners can be erased before anything reaches the
		// screen.
		super.draw(offscreenCanvas);

		// The mask is built at the canvas size and reused until that size changes.
		if (this.cornerMask == null || this.cornerMask.getWidth() != canvas.getWidth()
				|| this.cornerMask.getHeight() != canvas.getHeight()) {
			this.cornerMask = createCornerMask(canvas.getWidth(), canvas.getHeight());
		}

		// Clear the corners of the offscreen drawing before copying it to the real canvas
		offscreenCanvas.drawBitmap(this.cornerMask, 0f, 0f, this.maskPaint);
		// Copies the masked image, whose erased corners are transparent, so whatever lies beneath
		// shows through them.
		canvas.drawBitmap(offscreenBitmap, 0f, 0f, this.bitmapPaint);
	}
}
