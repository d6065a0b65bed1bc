/*
 * HomeActivity is the app's main screen: a toolbar with an unread badge, a compose button and a
 * tabbed ViewPager of categories. onCreate builds a HomeViewModel and subscribes HomeDataObserver
 * instances to its live data, starts a remote-config fetch, picks one start-up dialog and wires
 * the views. It then runs an Rx chain that alternates between the io and main threads. onResume
 * and onPause register and remove an unread-count observer as a pair. The menu opens search, QR
 * code, settings, favourites, feedback mail and VIP screens.
 */
package com.valnolio.android.forum.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import androidx.viewpager.widget.ViewPager;

import tabs.Composer;

import com.bumptech.glide.f_2;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.activities.category.FavoritesControlActivity;
import com.valnolio.android.forum.activities.qrcode.QRCodeActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.BaseActivity;
import com.valnolio.android.forum.tools.ConfigCallback;
import com.valnolio.android.forum.tools.NotificationPermissionRequester;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import app.forum.ui.PageChangeListener;

import app.ads.SiteEventHandler;

import forum.home.CategoryPagerAdapter;
import forum.home.HomeDataObserver;
import forum.home.HomeNavClickListener;

import viewmodel.DialogType;
import viewmodel.HomeViewModel;
import viewmodel.ViewModelCallback;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.config2.MultiModeHandler;

import app.log.JsonLogger;

import app.main.TaggedDelegate;

import com.valnolio.android.forum.activities.api.ShowSiteEventAPI;

import device.DeviceUtils;

import homemenu.MenuObserver;

import app.categories.CategoryDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * All lifecycle overrides are final. Fields are public so that the listener and observer objects
 * constructed with `this` can reach the views and state.
 */
public class HomeActivity extends BaseActivity {

    public static final int DEFAULT_UNUSED_CODE = 0;

    /**
     * The signed-in member's favourite forums, loaded once (RetrofitTools.loadFavoritesForKeep)
     * and shared by the topic lists and the category control screens.
     */
    public static ArrayList<com.valnolio.android.forum.bean.Favorite> keepUserFavorites = null;

    /**
     * Holds this instance once onCreate or onResume has assigned it. The menu, favourites and
     * badge methods return early or fall back to super while it is null.
     */
    public HomeActivity activity = null;
    public SiteEventHandler adManager;
    public AdManagerAdView adView = null;
    public FloatingActionButton actionButton = null;
    public FrameLayout containerParent = null;
    public DisplayMetrics displayMetrics2 = null;
    /**
     * Creation time in milliseconds. onResume compares AppConfig.lastUpdateTime against it to
     * decide whether to relaunch the screen.
     */
    public long lastRestartTime = 0;

    public Toolbar toolbar;
    public ImageView homeButton;
    public TextView badgeView;

    public TabLayout tabLayout;
    public CategoryPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    // default to use HOME_DEFAULT_TAB
    public int defaultTab = 0;

    public ArrayList<Category> categories = null;
    public NotificationPermissionRequester permissionRequester;
    public JsonLogger presenter;
    /**
     * The unread-count observer created in onResume. onPause removes it from UnreadCountHolder so
     * observers do not pile up across resumes.
     */
    public HomeDataObserver refreshListener;

    /**
     * Copied from AppConfig.lastUrl during onCreate. While it is non-empty, each onResume
     * overwrites AppConfig's stored URL.
     */
    public String deepLinkUrl = null;
    public boolean fromWelcome = false;

    public HomeViewModel homeViewModel;
    /**
     * Holds the start-up chain's subscription. onDestroy clears it, which disposes any step still
     * running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Badge count last seen. onResume republishes the unread count only when AppConfig's value
     * differs from it.
     */
    public int lastUnreadCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        reloadOnResume = false;
        super.onCreate(savedInstanceState);

        if (AppConfig.isThemeBlack(this)) {
            setMainLayout(R.layout.black_home_layout);
        } else {
            setMainLayout(R.layout.light_home_layout);
        }

        activity = this;
        permissionRequester = new NotificationPermissionRequester(this);
        CategoryDatabase.getInstance(activity);
        adManager = new SiteEventHandler(activity, 0);
        presenter = new JsonLogger(this);

