/*
 * Foreground service that draws up to four rounded-corner overlays as separate WindowManager
 * windows, one per screen corner. onCreate loads the corner drawables, wraps each in a plain View,
 * adds all four windows at zero size and posts the ongoing notification. Each onStartCommand
 * action names the corners to show: those are resized and tinted from the Hawk settings
 * CORNERS_SIZE and CORNERS_COLOR and re-added if they had been removed, and the rest are removed.
 * The views, their layout params and their drawables are fields shared by these steps, and
 * onDestroy removes every window.
 */
package com.welretra.roundedcorner;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;

public class EdgeService extends Service {

    /**
     * Created in showCornerViews and then mutated in place by the update methods; they must exist
     * before any update runs, which holds because onCreate calls showCornerViews before the system
     * delivers onStartCommand.
     */
    private WindowManager.LayoutParams bottomLeftParams, bottomRightParams, topLeftParams, topRightParams;
    private View bottomLeftView, bottomRightView, topLeftView, topRightView;
    private WindowManager windowManager;
    /**
     * Each drawable is the background of its view, so a color filter set on it tints the visible
     * corner.
     */
    Drawable topLeftDrawable, topRightDrawable, bottomLeftDrawable, bottomRightDrawable;
    NotificationManager notificationManager;
    private NotificationChannel notificationChannel;

    private void showCornerViews() {
        // Overlays need TYPE_APPLICATION_OVERLAY from Android O on; older releases use TYPE_PHONE.
        int LAYOUT_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;

        // overlay flags: not focusable, not touchable, laid out over the whole screen
        topLeftParams = new WindowManager.LayoutParams(0, 0, LAYOUT_FLAG,
                134285112,
                PixelFormat.TRANSLUCENT);

        // Every window starts at 0 by 0 pixels, so all four are attached but invisible until an
        // update method gives them a size.
        topRightParams = new WindowManager.LayoutParams(0, 0, LAYOUT_FLAG,
                134285112,
                PixelFormat.TRANSLUCENT);
        bottomLeftParams = new WindowManager.LayoutParams(0, 0, LAYOUT_FLAG,
                134285112,
                PixelFormat.TRANSLUCENT);
        bottomRightParams = new WindowManager.LayoutParams(0, 0, LAYOUT_FLAG,
                134285112,
                PixelFormat.TRANSLUCENT);
        // Gravity pins each window to its own screen corner, with no x or y offset.
        topLeftParams.gravity = Gravity.TOP | Gravity.LEFT;
        topRightParams.gravity = Gravity.TOP | Gravity.RIGHT;
        bottomLeftParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        bottomRightParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        // addView throws if a view is already attached, so these calls only work on fresh views;
        // showCornerViews is only called from onCreate.
        windowManager.addView(topLeftView, topLeftParams);
        windowManager.addView(topRightView, topRightParams);
        windowManager.addView(bottomLeftView, bottomLeftParams);
        windowManager.addView(bottomRightView, bottomRightParams);
    }

    /**
     * removeView throws when the view is not attached; swallowing that makes hiding an
     * already-removed corner a no-op, so the hide methods can be called repeatedly.
     */
    private void hideBottomLeftView() {
        try {
            windowManager.removeView(bottomLeftView);
        } catch (Exception ignored) {
        }
    }

    private void hideBottomRightView() {
        try {
            windowManager.removeView(bottomRightView);
        } catch (Exception ignored) {
        }
    }

    private void hideTopLeftView() {
        try {
            windowManager.removeView(topLeftView);
        } catch (Exception ignored) {
        }
    }

