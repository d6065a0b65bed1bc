/*
 * Base screen for the market activities. It picks the night or day theme and root layout, and
 * hosts a MarketMenuFragment in a start drawer when the layout has one. Subclasses place their
 * content inside content_frame through setMainLayout. It listens on the default EventBus for
 * LoadUrlEvent commands that open or close the drawer or restart the screen, registering in
 * onCreate and unregistering in onDestroy. A restart also happens on resume when KeepParamTools
 * reports a settings initialisation newer than lastResumeTime. It applies the saved screen
 * orientation on start, and checks and requests the storage and camera permissions as a pair.
 */
package com.valnolio.android.forum.market;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.tools.DrawerEventHandler;

import forum.event.LoadUrlEvent;

import androidx.appcompat.app.AppCompatActivity;
import android.app.ProgressDialog;
import android.view.Gravity;

import market.menu.MarketMenuFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class MarketBasicActivity extends AppCompatActivity implements DrawerLayout.DrawerListener
{
    /**
     * Set only when the layout contains left_forummenu; onDrawerOpened reads its viewModel to
     * reload the menu.
     */
    public MarketMenuFragment leftMenuFragment = null;
    public DrawerLayout drawerLayout = null;
    private DrawerEventHandler drawerEventHandler = null;
    /**
     * Milliseconds of creation or of the last settings change that caused a restart; onResume
     * compares it with KeepParamTools.lastInitTime.
     */
    public long lastResumeTime = 0;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Drop saved fragment state so the fragments are built from scratch
        if (savedInstanceState != null)
        {
            // This must happen before super.onCreate, which is where saved fragments would
            // otherwise be restored, so the only menu fragment is the one added below.
            if (savedInstanceState.containsKey("android:support:fragments"))
                savedInstanceState.remove("android:support:fragments");
        }

        super.onCreate(savedInstanceState);

        if (KeepParamTools.isNight(this))
            setTheme(R.style.ThemeBlack);
        else
            setTheme(R.style.ThemeLight);

        // setContentView must run before the findViewById calls below and before any subclass
        // calls setMainLayout, because both depend on views in this root layout.
        if (KeepParamTools.isNight(this))
            setContentView(R.layout.black_market_root);
        else
            setContentView(R.layout.light_market_root);
        M01SharedPreference.load(this);

        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The drawer and the menu host are optional. A root layout without them leaves
        // drawerLayout and leftMenuFragment null, and every drawer action below checks for null.
        if (findViewById(R.id.drawer_layout) != null)
        {
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawerLayout.addDrawerListener(this);
        }

        FragmentManager fragmentManager;
        if (findViewById(R.id.left_forummenu) != null)
        {
            final MarketMenuFragment fragment = new MarketMenuFragment();
            fragment.setArguments(new Bundle());
            leftMenuFragment = fragment;
            fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction;
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.left_forummenu, leftMenuFragment, null);
            transaction.commit();
        }

        // Pairs with the unregister in onDestroy; EventBus delivers events to this class's
        // @Subscribe method.
        EventBus.getDefault().register(this);

        // Stamping the creation time means a settings change made before this screen existed does
        // not trigger the restart in onResume.
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        try
        {
            // The dismissal is wrapped, so a failure there is printed and does not stop the
            // unregister below.
            if (progressDialog != null)
            {
                progressDialog.dismiss();
            }

            progressDialog = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        EventBus.getDefault().unregister(this);
        BasicTools.killBackgroundProcesses(this);
    }

    @Override
    public void onDrawerOpened(View drawerView)
    {
        // Menu data is reloaded each time the drawer opens, provided the fragment's view model
        // exists by then.
        if (leftMenuFragment != null && leftMenuFragment.viewModel != null)
            leftMenuFragment.viewModel.loadMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset)
    {
    }

    @Override
    public final void onDrawerStateChanged(int newState)
    {
    }

    // Opens the start drawer, as the SLIDEMENU_OPEN event does (called by M01UiTools' menu button).
    public void openSlideMenu()
    {
        if (drawerLayout != null)
            drawerLayout.openDrawer(Gravity.START);
    }

    @Subscribe
    public void onEvent(LoadUrlEvent event)
    {
        if (event == null)
            return;

        String url = event.url;
        // The url field carries a command name. SLIDEMENU_CLOSE closes all drawers, SLIDEMENU_OPEN
        // opens the start drawer, and STATUS_CHANGE restarts the screen; any other value is
        // ignored.
        if ("SLIDEMENU_CLOSE".equals(url))
        {
            if (drawerLayout != null)
                drawerLayout.closeDrawers();
        }
        else if ("SLIDEMENU_OPEN".equals(url))
        {
            if (drawerLayout != null)
                drawerLayout.openDrawer(Gravity.START);
        }
        else if ("STATUS_CHANGE".equals(url))
        {
            try
            {
                // The restart reuses the current intent, so the new instance receives the same
                // extras; the fade animation replaces the default transition.
                Intent intent = this.getIntent();
                finish();
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back closes an open start drawer first
            if (drawerLayout != null)
            {
                if (drawerLayout.isDrawerOpen(Gravity.START))
                {
                    drawerLayout.closeDrawers();
                    return true;
                }
            }

            // With no open drawer, back always finishes this screen and reports the key as
            // handled.
            finish();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    public final boolean hasStoragePermissions()
    {
        final String permission;
        // From TIRAMISU on, image access uses READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permission = "android.permission.READ_MEDIA_IMAGES";
        else
            permission = "android.permission.READ_EXTERNAL_STORAGE";

        final boolean storageGranted;
        int permissionCheckResult = ActivityCompat.checkSelfPermission(this, permission);
        // 0 is PackageManager.PERMISSION_GRANTED; any other result counts as not granted.
        if (permissionCheckResult == 0)
            storageGranted = true;
        else
            storageGranted = false;


        final boolean cameraGranted;
        permissionCheckResult = ActivityCompat.checkSelfPermission(this, "android.permission.CAMERA");
        if (permissionCheckResult == 0)
            cameraGranted = true;
        else
            cameraGranted = false;


        // True only when both are granted. For example, storage granted but camera denied gives
        // false.
        return cameraGranted && storageGranted;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches requestStoragePermissions. The toast shows only when at least
        // one of the two permissions is still missing after the dialog.
        if (requestCode == 100 && hasStoragePermissions() == false)
        {
            Toast toast = Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    public final void requestStoragePermissions()
    {
        // Nothing is requested when both are granted. Otherwise both are asked for together, even
        // if one was already granted.
        if (hasStoragePermissions() == false)
        {
            String permission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                permission = "android.permission.READ_MEDIA_IMAGES";
            }
            else
            {
                permission = "android.permission.READ_EXTERNAL_STORAGE";
            }

            String[] permissions = new String[] { permission, "android.permission.CAMERA" };

            ActivityCompat.requestPermissions(this, permissions, 100);
        }

    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (drawerLayout != null)
        {
            // The previous handler is removed before a new one is added, so only one
            // DrawerEventHandler is attached however often the screen resumes.
            if (drawerEventHandler != null)
            {
                drawerLayout.removeDrawerListener(drawerEventHandler);
            }
            drawerEventHandler = new DrawerEventHandler(this, 2);
            drawerLayout.addDrawerListener(drawerEventHandler);
        }

        KeepParamTools.initOrientationChange(this);

        // Restart when the settings changed after this screen was created
        long updateTime = KeepParamTools.lastInitTime;
        // For example, if the screen is created at 1000 and settings are initialised at 1500, the
        // next resume stores 1500 and restarts. Later resumes see 1500 > 1500 as false and stay
        // put.
        if (updateTime > lastResumeTime)
        {
            lastResumeTime = updateTime;

            try
            {
                Intent intent = this.getIntent();
                finish();
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onStart()
    {
        super.onStart();

        String saved_screen_mode = M01SharedPreference.getScreenMode();
        String[] screen_mode_values = getResources().getStringArray(R.array.entryvalues_screen_mode);
        // The array must have exactly three entries. Index 1 means portrait, index 2 landscape,
        // and index 0 or an unmatched value leaves the requested orientation untouched.
        if (screen_mode_values.length != 3)
            return;

        if (TextUtils.equals(screen_mode_values[1], saved_screen_mode))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else if (TextUtils.equals(screen_mode_values[2], saved_screen_mode))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final void setMainLayout(int layout)
    {
        // Both overloads need content_frame from the root layout set in onCreate, so they can only
        // be called after this class's onCreate has run.
        final FrameLayout contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        final View view = getLayoutInflater().inflate(layout, null);
        contentFrame.addView(view);
    }

    public void setMainLayout(View port)
    {
        final FrameLayout contentFrame = findViewById(R.id.content_frame);
        contentFrame.addView(port);
    }
}
