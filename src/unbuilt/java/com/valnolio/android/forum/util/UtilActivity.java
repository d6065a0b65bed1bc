/*
 * Activity that themes itself from the night setting and inflates a root layout holding a drawer.
 * Callers place content into content_frame and a forum, market or tour menu fragment into the
 * drawer. initMenu returns early until onCreate has set the binding and self reference. A
 * ThemeChangeEvent on EventBus restarts the activity unless isAutoReload is false. onStart applies
 * the saved screen orientation and onResume adds drawer listeners. onDestroy clears the binding,
 * so the drawer helpers do nothing afterwards.
 */
package com.valnolio.android.forum.util;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.tour.tools.TourMenuFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.databinding.RootBinding;
import com.valnolio.android.forum.event.ThemeChangeEvent;
import com.valnolio.android.forum.market.menu.MarketMenuFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UtilActivity extends AppCompatActivity implements DrawerLayout.DrawerListener {

    public static final int MENU_FORUM = 1000;
    public static final int MENU_MARKET = 1001;
    public static final int MENU_TOUR = 1002;

    /**
     * When false, ThemeChangeEvent is ignored and the current theme stays until the activity is
     * recreated some other way.
     */
    public boolean isAutoReload = true;

    private UtilActivity uac = null;
    private Mobile01Fragment menuFragment = null;
    private RootBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Removing this key before super.onCreate keeps the fragment manager from restoring the
        // fragments saved under it; the drawer menu is set again through initMenu.
        if (savedInstanceState != null && savedInstanceState.containsKey("android:support:fragments")) {
            savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        if (false /* SignInActivity is no UtilActivity */){
            setTheme(R.style.StyleGreen);
        }else{
            // setTheme runs before the layout is inflated below so the views pick up the chosen
            // style: night selects StyleBlack, otherwise StyleLight.
            if (KeepParamTools.isNight(this)) {
                setTheme(R.style.StyleBlack);
            } else {
                setTheme(R.style.StyleLight);
            }
        }
        binding = RootBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        uac = this;
        binding.drawerLayout.addDrawerListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     *   initial menu
     */
    public void initMenu(int type) {
        if (uac == null || binding == null) return;

        FragmentTransaction fragmentTransaction = uac.getSupportFragmentManager().beginTransaction();
        // Any type other than MENU_MARKET or MENU_TOUR, MENU_FORUM included, gets the forum drawer
        // menu.
        switch (type) {
            case MENU_MARKET:
                menuFragment = MarketMenuFragment.newInstance();
                break;
            case MENU_TOUR:
                menuFragment = TourMenuFragment.newInstance();
                break;
            case MENU_FORUM:
            default:
                menuFragment = DrawerMenuFragment.newInstance();
                break;
        }

        // commit throws IllegalStateException once the activity has saved its state; catching it
        // means the menu is simply not replaced.
        try {
            fragmentTransaction
                    .replace(binding.forummenu.getId(), menuFragment)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * slide menu close
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the binding exists, Back is always consumed: it closes an open drawer, otherwise
        // it finishes. Without the binding, Back falls through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding != null) {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void onEvent(ThemeChangeEvent event) {
        if (!isAutoReload) return;

        activityReload();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        super.onStart();
        String screenMode = M01SharedPreference.getScreenMode();
        // The array must have exactly three entries. A match with the second forces portrait and a
        // match with the third forces landscape. The first entry or any other value leaves
        // orientation as it is.
        String[] values = getResources().getStringArray(R.array.entryvalues_screen_mode);
        if (values.length==3){
            if (TextUtils.equals(values[1], screenMode)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }else if(TextUtils.equals(values[2], screenMode)){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // slideMenu adds a new MenuListener on each resume, so listeners accumulate over the
        // activity's life, and each one hides the keyboard when the drawer opens.
        slideMenu();
        KeepParamTools.initOrientationChange(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // With the binding cleared, initMenu, the drawer handling in onKeyDown and the slide-menu
        // helpers do nothing from here on.
        binding = null;

        EventBus.getDefault().unregister(this);
        BasicTools.killBackgroundProcesses(this);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only the forum menu is told that the drawer opened; market and tour menus get no notice.
        if(menuFragment instanceof DrawerMenuFragment){
            ((DrawerMenuFragment) menuFragment).menuOpen();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    public void slideMenu() {
        if(uac==null)return;
        if (binding != null) {
            binding.drawerLayout.addDrawerListener(new MenuListener());
        }
    }

    public void setMainLayout(int layout) {
        FrameLayout ll = findViewById(R.id.content_frame);

        LayoutInflater inflater = getLayoutInflater();
        // With a null parent, the root's layout_ attributes are not applied, so addView gives the
        // view FrameLayout's default layout params.
        View v = inflater.inflate(layout, null);
        if (ll != null) {
            ll.addView(v);
        }

        // home_back is looked up after the view is added, so a button inside the new layout is
        // found and wired to homeBack.
        if (uac != null && uac.findViewById(R.id.home_back) != null)
            uac.findViewById(R.id.home_back).setOnClickListener(v1 -> homeBack());
    }

    public void setMainLayout(View v) {
        FrameLayout ll = findViewById(R.id.content_frame);
        if (ll != null) {
            ll.addView(v);
        }

        if (uac != null && uac.findViewById(R.id.home_back) != null)
            uac.findViewById(R.id.home_back).setOnClickListener(v1 -> homeBack());
    }

    public void homeBack() {
        BasicTools.hideKeyboard(this);
        finish();
    }


    public void openSlideMenu() {
        if (binding != null) {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void closeSlideMenu() {
        if (binding != null) {
            binding.drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void lockSlideMenu() {
        if (binding != null) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void activityReload() {
        try {
            // Reusing the same intent gives the restarted activity the same extras, and the fade
            // pair replaces the default transition for this finish and start.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MenuListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
            if (uac == null) return;
            BasicTools.hideKeyboard(uac);
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }
}