    private void hideTopRightView() {
        try {
            windowManager.removeView(topRightView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the size in dp and the color string on every call, so a changed setting takes effect
     * on the next command. Color.parseColor throws IllegalArgumentException on a malformed string,
     * which is not caught here. MULTIPLY scales each drawable pixel by the color, e.g. opaque
     * black turns the corner fully black.
     */
    private void updateBottomLeftCorner() {
        int size = dpToPx(Hawk.get("CORNERS_SIZE", MainActivity.defaultCornerSize));
        int color = Color.parseColor(Hawk.get("CORNERS_COLOR", "#FF000000"));
        bottomLeftDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        bottomLeftParams.width = size;
        bottomLeftParams.height = size;
        try {
            // updateViewLayout fails when the view was removed by a hide call; the fallback
            // removes it again (a no-op if detached) and re-adds it with the new params, so
            // updating a hidden corner also shows it again.
            windowManager.updateViewLayout(bottomLeftView, bottomLeftParams);
        } catch (Exception ignored) {
            hideBottomLeftView();
            windowManager.addView(bottomLeftView, bottomLeftParams);
        }
    }

    /**
     * Same steps as updateBottomLeftCorner, for the bottom-right window.
     */
    private void updateBottomRightCorner() {
        int size = dpToPx(Hawk.get("CORNERS_SIZE", MainActivity.defaultCornerSize));
        int color = Color.parseColor(Hawk.get("CORNERS_COLOR", "#FF000000"));
        bottomRightDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        bottomRightParams.width = size;
        bottomRightParams.height = size;
        try {
            windowManager.updateViewLayout(bottomRightView, bottomRightParams);
        } catch (Exception ignored) {
            hideBottomRightView();
            windowManager.addView(bottomRightView, bottomRightParams);
        }
    }

    /**
     * Same steps as updateBottomLeftCorner, for the top-left window.
     */
    private void updateTopLeftCorner() {
        int size = dpToPx(Hawk.get("CORNERS_SIZE", MainActivity.defaultCornerSize));
        int color = Color.parseColor(Hawk.get("CORNERS_COLOR", "#FF000000"));
        topLeftDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        topLeftParams.width = size;
        topLeftParams.height = size;
        try {
            windowManager.updateViewLayout(topLeftView, topLeftParams);
        } catch (Exception ignored) {
            hideTopLeftView();
            windowManager.addView(topLeftView, topLeftParams);
        }
    }

    /**
     * Same steps as updateBottomLeftCorner, for the top-right window.
     */
    private void updateTopRightCorner() {
        int size = dpToPx(Hawk.get("CORNERS_SIZE", MainActivity.defaultCornerSize));
        int color = Color.parseColor(Hawk.get("CORNERS_COLOR", "#FF000000"));
        topRightDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        topRightParams.width = size;
        topRightParams.height = size;
        try {
            windowManager.updateViewLayout(topRightView, topRightParams);
        } catch (Exception ignored) {
            hideTopRightView();
            windowManager.addView(topRightView, topRightParams);
        }
    }

    /**
     * Scales by the screen's horizontal physical dpi, xdpi, over the 160 dpi baseline rather than
     * by the logical density, then rounds: with xdpi 480, 12 dp becomes 36 px. The result can
     * differ from the system's dp conversion on screens whose xdpi is not exactly a density
     * bucket.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Started-only service; returning null refuses binding.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Loaded once per service instance and reused for every later tint.
        topLeftDrawable = getResources().getDrawable(R.drawable.corner_top_left);
        topRightDrawable = getResources().getDrawable(R.drawable.corner_top_right);
        bottomLeftDrawable = getResources().getDrawable(R.drawable.corner_bottom_left);
        bottomRightDrawable = getResources().getDrawable(R.drawable.corner_bottom_right);

        topLeftView = new View(this);
        topRightView = new View(this);
        bottomLeftView = new View(this);
        bottomRightView = new View(this);

        topLeftView.setBackground(topLeftDrawable);
        topRightView.setBackground(topRightDrawable);
        bottomLeftView.setBackground(bottomLeftDrawable);
        bottomRightView.setBackground(bottomRightDrawable);

        // Needs windowManager and the four views set just above.
        showCornerViews();

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // Below O there are no notification channels. Both branches attach the notification
        // through startForeground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Tapping the notification opens SplashActivity; FLAG_UPDATE_CURRENT makes a repeat
            // request with the same request code reuse the existing PendingIntent with this
            // intent's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1198,
                    new Intent(this, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);

            Notification.Builder builder;
            builder = new Notification.Builder(this);
            builder.setSmallIcon(R.drawable.ic_edge_black)
                    .setContentTitle(getString(R.string.app_name) + " " + getString(R.string.is_running))
                    .setContentText(getString(R.string.touch_to_change_settings))
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentIntent(pendingIntent);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // startForeground needs a non-zero notification id.
            startForeground(1199, builder.build());

        } else {
            Intent notificationIntent = new Intent(this, SplashActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The channel is made at most once per service instance; its id "1199" must equal the
            // one passed to the Builder below, or the notification cannot be posted.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel("1199", "Rounded Corner is running", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Tap to change settings");
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // From Android S a PendingIntent must say whether it is mutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1198,
                    new Intent(this, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // From O the channel's importance, not setPriority, governs how the notification is
            // shown, so PRIORITY_MIN has no effect on this branch.
            Notification.Builder builder = new Notification.Builder(this, "1199");
            builder.setSmallIcon(R.drawable.ic_edge_black)
                    .setContentTitle(getString(R.string.app_name) + " " + getString(R.string.is_running))
                    .setContentText(getString(R.string.touch_to_change_settings))
                    .setPriority(Notification.PRIORITY_MIN)
                    .setContentIntent(pendingIntent);
            // Id 1199 matches the pre-O branch. As a foreground service the system keeps the
            // overlays running in the background.
            startForeground(1199, builder.build());


        }

    }

    /**
     * Each hide swallows the error for an already-removed view, so this works whatever mix of
     * corners is currently shown.
     */
    @Override
    public void onDestroy() {
        // The windows belong to the window manager, not to the service, so they are removed here.
        hideTopLeftView();
        hideTopRightView();
        hideBottomLeftView();
        hideBottomRightView();
        super.onDestroy();
    }

    /**
     * Each action string names the corners to keep; those are updated, which resizes, tints and
     * re-adds them, and the others are removed. The checks are separate ifs, but the action
     * strings are all distinct, so at most one branch runs, and a null or unknown action changes
     * nothing. Senders must use the strings exactly as written here, e.g.
     * ACTION_CORNERS_TOPLEFT_BOTTORIGHT updates top-left and bottom-right and removes top-right
     * and bottom-left.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY a restarted service gets a null intent, so after such a restart
        // onCreate re-adds all four windows at 0 size and none becomes visible until a new command
        // arrives.
        if (intent != null) {
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT")) {
                updateTopLeftCorner();
                hideTopRightView();
                hideBottomLeftView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPRIGHT")) {
                updateTopRightCorner();
                hideTopLeftView();
                hideBottomLeftView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_BOTTOMLEFT")) {
                updateBottomLeftCorner();
                hideTopLeftView();
                hideTopRightView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_BOTTORIGHT")) {
                updateBottomRightCorner();
                hideTopLeftView();
                hideTopRightView();
                hideBottomLeftView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_TOPRIGHT")) {
                updateTopLeftCorner();
                updateTopRightCorner();
                hideBottomLeftView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_BOTTOMLEFT")) {
                updateTopLeftCorner();
                updateBottomLeftCorner();
                hideTopRightView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_BOTTORIGHT")) {
                updateTopLeftCorner();
                updateBottomRightCorner();
                hideTopRightView();
                hideBottomLeftView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT")) {
                updateTopRightCorner();
                updateBottomLeftCorner();
                hideTopLeftView();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPRIGHT_BOTTORIGHT")) {
                updateTopRightCorner();
                updateBottomRightCorner();
                hideTopLeftView();
                hideBottomLeftView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_BOTTOMLEFT_BOTTORIGHT")) {
                updateBottomLeftCorner();
                updateBottomRightCorner();
                hideTopLeftView();
                hideTopRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT")) {
                updateTopLeftCorner();
                updateTopRightCorner();
                updateBottomLeftCorner();
                hideBottomRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_BOTTOMLEFT_BOTTORIGHT")) {
                updateTopLeftCorner();
                updateBottomLeftCorner();
                updateBottomRightCorner();
                hideTopRightView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTORIGHT")) {
                updateTopLeftCorner();
                updateTopRightCorner();
                updateBottomRightCorner();
                hideBottomLeftView();
            }
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT")) {
                updateTopRightCorner();
                updateBottomLeftCorner();
                updateBottomRightCorner();
                hideTopLeftView();
            }
            // All four corners shown, nothing removed.
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT")) {
                updateTopLeftCorner();
                updateTopRightCorner();
                updateBottomLeftCorner();
                updateBottomRightCorner();
            }
            // Removes every overlay but leaves the service and its notification running.
            if (TextUtils.equals(intent.getAction(), "ACTION_CORNERS_REMOVE")) {
                hideTopLeftView();
                hideTopRightView();
                hideBottomLeftView();
                hideBottomRightView();
            }
        }
        // Asks the system to recreate the service after it is killed, calling onStartCommand again
        // with a null intent.
        return START_STICKY;
    }
}
