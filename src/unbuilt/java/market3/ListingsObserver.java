/*
 * Turns each bid-list response into the next list state of its BidListViewModel. A failed status
 * or missing listings ends paging: items already shown are kept, otherwise the screen becomes
 * empty. An empty page also ends paging. Otherwise the commodities become CommodityItem entries,
 * with AdItem2 ad slots mixed in when ads are on, and they are appended to earlier pages.
 * Afterwards the observer clears the loading flags, increments page, and turns hasMore off after
 * page 10 or when the end is reached. onError shows an error only when nothing is listed.
 */
package market3;

import android.app.Application;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketBidListingsResponse;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class ListingsObserver extends BeanSubscriber {
    public final BidListViewModel viewModel;

    public ListingsObserver(BidListViewModel bidListViewModel) {
        super(1);
        this.viewModel = bidListViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        BidListViewModel bidListViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = bidListViewModel.state;
        // Any other meta bean type leaves listings null and goes to the failure branch below.
        MarketBidListingsResponse marketBidListingsResponse = defaultMetaBean instanceof MarketBidListingsResponse ? (MarketBidListingsResponse) defaultMetaBean : null;
        MarketBidListingsResponse.ResponseBean responseBean;
        MarketBidListingsResponse.Listings listingsBean;
        ArrayList listings;
        if (marketBidListingsResponse != null && (responseBean = marketBidListingsResponse.getResponse()) != null
                && (listingsBean = responseBean.getListings()) != null) {
            listings = listingsBean.getItems();
        } else {
            listings = null;
        }
        // A non-200 status and a missing list are handled alike: paging ends.
        if (ApiHelper.getMetaStatusCode(defaultMetaBean) != 200 || listings == null) {
            bidListViewModel.endReached = true;
            Object value = mutableStateFlow.getValue();
            Success success2 = value instanceof Success ? (Success) value : null;
            List list;
            // With nothing shown, only page 1 sets EmptyState here. Other cases reach the
            // end-of-paging check below, which also stores EmptyState when no items exist.
            if (success2 == null || (list = success2.items).isEmpty()) {
                if (bidListViewModel.page == 1) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, EmptyState.INSTANCE));
                }
            } else {
                // Items already shown stay, but hasMore becomes false so no further page is
                // requested.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, new Success(list, false)));
            }
        } else if (listings.isEmpty()) {
            // An empty page ends paging. A shown list is kept with hasMore false; an empty one is
            // turned into EmptyState by the final check below.
            bidListViewModel.endReached = true;
            Object value2 = mutableStateFlow.getValue();
            Success success3 = value2 instanceof Success ? (Success) value2 : null;
            List list2 = EmptyList.INSTANCE;
            List list3 = success3 != null ? success3.items : list2;
            if (!list3.isEmpty()) {
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, new Success(list3, false)));
            }
        } else {
            Application application = bidListViewModel.getApplication();
            application.getClass();
            boolean shouldShowAds = AppConfig.shouldShowAds(application);
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList(listings);
            // Ads are inserted only for pages with at least 10 listings. Page 1 gets an ad at
            // index 2, and every page gets a trailing ad: TYPE_AD_MARKET_LIST_2 on odd pages and
            // TYPE_AD_MARKET_LIST_3 on even ones. For example, page 1 with 10 listings becomes 12
            // entries: 2 commodities, an ad, 8 commodities, an ad.
            if (shouldShowAds && listings.size() >= 10) {
                if (bidListViewModel.page == 1 && arrayList3.size() >= 2) {
                    arrayList3.add(2, Integer.valueOf(AdTools.TYPE_AD_MARKET_LIST_1));
                }
                arrayList3.add(Integer.valueOf(bidListViewModel.page % 2 == 1 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3));
            }
            // Entries that are neither a MarketCommodity nor an Integer are dropped.
            for (Object obj : arrayList3) {
                obj.getClass();
                if (obj instanceof MarketCommodity) {
                    arrayList2.add(new CommodityItem((MarketCommodity) obj));
                } else if (obj instanceof Integer) {
                    arrayList2.add(new AdItem2(((Number) obj).intValue()));
                }
            }
            List list2 = EmptyList.INSTANCE;
            // Page 1 replaces the list; later pages are appended to the items already held in
            // Success.
            if (bidListViewModel.page != 1) {
                Object value3 = mutableStateFlow.getValue();
                Success success4 = value3 instanceof Success ? (Success) value3 : null;
                if (success4 != null) {
                    list2 = success4.items;
                }
            }
            ArrayList merged = (ArrayList) CollectionsKt.plus(list2, arrayList2);
            int total;
            if (marketBidListingsResponse != null && (responseBean = marketBidListingsResponse.getResponse()) != null
                    && (listingsBean = responseBean.getListings()) != null) {
                total = listingsBean.getCount();
            } else {
                total = 0;
            }
            int size = listings.size();
            int i2 = bidListViewModel.page;
            boolean z2;
            // With a server total, more pages remain while the commodities already shown plus this
            // page's listings stay below it; ads are not counted. For example, a total of 25 with
            // 10 shown and 10 new gives 20 < 25, so hasMore is true. Without a total, pages
            // continue while the current page is below 10.
            if (total > 0) {
                // commodities already shown plus this page, compared with the server's total
                int count = 0;
                for (Object item : list2) {
                    if (item instanceof CommodityItem) {
                        count++;
                    }
                }
                z2 = count + size < total;
            } else {
                z2 = i2 < 10;
            }
            // Kept opposite to hasMore, so load() stops appending once no page remains.
            bidListViewModel.endReached = !z2;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new Success(merged, z2)));
        }
        // Runs after every branch of onMetaBean, including a rejected response, so the page
        // counter always advances here.
        bidListViewModel.loading = false;
        bidListViewModel.refreshing = false;
        bidListViewModel.page++;
        Object value4 = mutableStateFlow.getValue();
        Success success5 = value4 instanceof Success ? (Success) value4 : null;
        // Enforces the 10-page cap: after page 10 is handled, page becomes 11 and hasMore is
        // forced to false.
        if (success5 != null && success5.hasMore && bidListViewModel.page > 10) {
            do {
                value4 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value4, new Success(success5.items, false)));
        } else if (bidListViewModel.endReached) {
            // Once paging has ended, a non-empty list keeps its items with hasMore false. An empty
            // list or a non-Success state becomes EmptyState.
            if (success5 != null) {
                List list4 = success5.items;
                if (!list4.isEmpty()) {
                    if (success5.hasMore) {
                        do {
                            value4 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value4, new Success(list4, false)));
                    }
                    return;
                }
            }
            do {
                value4 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value4, EmptyState.INSTANCE));
        }
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        BidListViewModel bidListViewModel = this.viewModel;
        bidListViewModel.loading = false;
        bidListViewModel.refreshing = false;
        MutableStateFlow mutableStateFlow = bidListViewModel.state;
        Object value = mutableStateFlow.getValue();
        Success success = value instanceof Success ? (Success) value : null;
        // With no items shown, the error message becomes the screen state; otherwise the list
        // stays and paging ends. Unlike onMetaBean, this does not increment page, so a later load
        // asks for the same page again.
        if (success == null || success.items.isEmpty()) {
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new ErrorState(th.getMessage())));
            return;
        }
        bidListViewModel.endReached = true;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, new Success(success.items, false)));
    }

    @Override
    public final void onNext(Object obj) {
        // Every emitted value is cast to DefaultMetaBean before handling.
        onMetaBean((DefaultMetaBean) obj);
    }
}
