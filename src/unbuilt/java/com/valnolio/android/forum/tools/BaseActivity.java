/*
 * Base for the app's activities. onCreate picks the night or light theme and root layout, loads
 * preferences, measures the display, hooks up the optional drawer and forum menu fragment, and
 * registers with EventBus until onDestroy. LoadUrlEvent and ReloadEvent messages open or close the
 * drawer or restart the activity through activityReload, which finishes it and starts its own
 * intent again. onResume restarts it the same way when KeepParamTools reports an initialisation
 * newer than lastResumeTime. Subclasses put their content into content_frame with setMainLayout
 * and show OK dialogs whose buttons are tinted with new_green_color.
 */
package com.valnolio.android.forum.tools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import forum.event.LoadUrlEvent;
import forum.event.ReloadEvent;
import app.fragment.ComposeAdFragment;
import app.categorycache.ScreenTracker;

public abstract class BaseActivity extends AppCompatActivity implements DrawerListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Time of creation or of the last reload started by onResume, compared against
     * KeepParamTools.lastInitTime.
     */
    public long lastResumeTime;
    /**
     * When false, onResume never restarts the activity; it is true by default.
     */
    public boolean reloadOnResume;
    /**
     * The most recent dialog from showMessageDialog or showConfirmDialog, dismissed in onDestroy;
     * a newer dialog replaces this reference without dismissing the older one.
     */
    public AlertDialog alertDialog;
    public DisplayMetrics displayMetrics;
    public DrawerLayout drawerLayout;
    /**
     * Listener added in onResume, kept so that the next onResume can remove it before adding a new
     * one.
     */
    private DrawerEventHandler drawerEventHandler = null;
    public ComposeAdFragment forumMenu;

    public BaseActivity() {
        super();
        this.reloadOnResume = true;
        this.displayMetrics = null;
        this.drawerLayout = null;
        this.forumMenu = null;
        this.lastResumeTime = 0L;
    }

    public final void activityReload() {
        try {
            final Intent intent = this.getIntent();
            // Starting the same intent after finish() gives a fresh instance that reruns onCreate
            // with the current theme and preferences; any failure is printed, not thrown.
            this.finish();
            this.startActivity(intent);
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void lockSlideMenu() {
        if (this.drawerLayout != null) {
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Do not let the system restore previously saved fragments
        if (bundle != null && bundle.containsKey("android:support:fragments")) {
            // This has to happen before super.onCreate, which is where FragmentActivity reads that
            // key.
            bundle.remove("android:support:fragments");
        }
        super.onCreate(bundle);
        // setTheme runs before setContentView so that the inflated root layout uses the chosen
        // theme.
        if (KeepParamTools.isNight(this)) {
            this.setTheme(R.style.ThemeBlack);
        } else {
            this.setTheme(R.style.ThemeLight);
        }
        if (KeepParamTools.isNight(this)) {
            this.setContentView(R.layout.black_root);
        } else {
            this.setContentView(R.layout.light_root);
        }
        M01SharedPreference.load(this);
        this.displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        if (this.findViewById(R.id.drawer_layout) != null) {
            (this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout)).addDrawerListener(this);
        }
        // The menu fragment is created only when the layout has a forummenu container, so
        // forumMenu stays null otherwise.
        if (this.findViewById(R.id.forummenu) != null) {
            final ComposeAdFragment forumMenuFragment = new ComposeAdFragment();
            forumMenuFragment.setArguments(new Bundle());
            this.forumMenu = forumMenuFragment;
            final FragmentManager fragmentManager = this.getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.forummenu, this.forumMenu, null);
            transaction.commit();
        }
        EventBus.getDefault().register(this);
        // Taking the time here means only initialisations after creation trigger the reload in
        // onResume.
        this.lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (this.alertDialog != null) {
                this.alertDialog.dismiss();
            }
            this.alertDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Unregistering pairs with the register call in onCreate, so a destroyed instance receives
        // no further events.
        EventBus.getDefault().unregister(this);
        BasicTools.killBackgroundProcesses(this);
    }

    @Override
    public void onDrawerClosed(final View view) {
    }

    @Override
    public void onDrawerOpened(final View view) {
        // Refreshes the menu's view model with false and records a /menu screen view, but only
        // once the menu fragment is attached to an activity.
        if (this.forumMenu != null) {
            final FragmentActivity activity = this.forumMenu.getActivity();
            if (activity != null) {
                if (this.forumMenu.viewModel != null) {
                    this.forumMenu.viewModel.refresh(false);
                }
                ScreenTracker.trackScreen(activity, 1, "/menu", null);
            }
        }
    }

    @Override
    public final void onDrawerSlide(final View view, final float slideOffset) {
    }

    @Override
    public final void onDrawerStateChanged(final int newState) {
    }

    @Subscribe
    public void onEvent(final LoadUrlEvent loadUrlEvent) {
        if (loadUrlEvent != null) {
            final String url = loadUrlEvent.url;
            // Only these reserved url values are handled here; every other url is ignored.
            if ("SLIDEMENU_CLOSE".equals(url)) {
                if (this.drawerLayout != null) {
                    this.drawerLayout.closeDrawers();
                }
            } else if ("SLIDEMENU_OPEN".equals(url)) {
                if (this.drawerLayout != null) {
                    this.drawerLayout.openDrawer(Gravity.START);
                }
            } else if ("STATUS_CHANGE".equals(url)) {
                // Member and app settings screens close instead of restarting.
                if (!(this instanceof MemberActivity) && !(this instanceof AppSettingsActivity)) {
                    this.activityReload();
                } else {
                    this.finish();
                }
            }
        }
    }

    @Subscribe
    public void onEvent(final ReloadEvent reloadEvent) {
        // VIP order and app settings screens keep running; every other subclass restarts.
        if (reloadEvent != null && !(this instanceof VipOrderActivity) && !(this instanceof AppSettingsActivity)) {
            this.activityReload();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // Back first closes an open start drawer; otherwise it finishes the activity instead of
        // falling through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.drawerLayout != null) {
                if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    this.drawerLayout.closeDrawers();
                    return true;
                }
            }
            this.finish();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.drawerLayout != null) {
            if (this.drawerEventHandler != null) {
                this.drawerLayout.removeDrawerListener(this.drawerEventHandler);
            }
            // Removing the old handler first keeps exactly one DrawerEventHandler registered
            // across repeated resumes.
            this.drawerEventHandler = new DrawerEventHandler(this, 0);
            this.drawerLayout.addDrawerListener(this.drawerEventHandler);
        }
        KeepParamTools.initOrientationChange(this);
        // Example: an activity created at time 1000 that resumes after lastInitTime became 2000
        // stores 2000 and reloads. The restarted instance records its own creation time, so the
        // reload does not loop.
        if (this.reloadOnResume && KeepParamTools.lastInitTime > this.lastResumeTime) {
            this.lastResumeTime = KeepParamTools.lastInitTime;
            this.activityReload();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final String screenMode = M01SharedPreference.getScreenMode();
        final String[] stringArray = this.getResources().getStringArray(R.array.entryvalues_screen_mode);
        // The array must hold exactly three values. Index 1 requests portrait (1) and index 2
        // landscape (0), while index 0 or an unknown mode leaves the orientation unchanged.
        if (stringArray.length == 3) {
            if (TextUtils.equals(stringArray[1], screenMode)) {
                this.setRequestedOrientation(1);
                return;
            }
            if (TextUtils.equals(stringArray[2], screenMode)) {
                this.setRequestedOrientation(0);
            }
        }
    }

    public final void showMessageDialog(final String title, final String message) {
        // Nothing is shown when the title or the message is empty.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(this.getText(android.R.string.ok), null);
            (this.alertDialog = builder.create()).show();
            this.styleDialogButtons(this.alertDialog);
        }
    }

    public final void showConfirmDialog(final String title, final String message, final DialogInterface.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle(title);
            builder.setMessage(message);
            // The listener receives the OK click. There is no cancel button, but back still
            // cancels the dialog without calling the listener.
            builder.setPositiveButton(this.getText(android.R.string.ok), onClickListener);
            (this.alertDialog = builder.create()).show();
            this.styleDialogButtons(this.alertDialog);
        }
    }

    public final void styleDialogButtons(final AlertDialog alertDialog) {
        // Codes -1, -2 and -3 are the positive, negative and neutral buttons. Absent ones are
        // skipped, and buttons exist only after show(), so callers style the dialog after showing
        // it.
        final int color = this.getColor(R.color.new_green_color);
        if (alertDialog.getButton(-1) != null) {
            alertDialog.getButton(-1).setTextColor(color);
        }
        if (alertDialog.getButton(-2) != null) {
            alertDialog.getButton(-2).setTextColor(color);
        }
        if (alertDialog.getButton(-3) != null) {
            alertDialog.getButton(-3).setTextColor(color);
        }
    }

    public final void setMainLayout(final int layoutId) {
        final FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.content_frame);
        // The layout is inflated with no parent, so its root layout params are dropped; if
        // content_frame is absent the inflated view is discarded.
        final View inflate = this.getLayoutInflater().inflate(layoutId, null);
        if (frameLayout != null) {
            frameLayout.addView(inflate);
        }
    }

    public void setMainLayout(final View view) {
        final FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.content_frame);
        if (frameLayout != null && view != null) {
            frameLayout.addView(view);
        }
    }
}
