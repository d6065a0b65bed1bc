/*
 * Builds the leaderboard screen. onCreate gets a LeaderboardViewModel from the activity's
 * ViewModelStore, then installs a ComposeView that renders LeaderboardContent and sets up the
 * menu. The activity also stores itself in a field, and onResume reads that field before calling
 * h_2.a, so onCreate must run first.
 */
package com.valnolio.android.forum.activities.leaderboard;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base3.BaseActivity;

import com.bumptech.glide.h_2;

import androidx.lifecycle.ViewModelProvider;

import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardViewModel;

import leaderboard.LeaderboardContent;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.settings.ui.SettingsCallbacks;

import kotlin.reflect.KClass;
import sz.k;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Shows the leaderboard inside a Compose view, backed by a LeaderboardViewModel kept in the
 * activity's store.
 */
public final class LeaderboardActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public LeaderboardActivity activity;
    public LeaderboardViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Asks the system to keep the soft keyboard hidden when this window first appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // onResume depends on this being set; if it is still null there, onResume throws instead
        // of calling h_2.a.
        this.activity = this;
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider vm = new ViewModelProvider(viewModelStore, factory, extras);
        // The key is "DefaultKey:" plus the qualified class name, so recreations get the same
        // ViewModel back.
        KClass kClass = Reflection.getOrCreateKotlinClass(LeaderboardViewModel.class);
        // Local and anonymous classes have no qualified name. Then nothing is built and the throw
        // path runs.
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            // ViewModelProvider.get returns the instance already stored under this key, or makes
            // one with the factory and extras and stores it, so a recreated activity keeps the
            // same ViewModel.
            this.viewModel = (LeaderboardViewModel) vm.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            ComposeView composeView = new ComposeView(this);
            // The composition is disposed when the lifecycle of the view tree holding it is
            // destroyed, not merely when the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            LeaderboardContent content = new LeaderboardContent(this, 0);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1550352155, true, content));
            this.setMainLayout(composeView);
            this.initMenu(1000);
        } else {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LeaderboardActivity activity = this.activity;
        if (activity == null) {
            k.h("ac");
            // Throwing null raises a NullPointerException, so h_2.a is never called with a null
            // activity.
            throw null;
        } else {
            // Runs on every resume, after super.onResume.
            h_2.a(activity);
        }
    }
}
