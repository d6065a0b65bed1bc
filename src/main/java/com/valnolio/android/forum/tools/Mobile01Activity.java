/*
 * Base screen for the forum's activities: onCreate picks the night or light theme and root layout,
 * loads preferences, finds the optional drawer, puts the drawer menu fragment in it and registers
 * with EventBus, while onDestroy dismisses the stored dialogs and unregisters. Subclasses put
 * their content into R.id.content_frame with setMainLayout and use the shared helpers for the
 * drawer, message dialogs and reloading. Theme, status and slide-menu events arrive over EventBus
 * and end in activityReload, finish or a drawer call. The static fields hold session state that
 * other screens read and write, and the M01AQIF methods hand this activity to request helpers.
 */
package com.valnolio.android.forum.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.event.ThemeChangeEvent;
import com.valnolio.android.forum.event.WhateverEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Mobile01Activity extends AppCompatActivity implements DrawerLayout.DrawerListener, M01AQIF {

    /**
     * Every msgDialog overload stores its new dialog here, replacing the reference, so onDestroy
     * dismisses only the latest one; both fields are protected so subclasses can set them too, and
     * onDestroy dismisses whatever each holds.
     */
    protected Dialog dialog = null;
    protected Dialog dialog2 = null;
    private DisplayMetrics displayMetrics = null;
    private DrawerLayout drawerLayout = null;
    /**
     * The keyboard-hiding listener that slideMenu attached last, kept so the next call can remove
     * it before adding a new one.
     */
    private DrawerLayout.DrawerListener keyboardDrawerListener = null;
    /**
     * Set only when the layout has R.id.forummenu; onDrawerOpened tells it that the menu opened.
     */
    private DrawerMenuFragment drawerMenuFragment = null;

    public static boolean authReset = true;

    /**
     * Gap: the signed-in member's data from the last token check or login, kept for the screens
     * that read it; null while nobody is signed in or a check is under way.
     */
    public static Auth auth;

    /**
     * Gap: whether a special event is on and whether a live video is on, as the last "notifications"
     * block said (RetrofitTools.updateNotification sets them; the headlines read onGoing).
     */
    public static boolean onGoing;
    public static boolean onLive;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Dropping the saved fragment state keeps super.onCreate from restoring old fragments, so
        // the drawer menu fragment below is created new on every creation, including recreation
        // from saved state.
        if(savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments")){
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated root layout resolves its
        // attributes from the chosen theme; the same night flag picks the matching root layout
        // below.
        if (KeepParamTools.isNight(this)) {
            setTheme(R.style.ThemeBlack);
        } else {
            setTheme(R.style.ThemeLight);
        }

        if (KeepParamTools.isNight(this)) {
            setContentView(R.layout.black_root);
        } else {
            setContentView(R.layout.light_root);
        }

        // Preferences are loaded here so that later reads, such as the screen mode in onStart, see
        // them.
        M01SharedPreference.load(this);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        // Both the drawer and the menu container are optional: layouts without them leave
        // drawerLayout and drawerMenuFragment null, and each drawer helper below then does
        // nothing.
        if (findViewById(R.id.drawer_layout) != null) {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

            // The drawer listener is added once here; slideMenu swaps its own on every resume.
            drawerLayout.addDrawerListener(this);
        }

        if (findViewById(R.id.forummenu) != null) {
            drawerMenuFragment = DrawerMenuFragment.newInstance();
            // commit() is asynchronous, so the fragment is attached after onCreate returns rather
            // than at this line.
            getSupportFragmentManager().beginTransaction().replace(R.id.forummenu, drawerMenuFragment).commit();
        }

        // event bus
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key; otherwise the activity finishes
        // itself instead of using the default back handling, and other keys go to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // close the drawer first if it is open
            if (drawerLayout != null) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    return true;
                }
            }

            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(ThemeChangeEvent event) {

        if (event == null) return;

        // AppSettings ignores theme changes; every other subclass restarts itself so that onCreate
        // applies the new theme.
        if( // VipOrderActivity is no Mobile01Activity
                this instanceof AppSettings){
            return;
        }

        activityReload();
    }

    @Subscribe
    public void onEvent(WhateverEvent event) {

        if (event == null) return;

        // Messages are matched exactly and case-sensitively; a null or unknown message falls
        // through all three checks and does nothing.
        String message = event.getMessage();

        if ("SLIDEMENU_CLOSE".equals(message)) {
            closeSlideMenu();
            return;
        }

        if ("SLIDEMENU_OPEN".equals(message)) {
            openSlideMenu();
            return;
        }

        // On a status change AppSettings closes, while any other screen restarts to show the new
        // state.
        if ("STATUS_CHANGE".equals(message)) {
            if( // MemberActivity is no Mobile01Activity
                    this instanceof AppSettings){
                finish();
            }else{
                activityReload();
            }

            return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        super.onStart();

        // apply the screen orientation setting
        String mode = M01SharedPreference.getScreenMode();
        // The screen-mode entries must have exactly three values: the second locks portrait and
        // the third landscape, while the first or any unmatched value leaves the requested
        // orientation as it was. For example, a stored mode equal to modeArray[2] requests
        // SCREEN_ORIENTATION_LANDSCAPE, and an array of any other length skips the setting
        // entirely.
        String[] modeArray = getResources().getStringArray(R.array.entryvalues_screen_mode);
        if (modeArray.length == 3) {
            if (TextUtils.equals(modeArray[1], mode)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (TextUtils.equals(modeArray[2], mode)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume replaces the keyboard-hiding listener on the drawer.
        slideMenu();
        KeepParamTools.initOrientationChange(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each dialog is dismissed in its own try, so a failure on the first still lets the second
        // close and the EventBus unregistration run.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }

            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (dialog2 != null) {
                dialog2.dismiss();
            }

            dialog2 = null;
        } catch (Exception e) {
            e.printStackTrace();
        }


        EventBus.getDefault().unregister(this);

        BasicTools.killBackgroundProcesses(this);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

        // Only this activity's own listener informs the menu fragment; the keyboard listener added
        // in slideMenu reacts to the same open event on its own.
        if (drawerMenuFragment != null) {
            drawerMenuFragment.menuOpen();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Hides the keyboard when the drawer opens.
     */
    public void slideMenu() {

        // Without a drawer nothing is attached and keyboardDrawerListener stays null.
        if (drawerLayout == null) return;

        // Removing the previous listener first keeps a single keyboard listener on the drawer
        // however often onResume runs; without this step each resume would add another.
        if (keyboardDrawerListener != null) {
            drawerLayout.removeDrawerListener(keyboardDrawerListener);
        }
        keyboardDrawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Mobile01Activity.this is needed because a plain this here refers to the
                // anonymous listener.
                BasicTools.hideKeyboard(Mobile01Activity.this);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        };
        drawerLayout.addDrawerListener(keyboardDrawerListener);
    }

    public void setMainLayout(int id) {
        FrameLayout forumBody = (FrameLayout) findViewById(R.id.content_frame);
        // Inflating with a null parent drops the root's layout_ attributes, so addView gives the
        // view default parameters; each call adds another child rather than replacing the current
        // content.
        View layoutInflaterView = getLayoutInflater().inflate(id, null);
        if (forumBody != null) {
            forumBody.addView(layoutInflaterView);
        }

        // The back button is looked up after the content is added, so one declared inside the
        // inflated layout is found as well as one in the root layout.
        if (findViewById(R.id.home_back) != null) {
            findViewById(R.id.home_back).setOnClickListener(v -> homeBack());
        }
    }


    public void setMainLayout(View layout) {
        FrameLayout forumBody = (FrameLayout) findViewById(R.id.content_frame);

        // A null view is not added, but the back button is still wired.
        if (forumBody != null && layout != null) {
            forumBody.addView(layout);
        }

        if (findViewById(R.id.home_back) != null) {
            findViewById(R.id.home_back).setOnClickListener(v -> homeBack());
        }
    }

    public void homeBack() {
        // Hiding the keyboard before finishing closes an open keyboard together with the screen.
        BasicTools.hideKeyboard(Mobile01Activity.this);
        finish();
    }

    public void openSlideMenu() {

        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void closeSlideMenu() {

        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void lockSlideMenu() {

        if (drawerLayout != null) {
            // LOCKED_CLOSED keeps the drawer shut against swipes; no method in this class unlocks
            // it again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void msgDialog(String message) {
        // A null or empty message shows nothing; the OK button has no listener, so tapping it only
        // dismisses the dialog.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(getText(android.R.string.ok), null);

        dialog = builder.create();
        dialog.show();

    }

    public void msgDialog(String title, String message) {
        // A title and a message are both required; if either is empty, no dialog appears.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getText(android.R.string.ok), null);

        dialog = builder.create();
        dialog.show();

    }

    public void msgDialog(String title, String message, DialogInterface.OnClickListener listener) {

        // A null listener returns without showing anything instead of falling back to a plain OK
        // dialog.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message) || listener == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getText(android.R.string.ok), listener);

        dialog = builder.create();
        dialog.show();

    }

    public void msgDialog(String title, String message, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            return;
        }

        // At least one listener is needed, and only the non-null ones get a button, so passing
        // just negativeListener gives a dialog with Cancel alone.
        if (negativeListener == null && positiveListener == null) {
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);

        if (negativeListener != null) {
            builder.setNegativeButton(getText(android.R.string.cancel), negativeListener);
        }

        if (positiveListener != null) {
            builder.setPositiveButton(getText(android.R.string.ok), positiveListener);
        }

        dialog = builder.create();
        dialog.show();
    }

    public void activityReload() {

        try {
            // The same Intent, extras included, starts a fresh instance after this one finishes,
            // so onCreate rebuilds the theme and layout; the fade replaces the default window
            // animation, and any exception is printed and swallowed.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void activityReload(int position){
        try {
            Intent intent = getIntent();
            // The extra is put on the Intent returned by getIntent, so the new instance reads
            // tab_move_position from its own getIntent; any int passes through unchecked.
            intent.putExtra("tab_move_position", position);
            finish();
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gap (M01AQIF, from the screens that pass themselves to new M01AQ(this)): requests run for
     * this activity; screens that read replies override response.
     */
    @Override
    public android.app.Activity activity() {
        return this;
    }

    /** Replies of M01AQ requests; screens that send them override this. */
    @Override
    public void response(int api, int status, int code, Object object) {
    }
}
