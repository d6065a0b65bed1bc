/*
 * Displays two-step verification codes from a secret held in TwoStepAuthViewModel2. onResume loads
 * the secret and, when one exists, starts a timer coroutine in the view model's scope, storing it
 * in timerJob. onPause and onDestroy cancel that job and null it out, so the timer runs only while
 * the screen is visible. screenContent is the composable body and remembers two callbacks across
 * recompositions. One of them leads through onNavigateToSetting to navigateToSetting.
 */
package com.valnolio.android.forum.activities.settings;

import app.background.BackgroundTaskCoroutine;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.ActionRunnerTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import app.background2.ComposeLambdaWrapper;

import app.categorycache.ScreenTracker;

import app.settings.SettingsScreenKt2;

import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerConstants;
import androidx.compose.runtime.Composer;

import java.util.HashMap;

import base.ComposeBaseActivity;

import app.reporting.TwoStepAuthViewModel2;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.ui.actions.ActionRunnable;

import coroutinelambdas.TimerLambda;

public final class TwoStepCodeGeneratorActivity extends ComposeBaseActivity {

    /**
     * Holds the secret and timerJob that the lifecycle methods read and write. It is created in
     * onCreate, so onPause, onResume and onDestroy require that to have happened.
     */
    public TwoStepAuthViewModel2 viewModel;

    /**
     * Clearing the top brings an existing TwoStepSettingActivity forward instead of stacking a new
     * one. Finishing removes this screen from the back stack.
     */
    public final void navigateToSetting() {
        Intent intent = new Intent(this, TwoStepSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    // Screen content; the back action finishes the activity, the other opens the settings.
    public static Unit screenContent(TwoStepCodeGeneratorActivity activity, Composer composer, int changed) {
        // Example: changed = 2 gives (2 & 3) == 2, so shouldRender is false and the composer may
        // skip. changed = 3 gives shouldRender true with forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            TwoStepAuthViewModel2 viewModel = activity.viewModel;
            boolean activityChanged = composerImpl.changedInstance(activity);
            // Remembered slots are read in a fixed order, back callback first and settings
            // callback second. Reordering these reads would swap the stored values.
            Object onBack = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The callback is rebuilt only on first composition (empty slot) or when a different
            // activity instance arrives. Otherwise the remembered object is reused, so
            // recompositions pass a stable callback.
            if (activityChanged || onBack == empty) {
                ActionRunnerTask finishReference = new ActionRunnerTask(0, activity, TwoStepCodeGeneratorActivity.class, "finish", "finish()V", 0, 0, 6);
                composerImpl.updateRememberedValue(finishReference);
                onBack = finishReference;
            }
            Function0 onBackAction = (Function0) onBack;
            boolean activityChangedAgain = composerImpl.changedInstance(activity);
            Object onSetting = composerImpl.rememberedValue();
            if (activityChangedAgain || onSetting == empty) {
                // This callback ends in onNavigateToSetting, which opens the two-step settings.
                onSetting = new ActionRunnable(7, activity);
                composerImpl.updateRememberedValue(onSetting);
            }
            SettingsScreenKt2.m(viewModel, onBackAction, (Function0) onSetting, null, composerImpl, 0);
        } else {
            // Skipping keeps the previously composed output when the composer decides no work is
            // needed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it can serve as the body of a Kotlin function-typed callback.
     */
    public static Unit onNavigateToSetting(TwoStepCodeGeneratorActivity activity) {
        activity.navigateToSetting();
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        viewModel = new ViewModelProvider(this).get(TwoStepAuthViewModel2.class);

        ComposeView mainLayout = new ComposeView(this);
        mainLayout.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        mainLayout.setContent(
                (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(
                        -1323262059,
                        true,
                        new ComposeLambdaWrapper(6, this)
                )
        );

        setMainLayout(mainLayout);
        initMenu(1000);

        // Tied to the lifecycle scope, so it is cancelled with the activity. It is separate from
        // the timer job, which lives in the view model's scope.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new BackgroundTaskCoroutine(this, null, 15));
    }

    @Override
    public void onDestroy() {
        // The job is cancelled before super.onDestroy. Nulling it lets a later view-model user
        // start a fresh timer.
        TwoStepAuthViewModel2 viewModel = this.viewModel;
        Job timerJob = viewModel.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        viewModel.timerJob = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        TwoStepAuthViewModel2 viewModel = this.viewModel;
        // Cancelling on pause stops code updates while hidden. The null value makes onResume's
        // check launch a new timer.
        Job timerJob = viewModel.timerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }
        viewModel.timerJob = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the first load leaves secret null, the load is tried once more. If it is still null,
        // no timer starts.
        viewModel.loadSecret();
        String secret = viewModel.secret;
        if (secret == null) {
            viewModel.loadSecret();
            secret = viewModel.secret;
        }
        // Start the code timer only once a secret is available and no timer is running.
        if (secret != null) {
            Job timerJob = viewModel.timerJob;
            // An existing job that has finished or was cancelled is replaced, and an active one is
            // left running, so at most one timer is kept in timerJob.
            if (timerJob == null || !timerJob.isActive()) {
                viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerLambda(viewModel, secret, null, 22));
            }
        }
        HashMap<String, String> param = new HashMap<>();
        // The screen is tracked on every resume with p = 1.
        param.put("p", String.valueOf(1));
        ScreenTracker.trackScreen(this, 1, "/twostep/code", param);
    }
}
