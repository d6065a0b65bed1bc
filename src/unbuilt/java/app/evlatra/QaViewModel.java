/*
 * View model for a paged Q&A list of one commodity. load builds the map from
 * ApiHelper.buildCommonParams plus id and p, sends the request and hands the result to
 * QaLoadObserver, which updates state, loading, exhausted and page. QaActionObserver calls load
 * again after a successful response. UI code reads stateFlow for list states and eventFlow for
 * one-shot messages.
 */
package app.evlatra;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.bean.MarketCommodity;

import network.ApiClient;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public final class QaViewModel extends AndroidViewModel {
    public long commodityId;

    /**
     * Set once a page comes back empty or unusable; after that a non-reset load does nothing until
     * a reset.
     */
    public boolean exhausted;

    /**
     * True while a request is outstanding; load ignores calls during that time and QaLoadObserver
     * clears the flag.
     */
    public boolean loading;

    public boolean showSpinner;

    /**
     * 1-based page sent as p; QaLoadObserver increments it after each response.
     */
    public int page = 1;

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ListLoadingState.INSTANCE);
    public final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    /**
     * No replay and one extra buffer slot, so tryEmit can hand over one message without
     * suspending.
     */
    public final MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

    public MarketCommodity commodity;

    public final void load(boolean resetList, boolean showSpinner) {
        if (!this.loading) {
            if (resetList) {
                this.page = 1;
                this.exhausted = false;
                this.showSpinner = showSpinner;
                // When showSpinner is true, the current state is left as is and existing items
                // remain; otherwise the state returns to ListLoadingState.
                if (!showSpinner) {
                    MutableStateFlow it;
                    Object previous;
                    do {
                        it = this.state;
                        previous = it.getValue();
                    } while (!it.compareAndSet(previous, ListLoadingState.INSTANCE));
                }
            } else if (this.exhausted) {
                return;
            }
            // Set before the request, so a second call cannot start a parallel one until
            // QaLoadObserver resets the flag.
            this.loading = true;
            Application app = getApplication();
            MarketRequester requester = new MarketRequester(app, 0);
            long commodityId = this.commodityId;
            int page = this.page;
            QaLoadObserver observer = new QaLoadObserver(this);
            HashMap map = ApiHelper.buildCommonParams(app);
            CollectionUtils.putLongIfAtLeast(map, "id", commodityId, 1L);
            CollectionUtils.putIntIfAtLeast(map, "p", page, 1);
            ApiClient.execute("market/listings/qa.php",
                    new RequestWrapper(new MarketListLoader(requester, app, map, 1)), observer);
        }
    }

    public QaViewModel(Application application) {
        super(application);
    }

    /**
     * Keeps any shown items as a final list with hasMore false, or switches to QaEmptyState when
     * there are none. QaLoadObserver uses it when a response carries no usable items.
     */
    public static final void showEmptyOrCurrent(QaViewModel viewModel) {
        MutableStateFlow state = viewModel.state;
        Object value = state.getValue();
        QaSuccess qaSuccess;
        if (value instanceof QaSuccess) {
            qaSuccess = (QaSuccess) value;
        } else {
            qaSuccess = null;
        }
        List items;
        if (qaSuccess != null) {
            items = qaSuccess.items;
        } else {
            items = EmptyList.INSTANCE;
        }
        Object previous;
        do {
            previous = state.getValue();
        } while (!state.compareAndSet(previous, !items.isEmpty() ? new QaSuccess(items, false) : QaEmptyState.INSTANCE));
    }

}
