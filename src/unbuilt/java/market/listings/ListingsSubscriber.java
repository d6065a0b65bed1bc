/*
 * Turns one response page of tagged market listings into a ListingsState on the view model's flow.
 * A successful, non-empty page is wrapped into commodity entries, with ad entries mixed in when
 * ads are enabled. After page 1 these are appended to the entries already shown and checked
 * against the server's total count to decide whether paging continues. Any other response ends
 * paging, either keeping the shown entries or switching to the empty state. Afterwards the request
 * flags are cleared, and an exhausted list with no entries is forced to the empty state.
 */
package market.listings;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.settings.ui.SettingsCallbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListingsSubscriber extends BeanSubscriber {

    public final ListingsViewModel viewModel;

    public ListingsSubscriber(ListingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        final MutableStateFlow flow = viewModel.stateFlow;
        final MarketListingsResponse response = bean instanceof MarketListingsResponse ? (MarketListingsResponse) bean : null;
        MarketListingsResponse.ResponseBean responseBean = response != null ? response.getResponse() : null;
        final ArrayList serverItems = responseBean != null ? responseBean.getItems() : null;
        final int code = ApiHelper.getMetaStatusCode(bean);
        // Only 200 and 201 count as success here; 204 falls into the failure branch.
        final boolean isSuccessCode = code == 200 || code == 201;

        if (isSuccessCode && serverItems != null && !serverItems.isEmpty()) {
            final int p = viewModel.page;
            final boolean shouldShowAds = AppConfig.shouldShowAds(viewModel.getApplication());
            List<ListingItem> adExtendedItems;
            // Ads are added only to pages of at least ten items. For example, page 1 with ten
            // commodities becomes two commodities, the first list ad, eight commodities and then
            // the second list ad, twelve entries in all; an even page gets only the third list ad
            // appended at the end.
            if (shouldShowAds && serverItems.size() >= 10) {
                final List serverItemsWithAds = new ArrayList(serverItems);
                // This size check always passes here, because the page already has at least ten
                // items.
                if (p == 1 && serverItemsWithAds.size() >= 2) {
                    serverItemsWithAds.add(2, Integer.valueOf(AdTools.TYPE_AD_MARKET_LIST_1));
                }
                serverItemsWithAds.add(Integer.valueOf(p % 2 == 1 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3));
                adExtendedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(serverItemsWithAds, 10));
                for (Object item : serverItemsWithAds) {
                    final ListingItem itemWrapper2;
                    if (item instanceof MarketCommodity) {
                        itemWrapper2 = new CommodityItem((MarketCommodity) item);
                    } else if (item instanceof Integer) {
                        itemWrapper2 = new AdItem2(((Number) item).intValue());
                    } else {
                        // An element of any other type stops processing, and the method returns
                        // before the state, page or request flags are updated.
                        SettingsCallbacks.throwIllegalStateMessage("Unexpected type in ad logic");
                        return;
                    }
                    adExtendedItems.add(itemWrapper2);
                }
            } else {
                adExtendedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(serverItems, 10));
                Iterator commodities = serverItems.iterator();
                while (commodities.hasNext()) {
                    adExtendedItems.add(new CommodityItem((MarketCommodity) commodities.next()));
                }
            }

            // Items from a Success state already shown are combined with the new ones, except on
            // the first page.
            final Object state = flow.getValue();
            ListingsSuccess success = state instanceof ListingsSuccess ? (ListingsSuccess) state : null;
            List currentItems = success != null && p != 1 ? success.items : null;
            if (currentItems == null) {
                currentItems = EmptyList.INSTANCE;
            }

            final List combinedList = CollectionsKt.plus(currentItems, adExtendedItems);
            // number of commodities already shown
            int phantomAds = 0;
            if (!currentItems.isEmpty()) {
                Iterator iterator = currentItems.iterator();
                while (iterator.hasNext()) {
                    // Ad entries are not counted, so the total below compares commodities only;
                    // the negative check guards the counter against int overflow.
                    if (iterator.next() instanceof CommodityItem && ++phantomAds < 0) {
                        f_2.j0();
                        throw null;
                    }
                }
            }
            // Example: 20 commodities shown and 20 new ones against a count of 50 give 40 < 50, so
            // more pages remain; a count of 40 would stop paging. A count of zero or less leaves
            // hasMore true.
            final int totalDisplayed = serverItems.size() + phantomAds;
            final int totalFromServer = response != null && (responseBean = response.getResponse()) != null ?
                    responseBean.getCount() : 0;
            final boolean hasMore = totalFromServer > 0 ? totalDisplayed < totalFromServer : true;

            // On a success this count test is the only way paging ends; otherwise a later empty
            // page reaches the else branch below.
            viewModel.exhausted = !hasMore;

            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, new ListingsSuccess(combinedList, hasMore, null))) {
                    break;
                }
                continue;
            } while (true);

            // The page advances only in this branch; failures leave it unchanged.
            viewModel.page++;
        } else {
            // Covers non-success codes, a missing or wrong bean type, and an empty item list.
            viewModel.exhausted = true;
            final Object state = flow.getValue();
            ListingsSuccess success = state instanceof ListingsSuccess ? (ListingsSuccess) state : null;
            if (success != null && !success.items.isEmpty()) {
                do {
                    final Object oldState = flow.getValue();
                    // Mask 13 has bit 8 set, so copy keeps the existing error and only clears
                    // hasMore.
                    if (flow.compareAndSet(oldState, ListingsSuccess.copy(success, null, 13))) {
                        break;
                    }
                    continue;
                } while (true);
            } else {
                do {
                    final Object oldState = flow.getValue();
                    if (flow.compareAndSet(oldState, ListingsEmpty.INSTANCE)) {
                        break;
                    }
                    continue;
                } while (true);
            }
        }
        viewModel.requesting = false;
        viewModel.refreshing = false;
        final Object state = flow.getValue();
        ListingsSuccess finalSuccess = state instanceof ListingsSuccess ? (ListingsSuccess) state : null;
        // When paging is exhausted and no Success entries remain, the final state is forced to
        // empty.
        if (viewModel.exhausted && (finalSuccess == null || finalSuccess.items.isEmpty())) {
            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, ListingsEmpty.INSTANCE)) {
                    break;
                }
                continue;
            } while (true);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.requesting = false;
        viewModel.refreshing = false;
        final MutableStateFlow flow = viewModel.stateFlow;
        final Object state = flow.getValue();
        ListingsSuccess success = state instanceof ListingsSuccess ? (ListingsSuccess) state : null;
        // With entries shown, paging stops and the message is attached: mask 5 lacks bit 8, so
        // copy stores e.getMessage() as the error.
        if (success != null && !success.items.isEmpty()) {
            viewModel.exhausted = true;
            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, ListingsSuccess.copy(success, e.getMessage(), 5))) {
                    break;
                }
            } while (true);
        } else {
            // With nothing shown, the error state replaces the list and exhausted stays as it was,
            // so a non-reset load can retry.
            do {
                final Object oldState = flow.getValue();
                if (flow.compareAndSet(oldState, new ListingsError(e.getMessage()))) {
                    break;
                }
            } while (true);
        }
    }

    @Override
    public void onNext(Object o) {
        // Any value that is not a DefaultMetaBean fails here with ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
