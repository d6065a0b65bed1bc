/*
 * Receives the result of one listings page request and turns it into the ListingsViewModel's next
 * state, together with its paging flags. A good response is mapped into commodity and ad items,
 * appended to the earlier pages or replacing them on page one, and tested against the server's
 * total count to decide whether more pages exist. An empty or failed response marks the list
 * exhausted and keeps any items already shown. Every response clears loading and refreshing and
 * advances page, and onError clears them without advancing it.
 */
package app.market.listings2;

import android.app.Application;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListingsCallback extends BeanSubscriber {
    public final ListingsViewModel viewModel;

    public ListingsCallback(ListingsViewModel listingsViewModel) {
        super(1);
        this.viewModel = listingsViewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean defaultMetaBean) {
        ListingsViewModel listingsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = listingsViewModel.state;
        ListingsSuccess listingsSuccess2 = null;
        MarketListingsResponse marketListingsResponse = null;
        // Any other bean type leaves items null, which takes the failure branch below.
        if (defaultMetaBean instanceof MarketListingsResponse) {
            marketListingsResponse = (MarketListingsResponse) defaultMetaBean;
        }
        MarketListingsResponse.ResponseBean responseBean;
        ArrayList items = null;
        if (marketListingsResponse != null && (responseBean = marketListingsResponse.getResponse()) != null) {
            items = responseBean.getItems();
        }
        int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        EmptyState emptyState = EmptyState.INSTANCE;
        // A status code other than 200 or 201, or a missing item list, counts as a failed page.
        if ((metaStatusCode != 200 && metaStatusCode != 201) || items == null) {
            listingsViewModel.exhausted = true;
            Object value = mutableStateFlow.getValue();
            ListingsSuccess listingsSuccess3 = value instanceof ListingsSuccess ? (ListingsSuccess) value : null;
            List list2;
            // Items already shown stay visible and only lose the more flag, while a failed first
            // page shows EmptyState; a failed later page with nothing shown changes nothing here
            // and is handled after page is advanced.
            if (listingsSuccess3 != null && !(list2 = listingsSuccess3.items).isEmpty()) {
                Object value2;
                // The loop retries until compareAndSet succeeds, and because value2 is never
                // checked the net effect is an unconditional set; every loop of this form in this
                // class works the same way.
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, new ListingsSuccess(list2, false)));
            } else if (listingsViewModel.page == 1) {
                Object value6;
                do {
                    value6 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value6, emptyState));
            }
        } else if (items.isEmpty()) {
            listingsViewModel.exhausted = true;
            Object value7 = mutableStateFlow.getValue();
            ListingsSuccess listingsSuccess4 = value7 instanceof ListingsSuccess ? (ListingsSuccess) value7 : null;
            List list3 = listingsSuccess4 != null ? listingsSuccess4.items : EmptyList.INSTANCE;
            // With nothing shown yet the state is left as is here, and the exhausted check at the
            // end turns it into EmptyState.
            if (!list3.isEmpty()) {
                Object value8;
                do {
                    value8 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value8, new ListingsSuccess(list3, false)));
            }
        } else {
            Application application = listingsViewModel.getApplication();
            boolean shouldShowAds = AppConfig.shouldShowAds(application);
            ArrayList mapped = new ArrayList();
            ArrayList withAds = new ArrayList(items);
            // Ad slots: one after the second item on the first page, and one at the end of every page
            if (shouldShowAds && items.size() >= 10) {
                int adType = AdTools.TYPE_AD_MARKET_LIST_1;
                // On page one with 10 items the result is items 1 and 2, the ad, items 3 to 10 and
                // then the trailing ad, 12 entries in all.
                if (listingsViewModel.page == 1 && withAds.size() >= 2) {
                    withAds.add(2, Integer.valueOf(adType));
                }
                // Odd pages end with TYPE_AD_MARKET_LIST_2 and even pages with
                // TYPE_AD_MARKET_LIST_3.
                withAds.add(Integer.valueOf(listingsViewModel.page % 2 == 1 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3));
            }
            Iterator it = withAds.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                // Elements that are neither a commodity nor an Integer ad type are dropped from
                // the mapped list.
                if (element instanceof MarketCommodity) {
                    mapped.add(new CommodityItem((MarketCommodity) element));
                } else if (element instanceof Integer) {
                    mapped.add(new AdItem2(((Number) element).intValue()));
                }
            }
            List existing = EmptyList.INSTANCE;
            // Page one replaces whatever was shown, which lets a reset or refresh discard the old
            // list.
            if (listingsViewModel.page != 1) {
                Object value9 = mutableStateFlow.getValue();
                ListingsSuccess listingsSuccess5 = value9 instanceof ListingsSuccess ? (ListingsSuccess) value9 : null;
                if (listingsSuccess5 != null) {
                    existing = listingsSuccess5.items;
                }
            }
            ArrayList combined = (ArrayList) CollectionsKt.plus(existing, mapped);
            int commodityCount = 0;
            if (!existing.isEmpty()) {
                for (Object element : existing) {
                    // The counter could only go negative by wrapping past Integer.MAX_VALUE, and
                    // then the overflow helper throws.
                    if ((element instanceof CommodityItem) && ++commodityCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Ads are left out of the count, so with 20 commodities shown, 10 new items and a
            // total of 30, currentCount is 30, hasMore is false and the list becomes exhausted.
            int currentCount = items.size() + commodityCount;
            MarketListingsResponse.ResponseBean response;
            int total;
            if (marketListingsResponse != null && (response = marketListingsResponse.getResponse()) != null) {
                total = response.getCount();
            } else {
                total = 0;
            }
            // A total of zero or less is treated as unknown, so paging continues until an empty or
            // failed page arrives.
            boolean hasMore = total <= 0 || currentCount < total;
            listingsViewModel.exhausted = !hasMore;
            Object value10;
            do {
                value10 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value10, new ListingsSuccess(combined, hasMore)));
        }
        listingsViewModel.loading = false;
        listingsViewModel.refreshing = false;
        // Page advances after every response, including failed and empty ones, so the next load
        // asks for the following page number.
        listingsViewModel.page = listingsViewModel.page + 1;
        Object value3 = mutableStateFlow.getValue();
        if (value3 instanceof ListingsSuccess) {
            listingsSuccess2 = (ListingsSuccess) value3;
        }
        // An exhausted list that still shows items only has its more flag cleared; with no items
        // left the screen falls back to EmptyState.
        if (listingsViewModel.exhausted) {
            if (listingsSuccess2 != null) {
                List list = listingsSuccess2.items;
                if (!list.isEmpty()) {
                    if (listingsSuccess2.hasMore) {
                        Object value4;
                        do {
                            value4 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value4, new ListingsSuccess(list, false)));
                    }
                    return;
                }
            }
            Object value5;
            do {
                value5 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value5, emptyState));
        }
    }

    @Override
    public void onError(Throwable e) {
        ListingsViewModel listingsViewModel = this.viewModel;
        // Page is not advanced on error, so a later load requests the same page again.
        listingsViewModel.loading = false;
        listingsViewModel.refreshing = false;
        MutableStateFlow mutableStateFlow = listingsViewModel.state;
        Object value = mutableStateFlow.getValue();
        ListingsSuccess listingsSuccess = value instanceof ListingsSuccess ? (ListingsSuccess) value : null;
        if (listingsSuccess != null) {
            List list2 = listingsSuccess.items;
            // Items already shown stay on screen and paging stops; with none, the error message is
            // shown, which may be null if the throwable carries none.
            if (!list2.isEmpty()) {
                listingsViewModel.exhausted = true;
                Object value2;
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, new ListingsSuccess(list2, false)));
                return;
            }
        }
        Object value3;
        do {
            value3 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value3, new ErrorState(e.getMessage())));
    }

    @Override
    public void onNext(Object obj) {
        // Expects each emitted value to be a DefaultMetaBean and handles it as a full response.
        onMetaBean((DefaultMetaBean) obj);
    }
}
