/*
 * Sets up a search screen that requires a login. Creation hides the keyboard and, for a logged-out
 * user, opens GoogleActivity and finishes. Otherwise it fetches SearchViewModel from this
 * activity's ViewModelStore, creates AdTools, and makes a ComposeView its main layout. The resume,
 * pause and destroy hooks pass matching actions to AdTools, and resume also reports the screen.
 * The three MutableState fields start false and are owned by the activity, so each instance begins
 * with all three flags cleared.
 */
package com.valnolio.android.forum.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.room.SessionUtils;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.search.callbacks.SearchScreenContent;

import androidx.lifecycle.ViewModelProvider;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel;

import androidx.compose.runtime.MutableState;
import state.ComposeStates;

import navigation.NavigationActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import androidx.compose.runtime.internal.ComposableLambda;

import app.settings.ui.SettingsCallbacks;

/**
 * Search screen for logged-in users. Only isLoggedIn is checked here, not the decrypted token the
 * report screens also require.
 */
public final class SearchActivity extends NavigationActivity {
    public static final int DEFAULT_VALUE = 0;
    public SearchViewModel viewModel;
    public SearchActivity activity;
    public AdTools adTools;
    /**
     * These states are created when the activity is constructed, before onCreate, so they exist
     * even on the logged-out path that returns early.
     */
    public final MutableState isLoading$delegate = ComposeStates.mutableStateOf(false);
    public final MutableState isRefreshing$delegate = ComposeStates.mutableStateOf(false);
    public final MutableState isEmptyResult$delegate = ComposeStates.mutableStateOf(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2 is SOFT_INPUT_STATE_HIDDEN, so the keyboard stays hidden on entry.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The self reference is set before the login check, so the null branch just below is not
        // taken when called from here.
        this.activity = this;
        // Logged-out users go to GoogleActivity with CLEAR_TOP, and this screen finishes.
        // Returning here leaves viewModel and adTools null, so the lifecycle hooks below must
        // null-check adTools.
        if (!SessionUtils.isLoggedIn(this)) {
            SearchActivity current = this.activity;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ac");
                throw null;
            }

            Intent intent = new Intent(current, GoogleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
            return;
        }

        // The provider uses the activity's store, default factory and creation extras, so the same
        // SearchViewModel is returned while that store lives, including across configuration
        // changes.
        ViewModelStore store = this.getViewModelStore();
        Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        String className = modelClass.getSimpleName();
        // Kotlin reports a null simple name for local and anonymous classes, and the key below
        // needs that name.
        if (className == null) {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
            return;
        }

        // The key is the fixed prefix followed by the simple name, so any other lookup in this
        // store with the same key gets this same instance.
        this.viewModel = (SearchViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
        // adTools is created only on the logged-in path.
        this.adTools = new AdTools(this);
        ComposeView composeView = new ComposeView(this);
        // The composition is disposed when the view leaves the window, not tied to the activity's
        // lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE);
        // The content lambda wraps SearchScreenContent bound to this activity, so the Compose UI
        // reaches the view model and states through it.
        composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1386513168, true, new SearchScreenContent(this, 0)));
        this.setMainLayout(composeView);
        this.initMenu(1000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdTools tools = this.adTools;
        // adTools is null here after the logged-out early return, so that path sends no action.
        if (tools != null) {
            tools.dispatchAction("resume");
        }

        // Reported on every resume, not just the first.
        ScreenTracker.trackScreen(this, 2, "/search", null);
    }

    @Override
    public final void onPause() {
        // Ads are paused before super.onPause runs.
        AdTools tools = this.adTools;
        if (tools != null) {
            tools.dispatchAction("pause");
        }

        // super.onPause runs only after the ads have been told to pause.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        AdTools tools = this.adTools;
        if (tools != null) {
            tools.dispatchAction("destroy");
        }

        // Cleared after "destroy" so no later call reaches the destroyed instance.
        this.adTools = null;
        // super.onDestroy runs last, after the ad teardown and the field reset.
        super.onDestroy();
    }
}
