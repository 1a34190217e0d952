/*
 * Robolectric tests of MainActivity's settings screen, driven through its views, dialogs, menu and
 * onActivityResult. launch sets PERMISSION_ENABLED in Hawk and the overlay grant before building,
 * clicks idle the main looper so posted work and dialogs settle, and serviceAction drains the
 * started-service queue so each check sees only the starts since the last drain. Corner choices
 * land in Hawk and in the "myprefadmob" preferences under corner0 to corner3; each start carries
 * ACTION_CORNERS plus the checked corners' names in fixed order, or ACTION_CORNERS_REMOVE.
 */
package com.welretra.roundedcorner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String ALL_CORNERS = "ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT";

    MainActivity activity;

    /**
     * Both values are set before setup(), which runs create, start and resume, because the screen
     * reads them while coming up.
     */
    MainActivity launch(boolean permissionEnabled, boolean overlayGranted) {
        Hawk.put("PERMISSION_ENABLED", permissionEnabled);
        ShadowSettings.setCanDrawOverlays(overlayGranted);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The action of the last service start since the last call, null when none. */
    String serviceAction() {
        Intent last = null;
        // The loop stops once the queue is empty and keeps only the last intent, so two starts
        // during one step report the second.
        for (Intent next; (next = shadowOf(activity).getNextStartedService()) != null; ) {
            last = next;
        }
        return last == null ? null : last.getAction();
    }

    static void click(View view) {
        // performClick runs the click listener at once; idling then runs anything it posted, such
        // as showing a dialog.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Presses a button (android.R.id.button1 positive, button2 negative) of the latest dialog. */
    static Dialog press(int button) {
        // Acts on the dialog shown most recently, which must hold the given button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(button));
        return dialog;
    }

    static int color(View view) {
        // Only valid while the view's background is a ColorDrawable; any other drawable throws
        // ClassCastException here.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void opensWithDefaultsAndAsksForTheOverlayToRemoveCorners() {
        launch(false, false);
        assertEquals("Rounded Corner", activity.mToolbar.getTitle());
        assertNotNull(activity.mToolbar.getMenu().findItem(R.id.more_app));
        // Defaults with nothing stored: permission off, corners on, colour black, size 12 and all
        // four boxes checked; with the permission off the rows fade to 0.4 and the size row is
        // disabled.
        assertFalse(activity.mSwitchDefaultPermission.isChecked());
        assertTrue(activity.mSwitchCornersEnable.isChecked());
        assertEquals(Color.BLACK, color(activity.mRoundedCornerColors));
        assertEquals(12, activity.mSeekbarCornersSize.getProgress());
        assertTrue(activity.checkBox.isChecked() && activity.checkBox2.isChecked() && activity.checkBox3.isChecked() && activity.checkBox4.isChecked());
        assertEquals(0.4f, activity.mLayoutCornerEnable.getAlpha(), 0);
        assertEquals(0.4f, activity.linearLayout4.getAlpha(), 0);
        assertFalse(activity.mLayoutCornerSize.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        // Without the overlay grant the launch itself asks for it with request code 12.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", request.intent.getAction());
        assertEquals(12, request.requestCode);
    }

    @Test
    public void opensWithStoredSettingsAndStartsTheCheckedCorners() {
        Hawk.put("CORNERS_COLOR", "#FF00FF00");
        Hawk.put("CORNERS_SIZE", 30);
        // corner1 is the second box, top right; commit writes it before the launch reads it, so
        // the start leaves TOPRIGHT out.
        RuntimeEnvironment.getApplication().getSharedPreferences("myprefadmob", 0).edit().putBoolean("corner1", false).commit();
        launch(true, true);
        assertTrue(activity.mSwitchDefaultPermission.isChecked());
        assertEquals(Color.GREEN, color(activity.mRoundedCornerColors));
        assertEquals(30, activity.mSeekbarCornersSize.getProgress());
        assertFalse(activity.checkBox2.isChecked());
        assertEquals(1f, activity.mLayoutCornerColors.getAlpha(), 0);
        assertEquals("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT_BOTTORIGHT", serviceAction());
    }

    @Test
    public void permissionRowExplainsFirstThenTurnsOnAndOff() {
        launch(false, true);
        // The first click only explains: the negative button closes the dialog and stores false,
        // leaving the switch off.
        click(activity.mLayoutDefaultPermission);
        Dialog dialog = press(android.R.id.button2);
        assertFalse(dialog.isShowing());
        assertFalse(activity.mSwitchDefaultPermission.isChecked());
        assertFalse(Hawk.get("PERMISSION_ENABLED", true));

        click(activity.mLayoutDefaultPermission);
        // A second click opens a new dialog, whose positive button turns the permission on, stores
        // true and, with the overlay granted, starts all four corners.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        press(android.R.id.button1);
        assertTrue(activity.mSwitchDefaultPermission.isChecked());
        assertTrue(Hawk.get("PERMISSION_ENABLED", false));
        assertEquals(1f, activity.mLayoutCornerEnable.getAlpha(), 0);
        assertEquals(ALL_CORNERS, serviceAction());

        // Clicking the row while the permission is on shows no dialog, as the latest one is still
        // the old one; the permission goes off and REMOVE is sent.
        dialog = ShadowDialog.getLatestDialog();
        click(activity.mLayoutDefaultPermission);
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertFalse(activity.mSwitchDefaultPermission.isChecked());
        assertFalse(Hawk.get("PERMISSION_ENABLED", true));
        assertEquals("ACTION_CORNERS_REMOVE", serviceAction());
    }

    @Test
    public void allowWithoutOverlayPermissionAsksForIt() {
        launch(false, false);
        // Discards the overlay request made at launch, so the next one read comes from the click.
        shadowOf(activity).getNextStartedActivityForResult();
        click(activity.mLayoutDefaultPermission);
        press(android.R.id.button1);
        assertTrue(activity.mSwitchDefaultPermission.isChecked());
        // The switch turns on, but the overlay is asked for again with code 1234 and no service is
        // started.
        assertEquals(1234, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(serviceAction());
    }

    @Test
    public void cornersRowTurnsTheCornersOffAndOn() {
        launch(true, true);
        // Drains the start made at launch so only the toggle's start is read.
        serviceAction();
        // Turning corners off stores false, fades and disables the rows beneath and sends REMOVE;
        // the second click undoes each of these and starts all four again.
        click(activity.mLayoutCornerEnable);
        assertFalse(activity.mSwitchCornersEnable.isChecked());
        assertFalse(Hawk.get("CORNERS_ENABLED", true));
        assertEquals(0.4f, activity.mLayoutCornerColors.getAlpha(), 0);
        assertFalse(activity.linearLayout.isEnabled());
        assertEquals("ACTION_CORNERS_REMOVE", serviceAction());

        click(activity.mLayoutCornerEnable);
        assertTrue(Hawk.get("CORNERS_ENABLED", false));
        assertEquals(1f, activity.mLayoutCornerColors.getAlpha(), 0);
        assertEquals(ALL_CORNERS, serviceAction());
    }

    @Test
    public void cornerRowTogglesItsCornerAndEveryChoiceNamesItsCorners() {
        launch(true, true);
        // The second row toggles checkBox2, stored as corner1, so top right drops out of the
        // start.
        click(activity.linearLayout2);
        assertFalse(activity.checkBox2.isChecked());
        assertFalse(activity.adPrefs.getBoolean("corner1", true));
        assertEquals("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT_BOTTORIGHT", serviceAction());

        String[] names = {"TOPLEFT", "TOPRIGHT", "BOTTOMLEFT", "BOTTORIGHT"};
        CheckBox[] boxes = {activity.checkBox, activity.checkBox2, activity.checkBox3, activity.checkBox4};
        // Masks 0 to 15 cover every choice, with bit i meaning box i ends checked; mask 6 (binary
        // 0110) checks top right and bottom left and expects ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT,
        // and mask 0 expects REMOVE.
        for (int mask = 0; mask < 16; mask++) {
            StringBuilder expected = new StringBuilder("ACTION_CORNERS");
            for (int i = 0; i < 4; i++) {
                boolean checked = (mask & (1 << i)) != 0;
                // Setting the opposite state first makes the click flip the box to the wanted one,
                // whatever state it had before.
                boxes[i].setChecked(!checked);
                boxes[i].performClick();
                // The getBoolean default is the opposite of the expected value, so a missing key
                // fails as well.
                assertEquals(checked, activity.adPrefs.getBoolean("corner" + i, !checked));
                if (checked) {
                    expected.append('_').append(names[i]);
                }
            }
            String action = mask == 0 ? "ACTION_CORNERS_REMOVE" : expected.toString();
            // Only the last start, made once all four boxes are settled, is compared.
            assertEquals(action, serviceAction());
            // The same choice applied on return from the overlay settings screen.
            activity.onActivityResult(1234, Activity.RESULT_OK, null);
            assertEquals(action, serviceAction());
        }
    }

    @Test
    public void backFromOverlaySettingsAppliesOrRemovesOnlyWithThePermission() {
        launch(true, true);
        serviceAction();
        // Code 12 with the overlay granted sends REMOVE and keeps the screen open.
        activity.onActivityResult(12, Activity.RESULT_OK, null);
        assertEquals("ACTION_CORNERS_REMOVE", serviceAction());
        assertFalse(activity.isFinishing());

        // Code 1234 without the grant starts nothing, shows the toast and finishes the activity.
        ShadowSettings.setCanDrawOverlays(false);
        activity.onActivityResult(1234, Activity.RESULT_OK, null);
        assertNull(serviceAction());
        assertTrue(activity.isFinishing());
        assertEquals("Draw over other app permission not available. Closing the application", ShadowToast.getTextOfLatestToast());

        // A fresh launch without the grant; code 12 then also starts nothing and finishes.
        launch(true, false);
        activity.onActivityResult(12, Activity.RESULT_OK, null);
        assertNull(serviceAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lettingGoOfTheSizeBarStoresItsProgress() {
        launch(true, true);
        serviceAction();
        View bar = activity.mSeekbarCornersSize;
        // Drags from the middle to 75 % and then to 25 % of the width; a move alone must not apply
        // anything, only lifting the finger stores and applies.
        for (float x : new float[]{0.75f, 0.25f}) {
            long t = SystemClock.uptimeMillis();
            float y = bar.getHeight() / 2f;
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, bar.getWidth() * x, y, 0));
            assertNull(serviceAction());
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getWidth() * x, y, 0));
            int progress = activity.mSeekbarCornersSize.getProgress();
            // A delta of 3 lets x 0.75 pass with any progress from 72 to 78.
            assertEquals(Math.round(100 * x), progress, 3);
            // Hawk.get returns an Object, so the progress is boxed to compare as Integer.
            assertEquals(Integer.valueOf(progress), Hawk.get("CORNERS_SIZE"));
            assertEquals(ALL_CORNERS, serviceAction());
        }
    }

    @Test
    public void appBarFadesTheToolbarAndShowsItsTitleOnlyWithTheScrims() {
        launch(false, false);
        TextView title = null;
        // The title is a TextView child of the Toolbar; if several exist, the last one is kept.
        for (int i = 0; i < activity.mToolbar.getChildCount(); i++) {
            if (activity.mToolbar.getChildAt(i) instanceof TextView) {
                title = (TextView) activity.mToolbar.getChildAt(i);
            }
        }
        // Expanded, the toolbar is fully transparent and its title colour clear.
        assertEquals(0f, activity.mToolbar.getAlpha(), 0);
        assertEquals(Color.TRANSPARENT, title.getCurrentTextColor());

        // Collapsing without animation shows the scrims at once, and the toolbar turns opaque with
        // a white title.
        activity.mAppBarLayout.setExpanded(false, false);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, activity.mToolbar.getAlpha(), 0);
        assertEquals(Color.WHITE, title.getCurrentTextColor());
    }

    @Test
    public void menuDialogsOpenTheStoreOrShareAndPolicyOpensItsLink() {
        launch(false, true);
        ShadowActivity shadow = shadowOf(activity);

        // The negative button of the more-apps dialog closes it and starts nothing; the positive
        // opens the store search.
        shadow.clickMenuItem(R.id.more_app);
        assertFalse(press(android.R.id.button2).isShowing());
        assertNull(shadow.getNextStartedActivity());
        shadow.clickMenuItem(R.id.more_app);
        press(android.R.id.button1);
        assertEquals("market://search?q=pub:welretra", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(R.id.rate);
        press(android.R.id.button1);
        assertEquals("market://details?id=com.welretra.roundedcorner", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(R.id.share);
        press(android.R.id.button1);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Rounded Corner https://play.google.com/store/apps/details?id=com.welretra.roundedcorner", share.getStringExtra(Intent.EXTRA_TEXT));

        // The policy item opens its link straight away, with no dialog to press.
        shadow.clickMenuItem(R.id.policy);
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://www.privacy-policy.example/privacy/view/policy", policy.getDataString());
    }

    @Test
    public void backKeyAsksBeforeExiting() {
        launch(false, false);
        // A full press, down then up, opens the exit dialog; negative keeps the activity, positive
        // finishes it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(press(android.R.id.button2).isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        press(android.R.id.button1);
        assertTrue(activity.isFinishing());
    }

    static void touchWheel(float x, float y) {
        // The dialog's custom area holds the wheel as its first child, here the ColorPickerView
        // under stubs, square after onMeasure.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        View wheel = custom.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // DOWN then UP at one point: the wheel reports a change on each and a selection on UP.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() * x, wheel.getHeight() * y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, wheel.getWidth() * x, wheel.getHeight() * y, 0));
    }

    @Test
    public void colourPickerStartsAtTheSavedColourOkPaintsAndCancelPutsItBack() {
        // Saved before launch, so the picker opens at blue; OK without touching the wheel paints
        // the swatch blue, stores it in Hawk and starts all four corners.
        MainActivity.saveColorValue(RuntimeEnvironment.getApplication(), "#ff0000ff");
        launch(true, true);
        serviceAction();
        click(activity.mRoundedCornerColors);
        press(android.R.id.button1);
        assertEquals(Color.BLUE, color(activity.mRoundedCornerColors));
        assertEquals("#ff0000ff", Hawk.get("CORNERS_COLOR"));
        assertEquals(ALL_CORNERS, serviceAction());

        click(activity.mLayoutCornerColors);
        // On the wheel (1, 0.5) is the right edge level with the centre: angle 0 and distance r
        // give hue 0, saturation 1, red, and the touch saves it before OK is pressed.
        touchWheel(1f, 0.5f);
        assertEquals("#ffff0000", MainActivity.getSavedColorValue(activity, null));
        press(android.R.id.button1);
        assertEquals(Color.RED, color(activity.mRoundedCornerColors));
        assertEquals("#ffff0000", Hawk.get("CORNERS_COLOR"));

        click(activity.mLayoutCornerColors);
        // The left edge gives hue 180, cyan; Cancel puts back the red saved before the picker
        // opened, and the swatch stays red.
        touchWheel(0f, 0.5f);
        assertEquals("#ff00ffff", MainActivity.getSavedColorValue(activity, null));
        press(android.R.id.button2);
        assertEquals("#ffff0000", MainActivity.getSavedColorValue(activity, null));
        assertEquals(Color.RED, color(activity.mRoundedCornerColors));

        // A stored colour that does not parse opens the picker at black.
        MainActivity.saveColorValue(activity, "not a colour");
        click(activity.mLayoutCornerColors);
        press(android.R.id.button1);
        assertEquals(Color.BLACK, color(activity.mRoundedCornerColors));
    }
}
