/*
 * Owns the store settings screen state and starts its load. _state starts in LoadingState and is
 * exposed read-only as state. loadStore sends the request, and its StoreSettingCallback later
 * writes StoreSettings or ErrorState into _state.
 */
package market.store;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import app.forum.popup.RequestWrapper;

import java.util.HashMap;
import java.util.Objects;

public final class StoreViewModel extends AndroidViewModel {
   public boolean loading;
   public final MutableStateFlow _state = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
   public final StateFlow state = FlowKt.asStateFlow(this._state);

   public StoreViewModel(Application application) {
      super(application);
   }

   public final void loadStore() {
      // loading blocks overlapping requests; only StoreSettingCallback sets it back to false.
      if (!this.loading) {
         this.loading = true;

         while(true) {
            MutableStateFlow state = this._state;
            Object value = state.getValue();
            // Any current state, including an earlier error, is reset to LoadingState before the
            // request goes out; the loop retries a compareAndSet that fails.
            if (state.compareAndSet(value, LoadingState.INSTANCE)) {
               Application application = getApplication();
               MarketRequester requester = new MarketRequester(Objects.requireNonNull(application), 0);
               StoreSettingCallback callback = new StoreSettingCallback(this);
               HashMap params = ApiHelper.buildCommonParams(application);
               ApiClient.execute("market/stores/store.php", new RequestWrapper(new MarketListLoader(requester, application, params, 11)), callback);
               return;
            }
         }
      }
   }
}
