/*
 * Requests a seller's commodity list page by page from market/stores/commodities.php and exposes
 * load status, content, refresh state and one-shot messages as flows. loadCommodities does nothing
 * until sellerId is positive or while loading is set. It then prepares page and load state, sets
 * loading, and enqueues the request with a CommodityObserver. reportLoadFailure rewrites the
 * content state and emits the load-failed message.
 */
package app.profile2;

import android.app.Application;
import android.content.Context;

import com.valnolio.android.forum.R;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;
import network.ApiClient;

import java.util.HashMap;

public final class CommodityViewModel extends androidx.lifecycle.AndroidViewModel {
    public long sellerId;
    /**
     * Set just before each enqueue; while true, further loadCommodities calls return without doing
     * anything.
     */
    public boolean loading;
    /**
     * When true, paging calls return early; only a refresh resets it in this class.
     */
    public boolean exhausted;
    public boolean started;
    public final MutableStateFlow loadState = StateFlowKt.MutableStateFlow(CommodityLoadIdle.INSTANCE);
    public final StateFlow loadStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadState);
    public final MutableStateFlow contentState = StateFlowKt.MutableStateFlow(new TraceState(7, false));
    public final StateFlow contentStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(contentState);
    public final MutableStateFlow refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow refreshingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(refreshingState);
    /**
     * Replay 0 with one buffer slot: messages are not replayed to later collectors, and tryEmit
     * can hold one pending message without suspending.
     */
    public final MutableSharedFlow messageChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow messageFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(messageChannel);
    /**
     * Page sent as p; a refresh resets it to 1.
     */
    public int page = 1;

    public CommodityViewModel(Application application) {
        super(application);
    }

    public static final void reportLoadFailure(CommodityViewModel viewModel) {
        MutableStateFlow contentState = viewModel.contentState;
        Object value;
        // Retries until the copied content state is stored without a concurrent change.
        while (!contentState.compareAndSet(value = contentState.getValue(),
                TraceState.copy((TraceState) value, false, false, false, 3))) {}
        MutableSharedFlow messageChannel = viewModel.messageChannel;
        Context context = viewModel.getApplication();
        String message = context.getString(R.string.message_load_failed);
        messageChannel.tryEmit(message);
    }

    public final void loadCommodities(boolean refresh, boolean fromSwipe) {
        if (this.sellerId > 0L && !loading) {
            CommodityLoadIdle idle = CommodityLoadIdle.INSTANCE;
            MutableStateFlow loadState = this.loadState;
            if (refresh) {
                this.page = 1;
                exhausted = false;
                Boolean swiping = fromSwipe;
                MutableStateFlow refreshingState = this.refreshingState;
                refreshingState.setValue(swiping);
                // Only a non-swipe refresh resets loadState to idle; a swipe refresh reports
                // progress through refreshingState, which was just set to fromSwipe.
                if (!fromSwipe) {
                    Object value;
                    // Looping compareAndSet until it succeeds leaves loadState at idle, the same
                    // end value as a plain assignment.
                    do {
                        value = loadState.getValue();
                    } while (!loadState.compareAndSet(value, idle));
                }
            } else {
                if (exhausted) {
                    return;
                }
                // Paging keeps loadState when it already holds a SuccessState and resets it to
                // idle otherwise.
                if (!(loadState.getValue() instanceof SuccessState)) {
                    Object value;
                    do {
                        value = loadState.getValue();
                    } while (!loadState.compareAndSet(value, idle));
                }
            }
            // Becomes true on the first request that passes the guards and is not reset here.
            this.started = true;
            loading = true;
            Application application = this.getApplication();
            MarketRequester requester = new MarketRequester(application, 0);
            long id = this.sellerId;
            int currentPage = this.page;
            CommodityObserver observer = new CommodityObserver(this);
            HashMap params = ApiHelper.buildCommonParams(application);
            CollectionUtils.putLongIfAtLeast(params, "seller_id", id, 1L);
            CollectionUtils.putIntIfAtLeast(params, "p", currentPage, 1);
            ApiClient.enqueue("market/stores/commodities.php",
                    new RequestWrapper(new MarketListLoader(requester, application, params, 2)), observer);
        }
    }
}
