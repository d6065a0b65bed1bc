/*
 * WelcomeActivity shows the system splash screen while WelcomePresenter decides how long it stays,
 * then posts DelayedStarter to the main thread 100 ms later. onDestroy unbinds the TaggedHolder
 * subscription and clears disposables, and BACK simply finishes the activity.
 */
package com.valnolio.android.forum.activities;

import startup.DelayedStarter;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;

import app.ui.holder.TaggedHolder;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import forum.home.WelcomePresenter;

public final class WelcomeActivity extends FragmentActivity {

    public static final int UNUSED_CODE = 0;

    public WelcomeActivity welcomeActivity;

    public final String welcomeDayDataKey = "WELCOME_DAY_DATA_20211008";
    public final int dayLimit = 6;
    public String lastShownDay;
    public int displayCount = 1;
    public boolean firstRun = true;
    public Intent intent;
    public SplashScreen splashScreen;
    public TextView messageView;
    public TaggedHolder subscription;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Read and written by MultiHandler.handleInstallReferrer (install-referrer connection).
    public static int requestCode;
    public TaggedHolder referrerClient;
    public String installReferrer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Removes the fragment state saved under this key, so the FragmentManager restores no old
        // fragments.
        if (savedInstanceState != null
                && savedInstanceState.containsKey("android:support:fragments")) {
            savedInstanceState.remove("android:support:fragments");
        }

        // installSplashScreen has to run before super.onCreate for the splash theme to take
        // effect.
        splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.welcome);
        // The splash stays on screen for as long as the WelcomePresenter condition returns true.
        splashScreen.setKeepOnScreenCondition(
                new WelcomePresenter(this));

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStarter(19, this), 100L);
    }

    @Override
    public final void onDestroy() {
        // The subscription is unbound before the disposables are cleared and the self reference is
        // dropped.
        if (subscription != null) {
            subscription.unbind();
        }
        subscription = null;
        disposables.clear();
        welcomeActivity = null;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // BACK finishes the screen directly instead of using the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.valnolio.android.forum.common.UtilGA.SendScreenName(welcomeActivity);
    }
}
