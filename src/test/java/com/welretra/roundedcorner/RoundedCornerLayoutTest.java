/*
 * Draws a red 300 by 200 px RoundedCornerLayout at xhdpi into a bitmap and checks that corner
 * pixels are cleared while the rest stays red.
 */
package com.welretra.roundedcorner;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RoundedCornerLayoutTest {

    @Test
    public void clearsTheCornersOutsideA40dpRoundedRectangle() {
        RoundedCornerLayout layout = new RoundedCornerLayout(RuntimeEnvironment.getApplication());
        layout.setBackgroundColor(Color.RED);
        layout.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // 40 dp at xhdpi is an 80 px radius.
        for (int[] corner : new int[][]{{20, 20}, {279, 20}, {20, 179}, {279, 179}}) {
            assertEquals(Color.TRANSPARENT, bitmap.getPixel(corner[0], corner[1]));
        }
        // (35, 35) is about 64 px from (80, 80), inside the arc; (150, 0) and (0, 100) sit on the
        // straight edges and keep their colour.
        for (int[] inside : new int[][]{{35, 35}, {264, 164}, {150, 0}, {0, 100}, {150, 100}}) {
            assertEquals(Color.RED, bitmap.getPixel(inside[0], inside[1]));
        }
    }
}
