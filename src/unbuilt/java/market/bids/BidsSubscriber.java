/*
 * Handles one response page for the bids screen and turns it into a new BidsState on the view
 * model's flow. onMetaBean sorts a response into success with items, success without an item list,
 * or failure, and merges pages after the first with the items already shown. It then clears the
 * loading flags and advances the page only when the response did not fail. onError keeps any items
 * already shown and stops paging, or shows an error state when nothing is shown yet. Each state
 * write loops on compareAndSet until it wins.
 */
package market.bids;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class BidsSubscriber extends BeanSubscriber {

    public final BidsViewModel viewModel;
    public final Application app;

    /**
     * BidsViewModel.load creates a new subscriber for each request.
     */
    public BidsSubscriber(Application app, BidsViewModel viewModel) {
        super(1);
        this.app = app;
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        final MutableStateFlow flow = viewModel.stateFlow;

        // Stays true when app or bean is null, when the code is not a success code, or when the
        // bean is not a BidsBean.
        boolean isFailed = true;
        if (app != null && bean != null) {
            int code = ApiHelper.getMetaStatusCode(bean);
            if (code == 200 || code == 201 || code == 204) {
                isFailed = false;
                if (bean instanceof BidsBean) {
                    BidsBean response = (BidsBean) bean;
                    BidsBean.ResponseBean responseBean = response.getResponse();
                    BidsBean.BidsItemsBean bidsBean = responseBean != null ? responseBean.getBids() : null;
                    ArrayList newItems = bidsBean != null ? bidsBean.getItems() : null;

                    if (newItems != null) {
                        List currentItems;
                        // Past page 1 the new items are combined with those already shown; page 1
                        // uses EmptyList.INSTANCE instead, so a reset does not keep the old list.
                        if (viewModel.page > 1) {
                            final Object state = flow.getValue();
                            BidsSuccess success = state instanceof BidsSuccess ? (BidsSuccess) state : null;
                            currentItems = success != null ? success.items : EmptyList.INSTANCE;
                        } else {
                            currentItems = EmptyList.INSTANCE;
                        }
                        // For example, two items shown and three new ones on page 2 give a
                        // five-item list; on page 1 the list holds only the three new ones.
                        final ArrayList combinedList = (ArrayList) CollectionsKt.plus(currentItems, newItems);

                        // An empty page is the only signal that the list has ended: any non-empty
                        // page publishes hasMore true, so one more request is needed to learn that
                        // nothing is left.
                        if (newItems.isEmpty()) {
                            viewModel.exhausted = true;
                            do {
                                final Object oldState = flow.getValue();
                                final BidsState newState = !combinedList.isEmpty() ? new BidsSuccess(combinedList, false) : BidsEmptyState.INSTANCE;
                                // The loop rereads the state, but the new value does not depend on
                                // it, so this acts as a plain set that wins over concurrent
                                // writers.
                                if (flow.compareAndSet(oldState, newState)) break;
                            } while (true);
                        } else {
                            do {
                                final Object oldState = flow.getValue();
                                if (flow.compareAndSet(oldState, new BidsSuccess(combinedList, true))) break;
                            } while (true);
                        }
                    } else {
                        // A success response without an item list ends paging but still counts as
                        // a success, so the page counter advances below.
                        viewModel.exhausted = true;
                        final Object state = flow.getValue();
                        BidsSuccess success = state instanceof BidsSuccess ? (BidsSuccess) state : null;
                        List currentItems = success != null ? success.items : EmptyList.INSTANCE;
                        do {
                            final Object oldState = flow.getValue();
                            final BidsState newState = !currentItems.isEmpty() ? new BidsSuccess(currentItems, false) : BidsEmptyState.INSTANCE;
                            if (flow.compareAndSet(oldState, newState)) break;
                        } while (true);
                    }
                } else {
                    isFailed = true;
                }
            } else {
                // A non-success code shows the server message as a toast, or a generic string
                // resource when the message is empty; the failure branch below then sets the
                // state.
                String message = ApiHelper.getMetaMessage(bean);
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(app, message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(app, R.string.market_toast_orders_bids_failed, Toast.LENGTH_LONG).show();
                }
            }
        }

        if (isFailed) {
            viewModel.exhausted = true;
            final Object state = flow.getValue();
            BidsSuccess success = state instanceof BidsSuccess ? (BidsSuccess) state : null;
            List currentItems = success != null ? success.items : EmptyList.INSTANCE;
            do {
                final Object oldState = flow.getValue();
                // When nothing is shown, a failure on page 1 shows the empty state, and on later
                // pages an error state with no message.
                final BidsState newState = !currentItems.isEmpty() ? new BidsSuccess(currentItems, false) :
                        viewModel.page == 1 ? BidsEmptyState.INSTANCE : new BidsErrorState(null);
                if (flow.compareAndSet(oldState, newState)) break;
            } while (true);
        }
        viewModel.loading = false;
        viewModel.refreshing = false;
        // only a successful response moves on to the next page
        if (!isFailed) {
            viewModel.page++;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The flags are cleared first, so a retry through load is no longer blocked by loading.
        viewModel.loading = false;
        viewModel.refreshing = false;
        final MutableStateFlow flow = viewModel.stateFlow;
        final Object state = flow.getValue();
        BidsSuccess success = state instanceof BidsSuccess ? (BidsSuccess) state : null;
        List list = success != null ? success.items : null;
        // When nothing is shown, exhausted and page stay unchanged, so a later non-reset load can
        // request the same page again.
        if (list == null || list.isEmpty()) {
            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, new BidsErrorState(e.getMessage()))) break;
            } while (true);
        } else {
            viewModel.exhausted = true;
            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, new BidsSuccess(list, false))) break;
            } while (true);
        }
    }

    @Override
    public void onNext(Object o) {
        // Any value that is not a DefaultMetaBean fails here with ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
