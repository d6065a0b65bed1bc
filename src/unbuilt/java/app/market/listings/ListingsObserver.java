/*
 * Handles each listings page response and writes the result into the view model's shared UI state
 * flow, along with its page, request and end flags. A successful, non-empty page becomes commodity
 * and ad entries. These replace the list on page 1 and are appended on later pages, and hasMore is
 * worked out from the server's total count. Failed or empty responses keep any shown entries but
 * close paging, and an error with nothing shown becomes an error state. Each response, but not an
 * error, clears the request flags and advances the page.
 */
package app.market.listings;

import android.app.Application;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance is created per request by ListingsViewModel.loadListings, and it writes that view
 * model's fields directly.
 */
public final class ListingsObserver extends BeanSubscriber {
    public final ListingsViewModel viewModel;

    public ListingsObserver(ListingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean meta) {
        MarketListingsResponse.ResponseBean responseBean;
        List<MarketCommodity> items = null;
        ListingsViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel._uiState;
        // A bean that is not a listings response, or one with no body or no item list, leaves
        // items null and goes to the failure branch.
        MarketListingsResponse response = meta instanceof MarketListingsResponse ? (MarketListingsResponse) meta : null;
        if (!(response == null || (responseBean = response.getResponse()) == null)) {
            items = responseBean.getItems();
        }
        int statusCode = ApiHelper.getMetaStatusCode(meta);
        // On a non-200 status or with no items, paging ends and shown entries are kept with
        // hasMore false. With nothing shown, only page 1 switches to loading here, and the closing
        // step below handles the rest.
        if (statusCode != 200 || items == null) {
            viewModel.endReached = true;
            SuccessState successState = state.getValue() instanceof SuccessState ? (SuccessState) state.getValue() : null;
            List listSafeItems = successState == null ? null : successState.items;
            if (listSafeItems == null) {
                listSafeItems = EmptyList.INSTANCE;
            }
            if (!listSafeItems.isEmpty()) {
                // Retry loop: it re-reads the current value and compare-and-sets the new one until
                // the write lands, replacing whatever another writer set in between.
                while (true) {
                    Object expected = state.getValue();
                    Object value = new SuccessState(listSafeItems, false);
                    if (state.compareAndSet(expected, value)) {
                        break;
                    }
                }
            } else if (viewModel.page == 1) {
                while (true) {
                    Object expected = state.getValue();
                    Object value = LoadingState.INSTANCE;
                    if (state.compareAndSet(expected, value)) {
                        break;
                    }
                }
            }
        } else if (items.isEmpty()) {
            // An empty page also ends paging. With nothing shown, this branch leaves the state
            // alone and the closing step decides it.
            viewModel.endReached = true;
            SuccessState successState = state.getValue() instanceof SuccessState ? (SuccessState) state.getValue() : null;
            List currentItems = successState == null ? null : successState.items;
            if (currentItems == null) {
                currentItems = EmptyList.INSTANCE;
            }
            if (!currentItems.isEmpty()) {
                while (true) {
                    Object expected = state.getValue();
                    Object value = new SuccessState(currentItems, false);
                    if (state.compareAndSet(expected, value)) {
                        break;
                    }
                }
            }
        } else {
            Application app = viewModel.getApplication();
            app.getClass();
            boolean showAds = AppConfig.shouldShowAds(app);
            List<ListItem> rawInputList = new ArrayList<>();
            // Copied into an Object list so Integer ad types can sit among the commodities; the
            // loop below maps each element by its runtime type and drops any other type.
            ArrayList<Object> marketItems = new ArrayList<>(items);
            // Ad slots are only inserted into full pages
            if (showAds && items.size() >= 10) {
                // Example: page 1 with 10 commodities gives c, c, ad1, eight more c, then ad2, for
                // 12 entries. Page 2 gives its 10 commodities followed by ad3, since odd pages end
                // with LIST_2 and even pages with LIST_3.
                int adType = AdTools.TYPE_AD_MARKET_LIST_1;
                if (viewModel.page == 1 && marketItems.size() >= 2) {
                    marketItems.add(2, adType);
                }
                marketItems.add(viewModel.page % 2 == 1 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3);
            }
            Iterator it = marketItems.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object e = it.next();
                e.getClass();
                if (e instanceof MarketCommodity) {
                    rawInputList.add(new CommodityItem((MarketCommodity) e));
                } else if (e instanceof Integer) {
                    rawInputList.add(new AdItem2(((Number) e).intValue()));
                }
            }
            // Later pages are appended to the items already shown
            List currentItems = EmptyList.INSTANCE;
            // On page 1, currentItems stays EmptyList.INSTANCE, so the entries shown before are not carried
            // into the merge.
            if (viewModel.page != 1) {
                SuccessState successState = state.getValue() instanceof SuccessState ? (SuccessState) state.getValue() : null;
                if (successState != null) {
                    currentItems = successState.items;
                }
            }
            // plus builds a new list, so the previous state's list is not modified.
            List merged = CollectionsKt.plus(currentItems, rawInputList);
            int totalCount = (response == null || (responseBean = response.getResponse()) == null) ? 0 : responseBean.getCount();
            int newItemCount = items.size();
            boolean hasMore = true;
            // With no positive total from the response (0 when the body is missing), hasMore holds
            // only while page is below 10.
            if (totalCount <= 0) {
                hasMore = viewModel.page < 10;
            }
            else {
                // Only CommodityItem entries are counted, so ad slots do not add to the loaded
                // total; the counter throws if it overflows int.
                int totalLoaded;
                if (currentItems.isEmpty()) {
                    totalLoaded = 0;
                }
                else {
                    int count = 0;
                    Iterator count_it = currentItems.iterator();
                    while (true) {
                        if (!count_it.hasNext()) {
                            break;
                        }
                        if ((count_it.next() instanceof CommodityItem) && ++count < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    totalLoaded = count;
                }
                // Example: total 25, with 20 commodities shown and 5 new, gives 25 >= 25, so
                // hasMore is false. With 3 new it is 23 and paging continues.
                if (totalCount > 0 && newItemCount + totalLoaded >= totalCount) {
                    hasMore = false;
                }
            }
            // loadListings reads endReached to refuse further pages.
            viewModel.endReached = !hasMore;
            while (true) {
                Object expected = state.getValue();
                Object value = new SuccessState(merged, hasMore);
                if (state.compareAndSet(expected, value)) {
                    break;
                }
            }
        }
        // Runs after every branch above, so the request flags are cleared for the next
        // loadListings call and page advances even when nothing was loaded.
        viewModel.isRequesting = false;
        viewModel.isRefreshing = false;
        viewModel.page++;
        SuccessState stateSafe = state.getValue() instanceof SuccessState ? (SuccessState) state.getValue() : null;
        // No more than ten pages are loaded
        if (stateSafe != null && stateSafe.hasMore && viewModel.page > 10) {
            // page has already been incremented, so this fires once page 10 is in (page is now 11)
            // and forces hasMore false on the shown list.
            while (true) {
                Object expected = state.getValue();
                Object value = new SuccessState(stateSafe.items, false);
                if (state.compareAndSet(expected, value)) {
                    break;
                }
            }
        }
        else if (viewModel.endReached) {
            // At the end of paging, a non-empty list is kept and only its hasMore is cleared. Any
            // other state, whether an empty list, idle or error, is replaced by the loading state.
            if (stateSafe != null) {
                List<ListItem> currentItems = stateSafe.items;
                if (!currentItems.isEmpty()) {
                    if (stateSafe.hasMore) {
                        while (true) {
                            Object expected = state.getValue();
                            Object value = new SuccessState(currentItems, false);
                            if (state.compareAndSet(expected, value)) {
                                break;
                            }
                        }
                    }
                    return;
                }
            }
            while (true) {
                Object expected = state.getValue();
                Object value = LoadingState.INSTANCE;
                if (state.compareAndSet(expected, value)) {
                    break;
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // page is left unchanged here, unlike in onMetaBean.
        throwable.getClass();
        ListingsViewModel viewModel = this.viewModel;
        viewModel.isRequesting = false;
        viewModel.isRefreshing = false;
        MutableStateFlow state = viewModel._uiState;
        SuccessState stateSafe = state.getValue() instanceof SuccessState ? (SuccessState) state.getValue() : null;
        List<ListItem> listSafeItems;
        // With entries on screen, the error only ends paging and keeps them. Otherwise the state
        // becomes an ErrorState with the throwable's message, which may be null.
        if (stateSafe != null && !(listSafeItems = stateSafe.items).isEmpty()) {
            viewModel.endReached = true;
            while (true) {
                Object expected = state.getValue();
                Object value = new SuccessState(listSafeItems, false);
                if (state.compareAndSet(expected, value)) {
                    break;
                }
            }
        }
        else {
            while (true) {
                Object expected = state.getValue();
                Object value = new ErrorState(throwable.getMessage());
                if (state.compareAndSet(expected, value)) {
                    break;
                }
            }
        }
    }

    @Override
    public void onNext(Object o) {
        // Each emitted value is cast to DefaultMetaBean, so any other type throws
        // ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
