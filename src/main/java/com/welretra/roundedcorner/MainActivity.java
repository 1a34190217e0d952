/*
 * Hosts the settings screen for a screen-corner overlay and drives EdgeService through start
 * intents whose action names the corners to draw. Saved switch, checkbox and seek-bar state is
 * restored in onCreate. Each switch handler stores its new value, re-greys the dependent rows
 * through updateViewStates, then re-sends the corner action through updateCornerService. On
 * Android M and later, a missing draw-over-other-apps permission sends that call to the system
 * settings screen instead, and onActivityResult carries out the same choice when the user returns.
 * The corner colour lives under the "round_color" preference used by the static helpers, and a
 * banner ad is shown only when its stored id decrypts.
 */
package com.welretra.roundedcorner;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import com.orhanobut.hawk.Hawk;

import com.welretra.roundedcorner.crypto.CipherUtil;
import com.welretra.roundedcorner.crypto.KeyProvider;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends android.support.v7.app.AppCompatActivity
{
    /**
     * onCreate calls ButterKnife.bind before touching any of these view fields, and every update
     * method reads them directly, so none of those methods may run before onCreate has done so.
     */
    AppBarLayout mAppBarLayout;
    LinearLayout mLayoutDefaultPermission;
    LinearLayout mLayoutCornerEnable;
    LinearLayout mLayoutCornerColors;
    LinearLayout mLayoutCornerSize;
    /**
     * The four corner rows; each gets its click listener in onCreate and is enabled and dimmed
     * together with the other dependent rows in updateViewStates.
     */
    LinearLayout linearLayout;
    LinearLayout linearLayout2;
    LinearLayout linearLayout3;
    LinearLayout linearLayout4;
    RoundedCornerLayout mRoundedCornerColors;
    DiscreteSeekBar mSeekbarCornersSize;
    SwitchCompat mSwitchDefaultPermission;
    SwitchCompat mSwitchCornersEnable;
    /**
     * checkBox to checkBox4 are restored from preferences "corner0" to "corner3".
     * updateCornerService maps each one alone to top-left, top-right, bottom-left and bottom-right
     * in that order.
     */
    CheckBox checkBox;
    CheckBox checkBox2;
    CheckBox checkBox3;
    CheckBox checkBox4;
    Toolbar mToolbar;
    /**
     * Assigned 12 in the static block at the end of the class; loadSettings uses it as the
     * seek-bar progress when no CORNERS_SIZE value has been stored.
     */
    public static final Integer defaultCornerSize;
    boolean stateFlag = false;
  /**
   * Built when the activity is constructed but only attached to the seek bar in onCreate, after
   * the views are bound.
   */
  DiscreteSeekBar.OnProgressChangeListener seekBarListener = new CornerSizeSeekListener(this);
    /**
     * Scratch code from 1 to 16 that the checkbox tests in updateCornerService and
     * onActivityResult assign just before their switch reads it; it carries no meaning between
     * calls.
     */
    private int cornerMask;
    /**
     * When true, onPause asks the overlay views to be removed and onResume clears the flag and
     * asks for them to be added back, both through in-process local broadcasts.
     */
    private boolean overlayShown;
    /**
     * Parses the stored colour string and falls back to opaque black when parsing throws. For
     * example "#FF0000FF" yields opaque blue, while a malformed value such as "#12" makes
     * Color.parseColor throw, so black is returned.
     */
    public static int getCornersColor(Context context) {
        int color;
        try {
            color = Color.parseColor(getSavedColorValue(context, "#FF000000"));
        } catch (Exception e) {
            color = Color.BLACK;
        }

        return color;
    }

    /**
     * A null context skips the preference lookup and hands back defaultValue unchanged, so callers
     * always get a string to parse.
     */
    public static String getSavedColorValue(Context context, String defaultValue) {
        return context == null ? defaultValue : PreferenceManager.getDefaultSharedPreferences(context).getString("round_color", defaultValue);
    }

    ///// Ads
    LinearLayout adContainer;
    SharedPreferences adPrefs;
    String bannerAdId;

    /**
     * The key comes from a KeyProvider built on this activity. Any exception during decryption is
     * printed and swallowed, which leaves null, and onCreate treats null as "no banner" and hides
     * the ad container.
     */
    private String decodeBannerId(String encodedStr) {
        String decoded = null;
        try {
            KeyProvider keyProvider = new KeyProvider(this);
            decoded = CipherUtil.decrypt(keyProvider.getKey(), encodedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decoded;
    }


    /**
     * Only stores the string; it does not redraw the overlay or the preview swatch.
     */
    public static void applyColor(MainActivity activity, String color) {
        saveColorValue(activity, color);
    }

    /**
     * commit writes synchronously and its boolean result is ignored; with a null context nothing
     * is stored.
     */
    public static void saveColorValue(Context context, String value) {
        if(context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("round_color", value).commit();
        }
    }
    /**
     * The three promotional dialogs below are cancelable, so back or an outside tap dismisses them
     * without calling either button listener.
     */
    private void showMoreAppsDialog() {
        new AlertDialog.Builder(this).setTitle("More Application").setMessage("Hi, Take a Minute to View More Application.").setCancelable(true).setPositiveButton("Watch Now", new MoreAppsWatchListener(this)).setNegativeButton("Remind me later", new CancelActionListener(this)).show();
    }

    private void showShareDialog() {
        new AlertDialog.Builder(this).setTitle("Share This App").setMessage("Hi, Take a Minute to Share This App.").setCancelable(true).setPositiveButton("Share Now", new ShareNowListener(this)).setNegativeButton("Remind me later", new CancelDialogListener(this)).show();
    }

    /**
     * Restores both switches, the colour swatch and the seek bar from Hawk. Defaults are
     * permission off, corners on, black and defaultCornerSize. updateViewStates runs last so the
     * enabled and alpha states match the restored switches. It does not start the service;
     * onCreate does that next.
     */
    private void loadSettings() {
        this.mSwitchDefaultPermission.setChecked(Hawk.get("PERMISSION_ENABLED", false));
        this.mSwitchCornersEnable.setChecked(Hawk.get("CORNERS_ENABLED", true));
        this.mRoundedCornerColors.setBackgroundColor(Color.parseColor(Hawk.get("CORNERS_COLOR", "#FF000000")));
        this.mSeekbarCornersSize.setProgress(Hawk.get("CORNERS_SIZE", defaultCornerSize));
        this.updateViewStates();
    }

    /**
     * Flips the switch first and then stores its new checked state, so Hawk always mirrors the
     * switch. The view refresh and the service update come after, so both see the new value.
     */
    final void togglePermission() {
        this.mSwitchDefaultPermission.setChecked(!this.mSwitchDefaultPermission.isChecked());
        Hawk.put("PERMISSION_ENABLED", this.mSwitchDefaultPermission.isChecked());
        this.updateViewStates();
        this.updateCornerService();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showColorPicker() {
        // Captured before the dialog opens, so the cancel listener receives the colour as it stood
        // then, whatever the change listener does while the user drags.
        String savedColor = getSavedColorValue(this, "#FF000000");
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(this);
        builder.setTitle(R.string.title_choose_color);
        builder.initialColor(getCornersColor(this));
        builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        builder.setOnColorChangedListener(new ColorChangeListener(this));
        builder.setNegativeButton(R.string.dialog_button_cancel, new RestoreColorListener(this, savedColor));
        builder.setPositiveButton(R.string.dialog_button_ok, new ColorPickedListener(this));
        builder.setOnColorSelectedListener(new NoOpColorListener(this));
        builder.build().show();
    }

    private void showRateDialog() {
        new AlertDialog.Builder(this).setTitle("Rate This App").setMessage("Hi, Take a Minute to Rate This App and Help to Improve More New Features.").setCancelable(true).setPositiveButton("Rate Now", new RateNowListener(this)).setNegativeButton("Remind me later", new CancelClickListener(this)).show();
    }

    /**
     * A corner action is sent only when both switches are on; otherwise the service is told to
     * remove the corners. On M and later both paths first require overlay permission. If it is
     * missing, the settings screen opens with request code 1234 on the enable path or 12 on the
     * disable path, and onActivityResult uses that code to resume the right action.
     */
    final void updateCornerService() {
        if(mSwitchCornersEnable.isChecked() && mSwitchDefaultPermission.isChecked()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                this.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName())), 1234);
            } else {
                // The tests run in order and a later match overwrites an earlier one, so the most
                // specific test wins. Example: boxes 1, 3 and 4 checked sets 1, 3, 4, 6, 7, 10,
                // then 12, and no later test matches, so 12 selects TOPLEFT_BOTTOMLEFT_BOTTORIGHT.
                // Each of the sixteen checkbox combinations ends on its own code, so cornerMask is
                // always freshly assigned.
                Intent intent = new Intent(this, EdgeService.class);
                if(checkBox.isChecked()) {
                    cornerMask = 1;
                }
                if(checkBox2.isChecked()) {
                    cornerMask = 2;
                }
                if(checkBox3.isChecked()) {
                    cornerMask = 3;
                }
                if(checkBox4.isChecked()) {
                    cornerMask = 4;
                }
                if(checkBox.isChecked() && checkBox2.isChecked()) {
                    cornerMask = 5;
                }
                if(checkBox.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 6;
                }
                if(checkBox.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 7;
                }
                if(checkBox2.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 8;
                }
                if(checkBox2.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 9;
                }
                if(checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 10;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 11;
                }
                if(checkBox.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 12;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 13;
                }
                if(checkBox2.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 14;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 15;
                }
                if(!checkBox.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()) {
                    cornerMask = 16;
                }

                // Every case starts EdgeService with the same intent and only the action string
                // differs, so that exact spelling is all the service receives. Code 16, for no
                // boxes checked, sends the same remove action as the switches-off path.
                switch (cornerMask) {
                    case 1:
                        intent.setAction("ACTION_CORNERS_TOPLEFT");
                        startService(intent);
                        break;
                    case 2:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT");
                        startService(intent);
                        break;
                    case 3:
                        intent.setAction("ACTION_CORNERS_BOTTOMLEFT");
                        startService(intent);
                        break;
                    case 4:
                        intent.setAction("ACTION_CORNERS_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 5:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT");
                        startService(intent);
                        break;
                    case 6:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT");
                        startService(intent);
                        break;
                    case 7:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 8:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT");
                        startService(intent);
                        break;
                    case 9:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 10:
                        intent.setAction("ACTION_CORNERS_BOTTOMLEFT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 11:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT");
                        startService(intent);
                        break;
                    case 12:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 13:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 14:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 15:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT");
                        startService(intent);
                        break;
                    case 16:
                        intent.setAction("ACTION_CORNERS_REMOVE");
                        startService(intent);
                }
            }
        } else {
            // Even removal waits for overlay permission on M and later. Request code 12 tells
            // onActivityResult to send the remove action rather than a corner action.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                this.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.getPackageName())), 12);
            } else {
                Intent removeIntent = new Intent(this, EdgeService.class);
                removeIntent.setAction("ACTION_CORNERS_REMOVE");
                this.startService(removeIntent);
            }
        }

    }

    /**
     * enabled requires both switches; the corners-enable row depends on the permission switch
     * alone. Example: permission on and corners off leaves the enable row at full opacity while
     * the colour, size and corner rows drop to 0.4 alpha and stop accepting input.
     */
    final void updateViewStates() {
        boolean checked = mSwitchDefaultPermission.isChecked();
        boolean enabled = checked && this.mSwitchCornersEnable.isChecked() &&mSwitchDefaultPermission.isChecked();
        mLayoutCornerEnable.setEnabled(checked);
        mLayoutCornerEnable.setAlpha(checked ? 1.0F : 0.4F);
        mLayoutCornerColors.setEnabled(enabled);
        mLayoutCornerSize.setEnabled(enabled);
        mSeekbarCornersSize.setEnabled(enabled);
        linearLayout.setEnabled(enabled);
        linearLayout2.setEnabled(enabled);
        linearLayout3.setEnabled(enabled);
        linearLayout4.setEnabled(enabled);
        mLayoutCornerColors.setAlpha(enabled?1.0F:0.4F);
        mLayoutCornerSize.setAlpha(enabled?1.0F:0.4F);
        mSeekbarCornersSize.setAlpha(enabled?1.0F:0.4F);
        linearLayout.setAlpha(enabled?1.0F:0.4F);
        linearLayout2.setAlpha(enabled?1.0F:0.4F);
        linearLayout3.setAlpha(enabled?1.0F:0.4F);
        linearLayout4.setAlpha(enabled?1.0F:0.4F);
    }

    ///// End of Ads
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate inflates the layout, lets the Calligraphy library apply
        // its fonts to every view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * Builds a new AdView on each call and adds it to the container. onCreate calls it only after
     * confirming bannerAdId is non-null, and onDestroy releases whichever AdView was created last.
     */
    public void loadBannerAd() {
        adView = new AdView(this, bannerAdId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match those sent by updateCornerService. The outcome rests on
        // re-querying canDrawOverlays rather than on resultCode, because the overlay settings
        // screen does not report whether access was granted.
        if(requestCode == 1234) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
                // The same checkbox-to-action mapping as in updateCornerService, so a change to
                // either copy has to be made in both. This path was only requested when both
                // switches were on, so they are not checked again here.
                Intent intent = new Intent(this, EdgeService.class);
                if(checkBox.isChecked()) {
                    cornerMask = 1;
                }
                if(checkBox2.isChecked()) {
                    cornerMask = 2;
                }
                if(checkBox3.isChecked()) {
                    cornerMask = 3;
                }
                if(checkBox4.isChecked()) {
                    cornerMask = 4;
                }
                if(checkBox.isChecked() && checkBox2.isChecked()) {
                    cornerMask = 5;
                }
                if(checkBox.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 6;
                }
                if(checkBox.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 7;
                }
                if(checkBox2.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 8;
                }
                if(checkBox2.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 9;
                }
                if(checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 10;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox3.isChecked()) {
                    cornerMask = 11;
                }
                if(checkBox.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 12;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 13;
                }
                if(checkBox2.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 14;
                }
                if(checkBox.isChecked() && checkBox2.isChecked() && checkBox3.isChecked() && checkBox4.isChecked()) {
                    cornerMask = 15;
                }
                if(!checkBox.isChecked() && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()) {
                    cornerMask = 16;
                }

                switch (cornerMask) {
                    case 1:
                        intent.setAction("ACTION_CORNERS_TOPLEFT");
                        this.startService(intent);
                        break;
                    case 2:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT");
                        this.startService(intent);
                        break;
                    case 3:
                        intent.setAction("ACTION_CORNERS_BOTTOMLEFT");
                        this.startService(intent);
                        break;
                    case 4:
                        intent.setAction("ACTION_CORNERS_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 5:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT");
                        this.startService(intent);
                        break;
                    case 6:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT");
                        this.startService(intent);
                        break;
                    case 7:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 8:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT");
                        this.startService(intent);
                        break;
                    case 9:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 10:
                        intent.setAction("ACTION_CORNERS_BOTTOMLEFT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 11:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT");
                        this.startService(intent);
                        break;
                    case 12:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_BOTTOMLEFT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 13:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 14:
                        intent.setAction("ACTION_CORNERS_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 15:
                        intent.setAction("ACTION_CORNERS_TOPLEFT_TOPRIGHT_BOTTOMLEFT_BOTTORIGHT");
                        this.startService(intent);
                        break;
                    case 16:
                        intent.setAction("ACTION_CORNERS_REMOVE");
                        this.startService(intent);
                }
            } else {
                // Without overlay permission the screen cannot do its job, so the activity shows a
                // short toast and finishes.
                Toast.makeText(this, "Draw over other app permission not available. Closing the application", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } else if(requestCode != 12) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            Intent removeIntent = new Intent(this, EdgeService.class);
            removeIntent.setAction("ACTION_CORNERS_REMOVE");
            this.startService(removeIntent);
        } else {
            Toast.makeText(this, "Draw over other app permission not available. Closing the application", Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }

    /**
     * Does not call super, so the only way out is the dialog's Yes listener. The dialog is not
     * cancelable, so pressing back again does not dismiss it.
     */
    public void onBackPressed() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Exit");
        builder.setMessage("Do you really want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new ExitAppListener(this));
        builder.setNegativeButton("No", new CancelButtonListener(this));
        builder.create().show();
    }

    protected void onCornersColorClicked(View view) {
        this.showColorPicker();
    }

    /**
     * The same flip, store, refresh and service-update order as togglePermission, applied to the
     * corners-enable switch.
     */
    protected void onCornersEnableClicked(View view) {
        this.mSwitchCornersEnable.setChecked(!this.mSwitchCornersEnable.isChecked());
        Hawk.put("CORNERS_ENABLED", this.mSwitchCornersEnable.isChecked());
        this.updateViewStates();
        this.updateCornerService();
    }

  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // Binding has to precede every use of the view fields below, including the ad container
        // and the listener setup.
        ButterKnife.bind(this);
        this.setSupportActionBar(this.mToolbar);
        adPrefs = getSharedPreferences("myprefadmob", MODE_PRIVATE);
        // getString returns null when no banner id has been stored; whatever decodeBannerId makes
        // of that decides whether the ad is loaded or its container hidden.
        bannerAdId = decodeBannerId(adPrefs.getString("banner", null));

        Log.e("Banner_Ad_Id", "====>>" + bannerAdId);
        adContainer = findViewById(R.id.adView);
        if (bannerAdId!=null)
        {
            loadBannerAd();
        }
        else adContainer.setVisibility(View.GONE);
        this.mSeekbarCornersSize.setOnProgressChangeListener(this.seekBarListener);
        this.mAppBarLayout.addOnOffsetChangedListener(new ToolbarFadeListener(this));
        adPrefs = getSharedPreferences("myprefadmob", MODE_PRIVATE);
        // Each corner defaults to true, so on first launch all four corners are selected.
        final boolean isCorn0 = adPrefs.getBoolean("corner0", true);
        final boolean isCorn1 = adPrefs.getBoolean("corner1", true);
        final boolean isCorn2 = adPrefs.getBoolean("corner2", true);
        final boolean isCorn3 = adPrefs.getBoolean("corner3", true);
        // The restored states are applied before the change listeners are attached below, so
        // restoring them does not trigger those listeners.
        checkBox.setChecked(isCorn0);
        checkBox2.setChecked(isCorn1);
        checkBox3.setChecked(isCorn2);
        checkBox4.setChecked(isCorn3);
        linearLayout.setOnClickListener(new TopLeftClickListener(this));
        linearLayout2.setOnClickListener(new TopRightClickListener(this));
        linearLayout3.setOnClickListener(new BottomLeftClickListener(this));
        linearLayout4.setOnClickListener(new BottomRightClickListener(this));
        checkBox.setOnCheckedChangeListener(new Corner0CheckListener(this));
        checkBox2.setOnCheckedChangeListener(new Corner1CheckListener(this));
        checkBox3.setOnCheckedChangeListener(new Corner2CheckListener(this));
        checkBox4.setOnCheckedChangeListener(new Corner3CheckListener(this));
        // Settings are restored before the service is updated, so the first action sent reflects
        // the saved switches. This may open the overlay permission screen as soon as the activity
        // starts.
        this.loadSettings();
        this.updateCornerService();
    }

  @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main_menu, menu);
        // Assumes main_menu defines at least one item; getItem(0) throws on an empty menu.
        menu.getItem(0).setIcon(R.mipmap.icon);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reads the stored flag rather than the switch. When it is on, a click switches it straight
     * off; turning it on first shows an explanation dialog whose buttons decide what follows.
     */
    protected void onDefaultPermissionClicked(View view) {
        if(Hawk.get("PERMISSION_ENABLED", false)) {
            this.togglePermission();
        } else {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.draw_over_other_apps);
            builder.setMessage(R.string.draw_over_other_apps_msg);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setPositiveButton(R.string.allow, new DismissAndRefreshListener(this));
            builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
            builder.show();
        }

    }

    AdView adView;

    @Override
    protected void onDestroy() {
        // adView stays null when no banner id was decoded, so there is nothing to release in that
        // case.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every id, matched or not, so unmatched items are never passed to the
        // superclass.
        switch(item.getItemId()) {
            case R.id.more_app:
                this.showMoreAppsDialog();
                break;
            case R.id.policy:
            {
                Uri uri = Uri.parse("https://www.privacy-policy.example/privacy/view/policy");
                // startActivity throws ActivityNotFoundException if no installed app handles
                // ACTION_VIEW for this URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            }
            case R.id.rate:
                this.showRateDialog();
                break;
            case R.id.share:
                this.showShareDialog();
        }

        return true;
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered in this app's process.
     */
    protected void onPause() {
        super.onPause();
        if(this.overlayShown) {
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(new Intent("REMOVE_VIEWS_ACTION"));
        }

    }

    protected void onResume() {
        super.onResume();
        if(this.overlayShown) {
            this.overlayShown = false;
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(new Intent("ADD_VIEWS_ACTION"));
        }

    }

    static {
        // Runs once when the class loads, before any instance can read the value as a seek-bar
        // default.
        defaultCornerSize = 12;
    }
}
