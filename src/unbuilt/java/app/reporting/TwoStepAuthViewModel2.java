/*
 * Shows the current time-based code for the signed-in user's stored two-step secret. The
 * constructor calls loadSecret. It looks up the secret by user id when two-step authentication is
 * enabled, then either passes the secret to updateCode or clears it and emits TwoStepCodeCleared.
 * updateCode publishes the code, the seconds left in the current 30-second window and the elapsed
 * fraction through three state flows, or emits an error toast when no code can be made.
 */
package app.reporting;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import app.forum.helper.PreferenceHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.TotpGenerator;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * TwoStepAuthViewModel.
 * 用於管理 2fa 驗證邏輯和狀態的 ViewModel。
 */
public final class TwoStepAuthViewModel2 extends AndroidViewModel {
    public final Application application;
    public final MutableStateFlow codeState;
    public final StateFlow codeFlow;
    public final MutableStateFlow countdownState;
    public final StateFlow countdownFlow;
    public final MutableStateFlow progressState;
    public final StateFlow progressFlow;
    public final MutableSharedFlow events;
    public final SharedFlow eventFlow;

    /**
     * Null when no usable secret was found; otherwise it holds the secret the current code came
     * from.
     */
    public String secret;
    public Job timerJob;

    public TwoStepAuthViewModel2(Application application) {
        super(application);
        Application app = getApplication();
        this.application = app;
        this.codeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
        this.codeFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.codeState);
        this.countdownState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(30);
        this.countdownFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.countdownState);
        this.progressState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0.0f);
        this.progressFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.progressState);
        // One-slot buffer with SUSPEND: tryEmit returns false instead of waiting when the slot is
        // taken, and events are not kept while nobody collects.
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);
        loadSecret();
    }

    public final void loadSecret() {
        String storedSecret;
        // Any earlier timer job is cancelled and dropped before the secret is reloaded.
        Job job = this.timerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.timerJob = null;
        Context context = this.application;
        long uid = r0_2.t(context);
        SharedPreferences preferences = PreferenceHelper.getForumPreferences(context);
        boolean twoStepEnabled;
        if (preferences == null) {
            twoStepEnabled = false;
        } else {
            twoStepEnabled = preferences.getBoolean("prefs_two_step_auth", false);
        }
        // A secret is looked up only for a positive uid with two-step enabled, under a key ending
        // in the uid, such as two_step_secret_42 for uid 42.
        if (uid > 0 && twoStepEnabled) {
            storedSecret = context.getSharedPreferences(context.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE)
                    .getString("two_step_secret_" + uid, null);
        } else {
            storedSecret = null;
        }
        // An empty stored secret is treated the same as a missing one.
        if (twoStepEnabled && storedSecret != null && storedSecret.length() != 0) {
            this.secret = storedSecret;
            updateCode(storedSecret);
            return;
        }
        this.secret = null;
        this.events.tryEmit(TwoStepCodeCleared.INSTANCE);
    }

    public final boolean updateCode(String secret) {
        String str = "";
        try {
            // Any exception from generation leaves the code empty, which takes the error path
            // below.
            str = TotpGenerator.generateTotp(secret);
        } catch (Exception e) {
            // an unusable secret leaves the code empty
        }
        // An empty code shows the error toast, cancels the timer and returns false, and the
        // previous code and countdown stay unchanged.
        if (str.length() == 0) {
            String message = this.application.getString(R.string.account_two_step_auth_toast_code_error);
            this.events.tryEmit(new ShowToast(message));
            Job job = this.timerJob;
            if (job != null) {
                job.cancel(null);
            }
            this.timerJob = null;
            return false;
        }
        // Seconds left in the current 30-second window, from 1 to 30: at epoch second 65, 65 % 30
        // is 5, so 25 remain.
        int secondsLeft = 30 - ((int) ((System.currentTimeMillis() / 1000) % 30));
        this.codeState.setValue(str);
        this.countdownState.setValue(Integer.valueOf(secondsLeft));
        // Elapsed fraction of the window: with 25 seconds left, (30 - 25) / 30 is about 0.167, and
        // at the start of a window it is 0.
        this.progressState.setValue(Float.valueOf(((float) (30 - secondsLeft)) / 30));
        return true;
    }
}
