/*
 * Handles replies to settings switch requests for a SettingsViewModel and writes the outcome into
 * the view model's shared state. type 0 handles the EDM subscription reply and any other type
 * handles the ads reply; type 1 also clears isLoading on completion. Each state change runs a
 * compareAndSet retry loop on presenter.mutableUiState with AppSettingsUiState.copy$default, so
 * concurrent updates to other fields are not lost. showAds is the value the request asked for, and
 * it is applied locally only after the server accepts it.
 */
package app.reporting;

import android.app.Application;
import android.content.SharedPreferences;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.forum.helper.PreferenceHelper;

/**
 * EDM 訂閱（type 0）與廣告開關的 Rx 觀察者
 */
public final class SwitchAdsObserver extends BeanSubscriber {
   public final int type;
   public final SettingsViewModel presenter;
   public final boolean showAds;

   public SwitchAdsObserver(SettingsViewModel presenter, boolean showAds, int type) {
      super(1);
      this.type = type;
      this.presenter = presenter;
      this.showAds = showAds;
   }

   @Override
   public void onComplete() {
      // Only type 1 overrides completion; every other type defers to BeanSubscriber.
      switch (this.type) {
         case 1: {
            MutableStateFlow uiState = this.presenter.mutableUiState;
            Object value;
            // Retries until no other writer changed the state between read and write; mask
            // 29360127 keeps every field except isLoading, which becomes false.
            while (!uiState.compareAndSet(value = uiState.getValue(), AppSettingsUiState.copy$default((AppSettingsUiState)value, false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L, false, null, 0, false, false, false, 0, false, false, false, 29360127))) {
            }
            return;
         }
         default:
            super.onComplete();
      }
   }

   @Override
   public final void onMetaBean(DefaultMetaBean meta) {
      switch (this.type) {
         case 0: {
            int code = ApiHelper.getMetaStatusCode(meta);
            // Codes other than 200 and 201 leave the stored flag and the state unchanged and show
            // no toast.
            if (code == 200 || code == 201) {
               Application application = this.presenter.getApplication();
               // Stores the requested value as 1 or 0 before the UI state is updated.
               AppConfig.setEdmSubscribed(application, this.showAds ? 1 : 0);
               MutableStateFlow uiState = this.presenter.mutableUiState;
               Object value;
               // Mask 33538047 is all 25 bits minus 16384, so only edmEnabled changes, to showAds;
               // isLoading keeps its current value.
               while (!uiState.compareAndSet(value = uiState.getValue(), AppSettingsUiState.copy$default((AppSettingsUiState)value, false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L, this.showAds, null, 0, false, false, false, 0, false, false, false, 33538047))) {
               }
            }
            return;
         }
         default: {
            int code = ApiHelper.getMetaStatusCode(meta);
            // 204 also counts as success here, unlike in the EDM branch.
            if (code != 200 && code != 201 && code != 204) {
               String description = ApiHelper.getMetaDescription(meta);
               // A null or empty server description falls back to a fixed message.
               this.presenter.mutableEvents.tryEmit(new ShowToastEvent(description == null || description.length() == 0 ? "切換失敗" : description));
               MutableStateFlow uiState = this.presenter.mutableUiState;
               Object value;
               while (!uiState.compareAndSet(value = uiState.getValue(), AppSettingsUiState.copy$default((AppSettingsUiState)value, false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L, false, null, 0, false, false, false, 0, false, false, false, 29360127))) {
               }
            } else {
               Application application = this.presenter.getApplication();
               // AppConfig is initialized on demand before its static flags are written below.
               if (!AppConfig.initialized) {
                  AppConfig.init(application);
               }

               SharedPreferences.Editor editor = PreferenceHelper.getPreferencesEditor(application);
               if (editor != null) {
                  // A failing preference write is only printed; the static flag and the UI state
                  // below still update.
                  try {
                     editor.putBoolean("prefs_show_ads", this.showAds);
                     editor.apply();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               AppConfig.showAds = this.showAds;
               AppConfig.resetLastUpdate();
               MutableStateFlow uiState = this.presenter.mutableUiState;
               Object value;
               // Mask 29360111 clears bits 16 and 4194304, so isShowAds takes showAds and
               // isLoading becomes false in the same step.
               while (!uiState.compareAndSet(value = uiState.getValue(), AppSettingsUiState.copy$default((AppSettingsUiState)value, false, false, false, false, this.showAds, null, false, null, false, null, false, 0L, false, 0L, false, null, 0, false, false, false, 0, false, false, false, 29360111))) {
               }
            }
            return;
         }
      }
   }

   @Override
   public final void onNext(Object item) {
      // Items must be DefaultMetaBean; any other type throws ClassCastException here.
      onMetaBean((DefaultMetaBean)item);
   }
}