        // Scoped to this activity through ViewModelProvider, so the same HomeViewModel survives
        // configuration changes while the observers below are re-added.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        lastUnreadCount = AppConfig.getBadgeCount();

        // The same observer class serves every stream, told apart by its index: 0 for home data, 1
        // for favourites, 2 for unread data; onResume uses 3.
        homeViewModel.homeLiveData.observe(this,
                new HomeDataObserver(this, 0));

        homeViewModel.favoriteLiveData.observe(this,
                new HomeDataObserver(this, 1));

        homeViewModel.unreadLiveData.observe(this,
                new HomeDataObserver(this, 2));

        displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);

        lastRestartTime = System.currentTimeMillis();
        containerParent = activity.findViewById(R.id.container_parent);

        // init runs only while AppConfig.initialized is false. It runs before lastUrl is read, so
        // deepLinkUrl sees the initialised value.
        if (!AppConfig.initialized) {
            AppConfig.init(activity);
        }
        deepLinkUrl = AppConfig.lastUrl;
        fromWelcome = getIntent().getBooleanExtra("from_welcome", false);

        Application application = homeViewModel.getApplication();
        ViewModelCallback configCallback = new ViewModelCallback(0, homeViewModel);
        // Remote config is touched only when at least one FirebaseApp exists, using default
        // settings. Any exception is printed and start-up continues without it.
        try {
            if (!FirebaseApp.getApps(application).isEmpty()) {
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
                remoteConfig.setConfigSettingsAsync(configSettings);
                remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigCallback(remoteConfig, application, configCallback, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pick the dialog to show on start
        if (!f_2.w(application, "SHOW_LOCATION_DIALOG_20220911", false)) {
            homeViewModel.dialogTypeData.setValue(DialogType.LOCATION);
        } else if (!f_2.w(application, "is_notification_permission_requested", false)) {
            homeViewModel.dialogTypeData.setValue(DialogType.NOTIFICATION);
        } else {
            boolean loggedIn = AccountTools.isLogin(application);
            boolean vip = AccountTools.isVip(application);
            boolean vipDialogShown = f_2.w(application, "SHOW_VIP_DIALOG_20220524", false);
            if (loggedIn && !vip && !vipDialogShown) {
                homeViewModel.dialogTypeData.setValue(DialogType.VIP);
            } else {
                homeViewModel.dialogTypeData.setValue(DialogType.NONE);
            }
        }

        int savedTab;
        if (activity != null) {
            savedTab = PreferenceManager.getDefaultSharedPreferences(activity).getInt("HOME_DEFAULT_TAB", 0);
        } else {
            savedTab = 0;
        }
        // A negative stored tab is clamped to 0. For example, -1 becomes 0.
        defaultTab = Math.max(savedTab, 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title is blanked and the action bar title is disabled, so only the
        // layout's logo and badge views show.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().show();
        }

        // Load badge
        homeButton = toolbar.findViewById(R.id.home_button);
        badgeView = toolbar.findViewById(R.id.home_badge);
        // The integer picks the click behaviour: 1 for the home button, 2 for the compose button,
        // 3 for the logo and 0 for the settings tab.
        homeButton.setOnClickListener(new HomeNavClickListener(this, 1));

        // Load float action button
        actionButton = (FloatingActionButton) findViewById(R.id.action_button);
        actionButton.show();
        actionButton.setImageResource(R.drawable.icon_compose_while_color);
        actionButton.setOnClickListener(new HomeNavClickListener(this, 2));

        viewPager = (ViewPager) findViewById(R.id.pager);
        // ViewPager raises any limit below 1 to 1, so one neighbouring page on each side is still
        // kept alive.
        viewPager.setOffscreenPageLimit(0);
        pagerAdapter = new CategoryPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 2));

        tabLayout = (TabLayout) findViewById(R.id.tab);
        // Tabs are built from the adapter's pages, so the adapter must be set on the pager before
        // this call.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new Composer(this, 1));

        // The saved tab is applied only if the adapter has more pages than its index. For example,
        // a stored 4 with 3 pages leaves the pager on page 0.
        if (viewPager != null && pagerAdapter != null && pagerAdapter.getCount() > defaultTab) {
            viewPager.setCurrentItem(defaultTab);
        }

        findViewById(R.id.toolbar_logo).setOnClickListener(new HomeNavClickListener(this, 3));

        DeviceUtils.request(homeViewModel.getApplication(), new MenuObserver(homeViewModel, 1), false);

        // Run the setup steps, switching schedulers between them
        Observable start = Observable.just(Boolean.TRUE);
        Scheduler ioScheduler = Schedulers.io();
        Observable firstStep = start.observeOn(ioScheduler);
        Observable secondStep = new ObservableMap(firstStep, new ShowSiteEventAPI(activity)).observeOn(AndroidSchedulers.mainThread());
        Observable thirdStep = new ObservableMap(secondStep, new ActivityViewBinder(activity)).observeOn(ioScheduler);
        Observable result = new ObservableMap(thirdStep, new MultiModeHandler(23, activity)).observeOn(AndroidSchedulers.mainThread());
        // No error consumer is given, so a failure in any step reaches RxJavaPlugins as an
        // OnErrorNotImplementedException.
        LambdaObserver subscription = new LambdaObserver(
                new TaggedDelegate(5, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
        );
        result.subscribe(subscription);
        disposables.add(subscription);

        // Same AccountTools.isLogin check that decided loggedIn above; the settings tab exists only in that
        // state.
        if (AccountTools.isLogin(activity)) {
            findViewById(R.id.tab_setting).setVisibility(View.VISIBLE);
            findViewById(R.id.tab_setting).setOnClickListener(new HomeNavClickListener(this, 0));
        } else {
            findViewById(R.id.tab_setting).setVisibility(View.GONE);
        }
    }

    // Create Menu Item
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource follows the same theme check as the layout chosen in onCreate.
        if (AppConfig.isThemeBlack(activity)) {
            getMenuInflater().inflate(R.menu.black_home_menu, menu);
        } else {
            getMenuInflater().inflate(R.menu.light_home_menu, menu);
        }

        return true;
    }

    // Destroy Page
    @Override
    public final void onDestroy() {
        // The ad view is released first, then the chain is disposed, and presenter is dropped only
        // after super.onDestroy.
        adManager.dispatchAdAction("destroy", adView);

        disposables.clear();
        super.onDestroy();
        presenter = null;
    }

    // Handle Back Key
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A visible container_parent overlay consumes BACK by hiding itself. Otherwise
                // this case falls through to default, and the base class handles the key.
                if (containerParent != null && containerParent.getVisibility() == View.VISIBLE) {
                    containerParent.setVisibility(View.GONE);
                    return true;
                }

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    // Handle Select Menu Item
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Each branch launches with FLAG_ACTIVITY_CLEAR_TOP. The return value is always super's,
        // even for handled items.
        int id = item.getItemId();

        if (activity == null) {
            return super.onOptionsItemSelected(item);
        }

        if (id == R.id.qrcode) {
            Intent intent = new Intent(activity, QRCodeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (id == R.id.search) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            com.bumptech.glide.g_2.E(activity, "Home Root", "Tapped nav item - search", "");
        } else if (id == R.id.environment) {
            Intent intent = new Intent(activity, AppSettingsActivity.class);
            // Same target as the settings item, but with open_action 100 passed in the extras.
            intent.putExtra("open_action", 100);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (id == R.id.settings) {
            Intent intent = new Intent(activity, AppSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            com.bumptech.glide.g_2.E(activity, "Home Root", "Tapped more option - settings", "");
        } else if (id == R.id.customize) {
            openFavorites();
            com.bumptech.glide.g_2.E(activity, "Home Root", "Tapped more option - customize my forums", "");
        } else if (id == R.id.contact) {

            try {
                // Any exception while building or launching the mail chooser is only printed. The
                // feedback event below is still logged afterwards.
                String appVersion = f_2.u(activity);
                String emailTitle = getString(R.string.settings_feedback_subject);
                String emailContent = getString(R.string.settings_feedback_description,
                        appVersion, android.os.Build.VERSION.RELEASE, android.os.Build.MODEL);
                // Body order: blank fields for the user, then the member line only when AccountTools.isLogin is
                // true, then the device and version summary.
                String emailOther = "註冊帳號:\n註冊郵件:\n連絡電話:\n====================\n\n";

                if (AccountTools.isLogin(activity)) {
                    emailOther += "會員編號: " + AccountTools.getUserId(activity) + "\n";
                }

                emailOther += emailContent + "\n";

                String[] reciver = new String[]{"service@forum.example", "androiddev@forum.example"};

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");

                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, reciver);

                // Subject and body extras are added only when non-empty. The body always holds at
                // least the fixed header, so it is always added.
                if (!TextUtils.isEmpty(emailTitle)) {
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailTitle);
                }
                if (!TextUtils.isEmpty(emailOther)) {
                    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailOther);
                }

                activity.startActivity(Intent.createChooser(emailIntent, "請選擇 Email 軟體"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            com.bumptech.glide.g_2.E(activity, "Home Root", "Tapped more option - send feedback", "");
        } else if (id == R.id.vip) {
            Intent intent = new Intent(activity, AppSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("billing_vip", true);
            activity.startActivity(intent);
            com.bumptech.glide.g_2.E(activity, "Home Root", "Tapped more option - upgrade VIP", "");
        }

        return super.onOptionsItemSelected(item);
    }

    // Pause Page
    @Override
    public final void onPause() {
        // Mirrors onResume: the ad is paused, then the observer added in onResume is detached.
        adManager.dispatchAdAction("pause", adView);

        super.onPause();

        if (activity != null && refreshListener != null) {
            UnreadCountHolder.unreadCountData.removeObserver(refreshListener);
        }
    }

    // Handle PrepareOptionsMenu
    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The VIP item is hidden whenever AccountTools.isVip is true.
        if (activity != null && menu != null && menu.findItem(R.id.vip) != null) {
            // Recomputed on each menu preparation, so VIP status changes take effect the next time
            // the menu is prepared.
            menu.findItem(R.id.vip).setVisible(!AccountTools.isVip(activity));
        }

        return true;
    }

    // Start Page
    @Override
    public final void onResume() {
        super.onResume();

        activity = this;
        com.valnolio.android.forum.common.UtilGA.SendScreenName(HomeActivity.this);

        long lastUpdateTime = AppConfig.lastUpdateTime;
        // Relaunch check. For example, created at 1000 and updated at 1500: lastRestartTime
        // becomes 1500 before the intent is sent, so the next resume does not relaunch again.
        if (lastUpdateTime > lastRestartTime) {
            lastRestartTime = lastUpdateTime;

            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }

        // Once a deep link has been seen, the stored last URL is reset to the home URL.
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            AppConfig.setLastUrl(activity, "m01://home?");
        }

        adManager.dispatchAdAction("resume", adView);
        updateBadgeCount();
        if (activity != null) {
            // A fresh observer is registered on every resume, paired with its removal in onPause.
            refreshListener = new HomeDataObserver(
                    this, 3);
            UnreadCountHolder.unreadCountData.observe(this, refreshListener);
            // Publishes only on change. For example, a last count of 3 and a current count of 5
            // stores 5 and publishes once.
            if (lastUnreadCount != AppConfig.getBadgeCount()) {
                lastUnreadCount = AppConfig.getBadgeCount();
                UnreadCountHolder.publishUnreadCount();
            }
        }
    }

    public final void openFavorites() {
        if (activity == null) {
            return;
        }

        Intent favoriteIntent = new Intent(activity, FavoritesControlActivity.class);
        favoriteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Index 0 is passed as the starting position for the favourites control screen.
        favoriteIntent.putExtra("index", 0);

        activity.startActivity(favoriteIntent);
    }

    /**
     * Runs from onResume; it returns early until onCreate has bound badgeView.
     */
    public final void updateBadgeCount() {

        if (activity == null
                || badgeView == null) {
            return;
        }

        int badgeCount = AppConfig.getBadgeCount();
        // Zero or negative counts hide the badge and reset it to "0". A count of 1 to 99 shows as
        // is, and 100 or more shows "99+".
        if (badgeCount > 0) {
            String badgeString = badgeCount > 99 ?
                    "99+" : String.valueOf(badgeCount);
            badgeView.setText(badgeString);
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setText("0");
            badgeView.setVisibility(View.GONE);
        }
    }

}
