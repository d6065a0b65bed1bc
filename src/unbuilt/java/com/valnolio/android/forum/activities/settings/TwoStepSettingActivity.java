/*
 * Shows the two-step verification setting through Compose content backed by TwoStepAuthViewModel.
 * onResume rebuilds the UI state from the stored "prefs_two_step_auth" flag and the signed-in user
 * id, then pushes it into the view model's state flow. Because this happens on every resume, the
 * screen reflects a flag changed elsewhere. onCreate only builds the content and menu and starts a
 * lifecycle-scoped coroutine.
 */
package com.valnolio.android.forum.activities.settings;

import app.background.BackgroundTaskCoroutine;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.SessionUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.forum.helper.PreferenceHelper;

import app.background2.ComposeLambdaWrapper;

import app.categorycache.ScreenTracker;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import base.ComposeBaseActivity;

import app.reporting.TwoStepAuthViewModel;
import app.reporting.TwoStepSettingUiState;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class TwoStepSettingActivity extends ComposeBaseActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int STABILITY = 0;

    public TwoStepAuthViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Obtained through ViewModelProvider, so its state flow outlives configuration changes and
        // onResume overwrites it.
        viewModel = new ViewModelProvider(this).get(TwoStepAuthViewModel.class);

        ComposeView mainLayout = new ComposeView(this);
        mainLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        mainLayout.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        1504841877,
                        true,
                        new ComposeLambdaWrapper(7, this)
                )
        );

        setMainLayout(mainLayout);
        initMenu(1000);

        // Launched in the lifecycle scope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new BackgroundTaskCoroutine(this, null, 16));
    }

    @Override
    public final void onResume() {
        super.onResume();
        MutableStateFlow uiState = viewModel._uiState;
        // The application context is used for both the session lookup and the preferences, not the
        // activity.
        Application application = viewModel.getApplication();
        long userId = SessionUtils.getUserId(application);
        SharedPreferences preferences = PreferenceHelper.getForumPreferences(application);
        // Missing preferences or a missing key both read as disabled.
        boolean enabled = preferences != null ? preferences.getBoolean("prefs_two_step_auth", false) : false;
        TwoStepSettingUiState state = new TwoStepSettingUiState(enabled, userId);
        // Replaces the whole state object rather than updating fields, so any earlier state is
        // discarded on each resume.
        uiState.setValue(state);
        HashMap<String, String> param = new HashMap<>();
        // Tracked on every resume with "empty" = "true" and p = 1.
        param.put("empty", "true");
        param.put("p", String.valueOf(1));
        ScreenTracker.trackScreen(this, 1, "/twostep/setting", param);
    }
}
