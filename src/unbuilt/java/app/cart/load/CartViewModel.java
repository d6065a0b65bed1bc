package app.cart.load;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import utils.CollectionUtils;

import pair.Config;

import collections.MapBuildersKt;

import http.ApiClient;

import flow.EventFlow;
import flow.EventFlowWrapper;
import flow.FlowFactoryKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import java.util.HashMap;

/**
 * Pages the cart list; page is the next page to request, starting at 1.
 */
public final class CartViewModel extends AndroidViewModel {

    public int page;
    public boolean loading;
    public boolean exhausted;

    public final MutableStateFlow itemsState;
    public final ReadOnlyStateFlow items;
    public final MutableStateFlow loadingState;
    public final ReadOnlyStateFlow isLoadingFlow;
    public final EventFlow messages;
    public final EventFlowWrapper messageFlow;
    public final EventFlow requests;
    public final EventFlowWrapper requestFlow;

    public CartViewModel(final Application application) {
        super(application);
        application.getClass();

        itemsState = FlowFactoryKt.createStateFlow(Loading.INSTANCE);
        items = new ReadOnlyStateFlow(itemsState);
        loadingState = FlowFactoryKt.createStateFlow(Boolean.FALSE);
        isLoadingFlow = new ReadOnlyStateFlow(loadingState);
        messages = FlowFactoryKt.createEventFlow(0, 1, null, 5);
        messageFlow = new EventFlowWrapper(messages);
        requests = FlowFactoryKt.createEventFlow(0, 1, null, 5);
        requestFlow = new EventFlowWrapper(requests);
        page = 1;
    }

    /**
     * Does nothing while a load is running. A refresh restarts at page 1 and clears exhausted.
     * With showLoading set, the current items stay visible; without it, they reset to Loading. A
     * non-refresh call is ignored once exhausted.
     */
    public final void loadItems(final boolean refresh, final boolean showLoading) {
        if (!loading) {
            if (refresh) {
                page = 1;
                exhausted = false;

                MutableStateFlow localState1 = this.loadingState;

                while (true) {
                    Object localValue = localState1.getValue();
                    if (localState1.compareAndSet(localValue, showLoading)) {
                        break;
                    }
                }
                if (!showLoading) {
                    MutableStateFlow itemsState = this.itemsState;

                    while (true) {
                        Object currentState = itemsState.getValue();
                        if (itemsState.compareAndSet(currentState, Loading.INSTANCE)) {
                            break;
                        }
                    }
                }
            } else if (exhausted) {
                return;
            }

            // Set before the request so overlapping calls are dropped until the observer clears
            // it.
            loading = true;

            Application application = this.b;
            application.getClass();
            MarketRequester requester = new MarketRequester(application, 0);
            Config config = new Config(
                    "p",
                    String.valueOf(this.page)
            );

            Config[] configs = { config };

            HashMap requestParams = MapBuildersKt.hashMapOf(configs);
            // The page parameter is published on requests before the call goes out.
            requests.emit(requestParams);

            // Kind 1 selects the list-paging branch of the observer.
            ListLoadObserver observer = new ListLoadObserver(this, application, 1);

            int pageNumber = this.page;

            HashMap params = ApiHelper.buildCommonParams(application);
            CollectionUtils.putIntIfAtLeast(params, "p", pageNumber, 1);

            RequestWrapper wrapper = new RequestWrapper(new MarketListLoader(requester, application, params, 13));
            String endpoint = "market/carts/list.php";
            ApiClient.get(endpoint, wrapper, observer);
        }
    }
}
