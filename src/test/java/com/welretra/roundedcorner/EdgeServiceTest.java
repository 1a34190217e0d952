/*
 * Robolectric tests, at xhdpi, that create EdgeService, send it actions through onStartCommand and
 * read the overlay windows back from the shadow WindowManager. shownCorners walks GRAVITIES in
 * order, collects each window whose gravity matches and checks its width and height, so one list
 * comparison covers which corners show, their order and their size. Settings go into Hawk before
 * the service is built.
 */
package com.welretra.roundedcorner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class EdgeServiceTest {
    /**
     * Index i of NAMES, index i of GRAVITIES and bit i of a mask all stand for the same corner.
     */
    static final String[] NAMES = {"TOPLEFT", "TOPRIGHT", "BOTTOMLEFT", "BOTTORIGHT"};
    static final int[] GRAVITIES = {Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.RIGHT, Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT};

    EdgeService service;

    void start(String action) {
        // A null action sends a null intent, which the service has to accept; idling the main
        // looper runs anything the service posted before the windows are read.
        service.onStartCommand(action == null ? null : new Intent(action), 0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** Gravity of each corner window shown, in the order of GRAVITIES. */
    List<Integer> shownCorners(int size) {
        WindowManager windowManager = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<Integer> shown = new ArrayList<>();
        for (int gravity : GRAVITIES) {
            // Every view is scanned once for each gravity, so a corner with two windows is added
            // twice and fails the list comparison.
            for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
                if (params.gravity == gravity) {
                    assertEquals(size, params.width);
                    assertEquals(size, params.height);
                    shown.add(gravity);
                }
            }
        }
        return shown;
    }

    @Test
    public void createsFourEmptyCornerWindowsAndTheRunningNotification() {
        service = Robolectric.buildService(EdgeService.class).create().get();
        // With no stored size the four windows exist from creation but are 0 by 0 px.
        assertEquals(List.of(GRAVITIES[0], GRAVITIES[1], GRAVITIES[2], GRAVITIES[3]), shownCorners(0));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1199);
        // As a foreground service the overlays outlive the app's screens.
        assertEquals(notification, shadowOf(service).getLastForegroundNotification());
        assertEquals("Rounded Corner is running", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Touch to change settings", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void eachActionSizesAndTintsTheCornersItNamesAndRemovesTheOthers() {
        Hawk.put("CORNERS_SIZE", 30);
        Hawk.put("CORNERS_COLOR", "#FF00FF00");
        service = Robolectric.buildService(EdgeService.class).create().get();
        // Masks 1 to 15 cover every non-empty set of corners; mask 5 (binary 0101) builds
        // ACTION_CORNERS_TOPLEFT_BOTTOMLEFT and expects the top-left then bottom-left windows, so
        // each action must add its own corners and remove the rest.
        for (int mask = 1; mask < 16; mask++) {
            StringBuilder action = new StringBuilder("ACTION_CORNERS");
            List<Integer> expected = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                if ((mask & (1 << i)) != 0) {
                    action.append('_').append(NAMES[i]);
                    expected.add(GRAVITIES[i]);
                }
            }
            start(action.toString());
            // 30 dp at xhdpi (xdpi 320) is 60 px.
            assertEquals(action.toString(), expected, shownCorners(60));
        }
        // "#FF00FF00" is Color.GREEN, multiplied into the top-left drawable.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY), service.topLeftDrawable.getColorFilter());

        // The last mask, 15, left all four corners; a null intent and an unknown action must leave
        // them in place, while REMOVE takes every window away.
        start(null);
        start("UNKNOWN");
        assertEquals(List.of(GRAVITIES[0], GRAVITIES[1], GRAVITIES[2], GRAVITIES[3]), shownCorners(60));
        start("ACTION_CORNERS_REMOVE");
        assertEquals(List.of(), shownCorners(60));
    }
}
