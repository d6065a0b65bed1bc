/*
 * Turns each bids page response into the next list state on the view model's flow. A non-empty
 * page becomes bid entries, gets ad slots when the page is full, and is appended to earlier pages.
 * Empty or failed responses end paging while keeping what is already shown. Every outcome clears
 * the loading and refreshing flags, which lets load run again.
 */
package app.bids;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.BidsBean;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BidsObserver extends BeanSubscriber {

    public final BidsViewModel viewModel;

    public BidsObserver(BidsViewModel bidsViewModel) {
        super(1);
        this.viewModel = bidsViewModel;
    }

    @Override
    public final void onNext(DefaultMetaBean defaultMetaBean) {
        BidsViewModel bidsViewModel = this.viewModel;
        final MutableStateFlow stateFlow = bidsViewModel.stateFlow;
        // Any other bean type leaves items null and falls into the failure branch below.
        BidsBean bidsBean = defaultMetaBean instanceof BidsBean ? (BidsBean) defaultMetaBean : null;
        ArrayList<BidsItemBean> items = null;
        BidsBean.ResponseBean responseBean = bidsBean == null ? null : bidsBean.getResponse();
        if (responseBean != null) {
            BidsBean.BidsItemsBean bidsItemsBean = responseBean.getBids();
            if (bidsItemsBean != null) {
                items = bidsItemsBean.getItems();
            }
        }
        int code = ApiHelper.getMetaStatusCode(defaultMetaBean);
        // Success needs a 200 meta code and a present items list. listSuccess stays EmptyState
        // when there is nothing to show.
        ListState listSuccess = EmptyState.INSTANCE;
        if (code == 200 && items != null) {
            List<BidOrAd> previousItems = EmptyList.INSTANCE;
            // An empty page means there are no more bids. Existing items stay with hasMore false,
            // or the state becomes EmptyState when the list was still empty, even on a later page.
            if (items.isEmpty()) {
                bidsViewModel.reachedEnd = true;
                Object currentObject = stateFlow.getValue();
                SuccessState currentSuccess = currentObject instanceof SuccessState ? (SuccessState) currentObject : null;
                List<BidOrAd> currentItems = currentSuccess != null ? currentSuccess.items : previousItems;
                if (!currentItems.isEmpty()) {
                    listSuccess = new SuccessState(currentItems, false);
                }
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, listSuccess));
            } else {
                ArrayList<BidOrAd> newItems = new ArrayList<>();
                Iterator<BidsItemBean> it = items.iterator();
                it.getClass();
                while (it.hasNext()) {
                    BidsItemBean item = it.next();
                    newItems.add(new BidItem(Objects.requireNonNull(item)));
                }
                // Full pages get two market ad slots
                if (bidsViewModel.showAds && items.size() >= 10) {
                    // Example: 10 bids give [b0, b1, ad1, b2 … b9, ad2], 12 entries in all; 9 bids
                    // get no slot. Index 2 is valid because the list already holds at least 10
                    // entries.
                    newItems.add(2, new AdItem2(AdTools.TYPE_AD_MARKET_LIST_1));
                    newItems.add(new AdItem2(AdTools.TYPE_AD_MARKET_LIST_2));
                }
                // Page 1, including a refresh, replaces the list. Later pages append to the
                // current success list, or to nothing if the state is not a success.
                if (bidsViewModel.page != 1) {
                    Object currentObject = stateFlow.getValue();
                    SuccessState currentSuccess = currentObject instanceof SuccessState ? (SuccessState) currentObject : null;
                    if (currentSuccess != null) {
                        previousItems = currentSuccess.items;
                    }
                }
                // hasMore is true after any non-empty page, even a short one, so the end is only
                // detected when a later page comes back empty.
                listSuccess = new SuccessState(CollectionsKt.plus(previousItems, newItems), true);
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, listSuccess));
            }
        } else {
            // Non-200 codes or a missing items list also end paging, and any items already shown
            // are kept with hasMore false.
            bidsViewModel.reachedEnd = true;
            Object currentObject = stateFlow.getValue();
            SuccessState currentSuccess = currentObject instanceof SuccessState ? (SuccessState) currentObject : null;
            List<BidOrAd> currentItems = currentSuccess != null ? currentSuccess.items : null;
            if (currentItems == null || currentItems.isEmpty()) {
                // With nothing shown, only page 1 switches to EmptyState; a failed later page
                // leaves the state as it is.
                if (bidsViewModel.page == 1) {
                    final ListState state = listSuccess;
                    Object current;
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(current, state));
                }
            } else {
                final ListState state = new SuccessState(currentItems, false);
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, state));
            }
        }
        // Runs on every onNext outcome, so page advances even after an empty or failed page.
        // reachedEnd then stops further non-reset loads.
        bidsViewModel.loading = false;
        bidsViewModel.refreshing = false;
        bidsViewModel.page++;
    }

    @Override
    public final void onNext(Object obj) {
        onNext((DefaultMetaBean) obj);
    }

    @Override
    public final void onError(Throwable throwable) {
        throwable.getClass();
        // Unlike onNext, this does not advance page, so a retry asks for the same page again.
        BidsViewModel bidsViewModel = this.viewModel;
        bidsViewModel.loading = false;
        bidsViewModel.refreshing = false;
        final MutableStateFlow stateFlow = bidsViewModel.stateFlow;
        Object currentObject = stateFlow.getValue();
        SuccessState currentSuccess = currentObject instanceof SuccessState ? (SuccessState) currentObject : null;
        List<BidOrAd> currentItems = currentSuccess != null ? currentSuccess.items : null;
        // With nothing shown, the error message, which may be null, becomes an ErrorState.
        // reachedEnd stays unset here, so a non-reset load can retry.
        if (currentItems == null || currentItems.isEmpty()) {
            final ListState state = new ErrorState(throwable.getMessage());
            Object current;
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, state));
            return;
        }
        bidsViewModel.reachedEnd = true;
        final ListState state2 = new SuccessState(currentItems, false);
        Object current;
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, state2));
    }
}
