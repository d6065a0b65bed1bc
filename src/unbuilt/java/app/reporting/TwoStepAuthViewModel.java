/*
 * Backs the two-step verification setting, exposing a read-only state with the enabled flag and
 * user id, plus a one-shot event stream. The constructor loads both state values once.
 * saveTwoStepSecret checks those values and the secret, confirms the secret can produce a TOTP
 * code, stores it per user and reports the outcome through events.
 */
package app.reporting;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.TotpGenerator;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.forum.helper.PreferenceHelper;

public final class TwoStepAuthViewModel extends AndroidViewModel {
   public final Application application;
   public final MutableStateFlow _uiState;
   public final StateFlow uiState;
   public final MutableSharedFlow eChannel;
   public final SharedFlow events;

   public TwoStepAuthViewModel(Application application) {
      super(application);
      this.application = getApplication();
      // Placeholder of (false, 0), replaced at the end of the constructor.
      this._uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new TwoStepSettingUiState(false, 0L));
      this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
      // No replay and one buffer slot: tryEmit drops an event while nobody collects, and one
      // pending event can wait for a slow collector.
      this.eChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
      this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.eChannel);
      long userId = r0_2.t(this.application);
      SharedPreferences preferences = PreferenceHelper.getForumPreferences(this.application);
      boolean twoStepAuth = false;
      // A null preferences object leaves the flag false, which makes every later saveTwoStepSecret
      // call fail validation.
      if (preferences != null) {
         twoStepAuth = preferences.getBoolean("prefs_two_step_auth", false);
      }

      this._uiState.setValue(new TwoStepSettingUiState(twoStepAuth, userId));
   }

   public final void saveTwoStepSecret(String secret) {
      TwoStepSettingUiState state = (TwoStepSettingUiState)this._uiState.getValue();
      int length = secret.length();
      boolean invalid = true;
      // Precondition: secret is non-null (length() would throw), non-empty, uid is above 0, and
      // two-step is enabled in the state.
      if (length != 0 && state.uid > 0L && state.isTwoStepAuth) {
         invalid = false;
      }

      if (invalid) {
         this.eChannel.tryEmit(new ShowToastText("請確認您的驗證碼是否正確?"));
      } else {
         String code;
         try {
            // The generated code is only checked for being non-empty; an exception counts as an
            // empty code and leads to the same toast.
            code = TotpGenerator.generateTotp(secret);
         } catch (Exception e) {
            code = "";
         }

         if (code.length() == 0) {
            this.eChannel.tryEmit(new ShowToastText("請確認您的驗證碼是否正確?"));
         } else {
            StringBuilder key = new StringBuilder();
            key.append("two_step_secret_");
            key.append(state.uid);
            // Example: uid 42 gives the key two_step_secret_42. commit finishes the write
            // synchronously before the success event is emitted.
            this.application.getSharedPreferences(this.application.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE).edit().putString(key.toString(), secret).commit();
            this.eChannel.tryEmit(VerificationSuccess.INSTANCE);
         }
      }
   }
}
