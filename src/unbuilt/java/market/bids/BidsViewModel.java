package market.bids;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import api.ApiClient;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import g00.h0_2;
import g00.j_2;
import g00.w0_2;

import java.util.HashMap;

public final class BidsViewModel extends AndroidViewModel {

    public final w0_2 stateFlow = j_2.c(BidsLoadingState.INSTANCE);
    public final h0_2 flow = new h0_2(stateFlow);
    public int page = 1;
    public String status = "pending";
    public boolean exhausted;
    public boolean loading;
    public boolean refreshing;

    public BidsViewModel(Application application) {
        super(application);
    }

    /**
     * reset restarts at page 1 and clears exhausted; isRefresh keeps the current list on screen
     * instead of switching to the loading state.
     */
    public final void load(boolean reset, boolean isRefresh) {
        // One request at a time; the subscriber clears loading when it finishes.
        if (loading) return;
        if (reset) {
            page = 1;
            exhausted = false;
            refreshing = isRefresh;
            if (!isRefresh) {
                do {
                    final Object oldState = stateFlow.getValue();
                    if (stateFlow.i(oldState, BidsLoadingState.INSTANCE)) break;
                } while (true);
            }
        } else if (exhausted) {
            return;
        }

        loading = true;
        Application app = this.b;
        MarketRequester requester = new MarketRequester(app, 0);
        // Page and status are read at request time; the subscriber advances page only after a
        // successful response.
        int page = this.page;
        String status = this.status;
        BidsSubscriber subscriber = new BidsSubscriber(app, this);
        HashMap params = ApiHelper.getBaseParams(app);
        CollectionUtils.putInt(params, "p", page, 1);
        CollectionUtils.putString(params, "status", status);
        ApiClient.request("market/my_bids.php",
                new RequestWrapper(new MarketListLoader(requester, app, params, 23)), subscriber);
    }
}
