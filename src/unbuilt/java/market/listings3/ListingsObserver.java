/*
 * Handles the response for the page a ListingsViewModel requested: commodities become
 * CommodityItem entries, ad slots become AdItem2 entries, and the page is appended to earlier
 * items before being published through the view model's state flow. Each outcome sets
 * isEndReached, and every response clears the loading flags and advances page, so page then names
 * the next page to fetch. A final pass caps paging after page 10 and turns an ended, empty result
 * into EmptyState. Errors keep what is already shown, or publish ErrorState when nothing is.
 */
package market.listings3;

import android.app.Application;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class ListingsObserver extends BeanSubscriber {

    public final ListingsViewModel viewModel;

    public ListingsObserver(ListingsViewModel listingsViewModel) {
        super(1);
        this.viewModel = listingsViewModel;
    }

    @Override // com.valnolio.android.forum.tools.BeanSubscriber
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        ListingsViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
        // Any bean that is not a MarketListingsResponse leaves the list null and is handled as a
        // failed load below.
        MarketListingsResponse marketListingsResponse = defaultMetaBean instanceof MarketListingsResponse ? (MarketListingsResponse) defaultMetaBean : null;

        MarketListingsResponse.ResponseBean response;
        ArrayList list;
        if (marketListingsResponse != null && (response = marketListingsResponse.getResponse()) != null) {
            list = response.getItems();
        } else {
            list = null;
        }

        int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        EmptyState emptyState = EmptyState.INSTANCE;
        // Data counts as loaded only with status 200 and a non-null item list; anything else takes
        // the last branch.
        if (statusCode == 200 && list != null) {
            List previousItems = EmptyList.INSTANCE;
            // An empty page ends paging: earlier items are republished with hasMore false, and
            // with none nothing is set here, leaving the end-of-method pass to publish EmptyState.
            if (list.isEmpty()) { // No content left
                viewModel.isEndReached = true;
                Object value = mutableStateFlow.getValue();
                SuccessState success = value instanceof SuccessState ? (SuccessState) value : null;
                if (success != null) {
                    previousItems = success.items;
                }

                if (!previousItems.isEmpty()) {
                    Object value2;
                    // The loop repeats until compareAndSet succeeds; the new value ignores the one
                    // read, so it acts as a plain assignment.
                    do {
                        value2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value2, new SuccessState(previousItems, false)));
                }

            } else {
                // Obtain ad config-based inserts
                Application appContext = viewModel.getApplication();
                boolean shouldShowAds = AppConfig.shouldShowAds(appContext);
                ArrayList items = new ArrayList();
                ArrayList itemsWithAds = new ArrayList(list);
                // Ads need the config switch and at least 10 raw items. Page 1 gets
                // AD_MARKET_LIST_1 at index 2; every qualifying page also gets an ad appended at
                // the end, LIST_2 on odd pages and LIST_3 on even ones. For example page 1 with 10
                // items yields 12 entries.
                if (shouldShowAds && list.size() >= 10) {
                    int currentPage = viewModel.page;
                    int AD_MARKET_LIST_1 = AdTools.TYPE_AD_MARKET_LIST_1;
                    if (currentPage == 1) {
                        if (itemsWithAds.size() >= 2) {
                            itemsWithAds.add(2, Integer.valueOf(AD_MARKET_LIST_1));
                        }
                    }
                    itemsWithAds.add((viewModel.page % 2 == 1) ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3); // Alternate AD_MARKET_LIST_2 and AD_MARKET_LIST_3
                }
                // Entries that are neither MarketCommodity nor Integer are dropped.
                for (Object o : itemsWithAds) {
                    if (o instanceof MarketCommodity) {
                        items.add(new CommodityItem((MarketCommodity) o));
                    } else if (o instanceof Integer) {
                        items.add(new AdItem2(((Number) o).intValue()));
                    }
                }
                // Page 1 leaves previousItems empty, so a reset replaces old content instead of
                // appending to it.
                if (viewModel.page != 1) {
                    Object value3 = mutableStateFlow.getValue();
                    SuccessState success = value3 instanceof SuccessState ? (SuccessState) value3 : null;
                    if (success != null) {
                        previousItems = success.items;
                    }
                }
                ArrayList mergeLists = (ArrayList) CollectionsKt.plus(previousItems, items);
                MarketListingsResponse.ResponseBean response2;
                int count;
                // Server total of items; 0 when absent, which switches hasMore to the page limit
                // rule below.
                if (marketListingsResponse != null && (response2 = marketListingsResponse.getResponse()) != null) {
                    count = response2.getCount();
                } else {
                    count = 0;
                }
                int size = list.size();
                int page = viewModel.page;
                boolean z3;
                // With a total, paging continues until counted commodities reach it: 40 earlier
                // CommodityItem entries plus 10 raw items against a total of 45 gives 50, so
                // hasMore is false. Ads are left out of the count. Without a total, pages 1 to 9
                // assume more and page 10 or later assume none.
                if (count > 0) {
                    int loadedCount;
                    if (previousItems.isEmpty()) {
                        loadedCount = 0;
                    } else {
                        loadedCount = 0;
                        for (Object obj : previousItems) {
                            // Guards the counter against wrapping negative, raising Kotlin's count
                            // overflow error.
                            if (obj instanceof CommodityItem && ++loadedCount < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (count > 0 && loadedCount + size >= count) {
                        z3 = false;
                    } else {
                        z3 = true;
                    }
                } else if (page >= 10) {
                    z3 = false;
                } else {
                    z3 = true;
                }
                viewModel.isEndReached = !z3;
                Object value4;
                do {
                    value4 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value4, new SuccessState(mergeLists, z3)));
            }
        } else {
            // Failure: earlier items stay with hasMore false; EmptyState is set here only on page
            // 1, and other pages with nothing shown are left to the final pass.
            viewModel.isEndReached = true;
            Object value5 = mutableStateFlow.getValue();
            SuccessState success = value5 instanceof SuccessState ? (SuccessState) value5 : null;
            List previousItems;
            if (success != null && !(previousItems = success.items).isEmpty()) {
                Object value6;
                do {
                    value6 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value6, new SuccessState(previousItems, false)));
            } else if (viewModel.page == 1) {
                Object value7;
                do {
                    value7 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value7, emptyState));
            }
        }
        // Runs after every branch above, so the next loadListings call requests the following
        // page.
        viewModel.isLoading = false;
        viewModel.isRefreshing = false;
        viewModel.page++;

        SuccessState lastSuccess = null;
        Object value8 = mutableStateFlow.getValue();
        if (value8 instanceof SuccessState) {
            lastSuccess = (SuccessState) value8;
        }
        // After the increment, page greater than 10 means page 10 was just handled, so hasMore is
        // forced false even if the server reported more.
        if (lastSuccess != null && lastSuccess.hasMore && viewModel.page > 10) {
            Object value11;
            do {
                value11 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value11, new SuccessState(lastSuccess.items, false)));
        } else if (viewModel.isEndReached) {
            if (lastSuccess != null) {
                List list2 = lastSuccess.items;
                if (!list2.isEmpty()) {
                    if (lastSuccess.hasMore) {
                        Object value10;
                        do {
                            value10 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value10, new SuccessState(list2, false)));
                    }
                    return;
                }
            }
            Object value9;
            do {
                value9 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value9, emptyState));
        }
    }

    /**
     * Clears the loading flags but leaves page unchanged, so the next load retries the same page.
     * With nothing shown it publishes ErrorState with the throwable's message; otherwise it keeps
     * the items and stops paging.
     */
    @Override // com.valnolio.android.forum.tools.BeanSubscriber
    public final void onError(Throwable th) {
        ListingsViewModel viewModel = this.viewModel;
        viewModel.isLoading = false;
        viewModel.isRefreshing = false;
        MutableStateFlow mutableStateFlow = viewModel.stateFlow;
        Object value = mutableStateFlow.getValue();
        SuccessState success = value instanceof SuccessState ? (SuccessState) value : null;
        if (success == null || success.items.isEmpty()) {
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, new ErrorState(th.getMessage())));
        } else {
            List items = success.items;
            viewModel.isEndReached = true;
            Object value3;
            do {
                value3 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value3, new SuccessState(items, false)));
        }
    }

    @Override // com.valnolio.android.forum.tools.BeanSubscriber
    public final void onNext(Object obj) {
        // Any value that is not a DefaultMetaBean fails this cast with a ClassCastException.
        onMetaBean((DefaultMetaBean) obj);
    }
}
