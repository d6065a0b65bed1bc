/*
 * Handles settings-page replies for a SettingsViewModel, choosing a branch by type. For type 0,
 * follow-up coroutines are launched in the view model's scope: ViewModelTask on code 200,
 * MessageReporter with the server description otherwise, and ThrowableReporter on error. Any other
 * type reports the VIP trial result: a ShowVipTrialResultEvent with a string resource on 200, or
 * otherwise a toast with the server description.
 */
package app.reporting;

import androidx.lifecycle.ViewModelKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import kotlinx.coroutines.BuildersKt;
import tasks.ViewModelTask;

/**
 * 設定頁請求（含 VIP 試用）的 Rx 觀察者，依 type 分流處理
 */
public final class VipTrialObserver extends BeanSubscriber {
   public final int type;
   public final SettingsViewModel presenter;

   public VipTrialObserver(SettingsViewModel presenter, int type) {
      super(1);
      this.type = type;
      this.presenter = presenter;
   }

   @Override
   public final void onMetaBean(DefaultMetaBean meta) {
      switch (this.type) {
         case 0: {
            if (ApiHelper.getMetaStatusCode(meta) == 200) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(this.presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelTask(this.presenter, null, 25));
            } else {
               String description = ApiHelper.getMetaDescription(meta);
               // A null description is passed on as an empty string.
               String message = description == null ? "" : description;
               BuildersKt.launch(ViewModelKt.getViewModelScope(this.presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new MessageReporter(this.presenter, message).report(continuation));
            }
            return;
         }
         default: {
            int code = ApiHelper.getMetaStatusCode(meta);
            String description = ApiHelper.getMetaDescription(meta);
            if (code == 200) {
               this.presenter.mutableEvents.tryEmit(new ShowVipTrialResultEvent(this.presenter.getApplication().getString(R.string.new_setting_account_vip_trial_alert)));
            } else if (description != null && description.length() != 0) {
               this.presenter.mutableEvents.tryEmit(new ShowToastEvent(description));
            }
            return;
         }
      }
   }

   @Override
   public void onError(Throwable e) {
      switch (this.type) {
         case 0:
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.presenter), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ThrowableReporter(this.presenter, e).report(continuation));
            return;
         default:
            // Types other than 0 leave error handling to BeanSubscriber.
            super.onError(e);
      }
   }

   @Override
   public final void onNext(Object item) {
      // Items must be DefaultMetaBean; any other type throws ClassCastException.
      onMetaBean((DefaultMetaBean)item);
   }
}
