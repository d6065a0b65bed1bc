/*
 * Receives the market listings response for one loadListings call and turns it into the view
 * model's list state. On a 200 response with items, it builds rows in this order: an optional
 * category menu, an optional ad, then one row per commodity. It appends these rows to the earlier
 * pages except on page 1, decides whether more pages exist and advances the page. Otherwise it
 * keeps the rows already shown, or publishes an empty or failed state. Both onMetaBean and onError
 * clear the loading flag and the refresh indicator, which lets the next load start.
 */
package ixrinia;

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
import java.util.Iterator;
import java.util.List;

public final class ListingsSubscriber extends BeanSubscriber {

    public final CommodityListViewModel viewModel;

    public ListingsSubscriber(CommodityListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        CommodityListViewModel vm = this.viewModel;
        MutableStateFlow state = vm.itemsState;

        // Any other bean type is treated as carrying no items.
        MarketListingsResponse response = (MarketListingsResponse) (bean instanceof MarketListingsResponse ? bean : null);

        MarketListingsResponse.ResponseBean responseBean;
        List items;
        if (response != null && (responseBean = response.getResponse()) != null) {
            items = responseBean.getItems();
        } else {
            items = null;
        }

        List previousItems = EmptyList.INSTANCE;
        // Missing items become an empty list, which sends even a 200 response down the no-data
        // branch.
        List newItems = items != null ? items : previousItems;

        // Only a 200 with at least one item counts as a page. A 204 is told apart later to choose
        // between the empty and failed states.
        int code = ApiHelper.getMetaStatusCode(bean);
        boolean successful = code == 200;
        boolean noContent = code == 204;

        boolean hasMore;
        if (successful && !newItems.isEmpty()) {
            int currentPage = vm.page;
            ArrayList combined = new ArrayList();

            // The category menu row leads only the first page, and only when child categories were
            // cached.
            if (currentPage == 1 && !vm.cachedCategories.isEmpty()) {
                List categories = vm.cachedCategories;
                combined.add(new MegaMenuItem(categories));
            }

            ArrayList<Object> withAds = new ArrayList<>(newItems);
            Application app = vm.getApplication();

            // When ads are enabled and the page has more than five items, one ad marker goes in
            // front of the items. It uses TYPE_AD_MARKET_LIST_1 on page 1, TYPE_AD_MARKET_LIST_2
            // on even pages and TYPE_AD_MARKET_LIST_3 on later odd pages. For example, page 4 with
            // 8 items gets TYPE_AD_MARKET_LIST_2.
            if (AppConfig.shouldShowAds(app)) {
                if (newItems.size() > 5) {
                    withAds.add(0, Integer.valueOf(currentPage == 1 ? AdTools.TYPE_AD_MARKET_LIST_1 :
                            currentPage % 2 == 0 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3));
                }
            }

            // Commodities become CommodityItem rows and the Integer ad marker becomes an AdItem2.
            // Items of any other type are dropped.
            Iterator itemsList = withAds.iterator();

            while (itemsList.hasNext()) {
                Object obj = itemsList.next();
                if (obj instanceof MarketCommodity) {
                    combined.add(new CommodityItem((MarketCommodity) obj));
                } else if (obj instanceof Integer) {
                    combined.add(new AdItem2(((Number) obj).intValue()));
                }
            }

            // Later pages append to the rows already shown. Page 1 starts from an empty list, so a
            // refresh replaces the old rows.
            if (vm.page != 1) {
                Object currentValue = state.getValue();
                SuccessState current = (SuccessState) (currentValue instanceof SuccessState ? currentValue : null);

                List currentItems = current != null ? current.items : null;
                if (currentItems != null) {
                    previousItems = currentItems;
                }
            }

            List finalList = previousItems;
            int totalCount = 0;
            MarketListingsResponse.ResponseBean countBean;
            // totalCount is the server's item count, or 0 when the response carries none.
            if (response != null && (countBean = response.getResponse()) != null) {
                totalCount = countBean.getCount();
            }

            int fetchedCount = newItems.size();
            boolean noPrevious;
            if (finalList.isEmpty()) {
                noPrevious = true;
            } else {
                noPrevious = false;
            }

            // Number of commodities already shown on earlier pages
            int commodityCount;
            if (noPrevious) {
                commodityCount = 0;
            } else {
                commodityCount = 0;
                itemsList = finalList.iterator();

                // Counts only commodity rows, so menu and ad rows from earlier pages do not
                // inflate the total. The negative check catches int overflow.
                while (itemsList.hasNext()) {
                    Object item = itemsList.next();
                    if (item instanceof CommodityItem) {
                        ++commodityCount;
                        if (commodityCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }

            // A non-positive total means the count is unknown, so paging continues. Otherwise more
            // pages exist while shown plus fetched items stay below the total. With a total of 45,
            // 40 shown and 5 fetched, 45 < 45 is false, so endReached becomes true.
            hasMore = totalCount <= 0 || commodityCount + fetchedCount < totalCount;
            vm.endReached = !hasMore;

            Object currentState;
            ArrayList merged;
            do {
                currentState = state.getValue();
                // The new rows are appended after the previous ones in a fresh list.
                merged = (ArrayList) CollectionsKt.plus(finalList, combined);
            } while (!state.compareAndSet(currentState, new SuccessState(merged, hasMore)));

            vm.hasLoaded = true;
            // The page advances only after a successful, non-empty response.
            vm.page += 1;
        } else {

            // Any non-200 or empty response ends paging until a forced refresh.
            vm.endReached = true;
            Object currentValue = state.getValue();
            SuccessState current = (SuccessState) (currentValue instanceof SuccessState ? currentValue : null);
            List currentItems = current != null ? current.items : null;
            if (currentItems != null) {
                previousItems = currentItems;
            }

            // Rows already shown stay, now marked as having no more pages, whatever the status
            // code.
            if (!previousItems.isEmpty()) {
                Object currentState;
                do {
                    currentState = state.getValue();
                } while (!state.compareAndSet(currentState, new SuccessState(previousItems, false)));
            } else {
                int currentPage = vm.page;
                EmptyState emptyState = EmptyState.INSTANCE;
                // With nothing shown, a 204 on page 1 gives the empty state. A status other than
                // 200 or 204 gives a failed state carrying the server's error message, or null.
                // The remaining cases, a 200 with no items or a 204 on a later page, also give the
                // empty state.
                if (currentPage == 1 && noContent) {
                    Object currentState;
                    do {
                        currentState = state.getValue();
                    } while (!state.compareAndSet(currentState, emptyState));
                } else if (!successful && !noContent) {
                    Object currentState;
                    String message;
                    do {
                        currentState = state.getValue();
                        DefaultMetaBean.MetaBean meta;
                        DefaultMetaBean.MetaBean.ErrorBean error;
                        if (bean != null && (meta = bean.getMeta()) != null && (error = meta.getError()) != null) {
                            message = error.getMessage();
                        } else {
                            message = null;
                        }
                    } while (!state.compareAndSet(currentState, new FailedState(message)));
                } else {
                    Object currentState;
                    do {
                        currentState = state.getValue();
                    } while (!state.compareAndSet(currentState, emptyState));
                }
            }

            // Set on this path too, so hasLoaded records that a response arrived, not that data
            // exists.
            vm.hasLoaded = true;
        }

        vm.loading = false;
        MutableStateFlow refresh = vm.refreshingState;
        Boolean refreshing = Boolean.FALSE;
        refresh.setValue(refreshing);
    }

    /**
     * On a transport error, clears the loading flag and refresh indicator. It then keeps any shown
     * rows with hasMore false, or shows a failed state with the throwable's message when nothing
     * was shown.
     */
    @Override
    public void onError(Throwable t) {
        CommodityListViewModel vm = this.viewModel;

        vm.loading = false;
        MutableStateFlow refresh = vm.refreshingState;

        Boolean refreshing = Boolean.FALSE;
        refresh.setValue(refreshing);
        MutableStateFlow itemsState = vm.itemsState;
        List items = null;
        Object value = itemsState.getValue();
        SuccessState success = (SuccessState) (value instanceof SuccessState ? value : null);

        if (success != null) {
            items = success.items;
        }

        List current = items != null ? items : EmptyList.INSTANCE;
        if (current.isEmpty()) {
            Object i1;
            do {
                i1 = itemsState.getValue();
            } while (!itemsState.compareAndSet(i1, new FailedState(t.getMessage())));
        } else {
            Object i2;
            do {
                i2 = itemsState.getValue();
            } while (!itemsState.compareAndSet(i2, new SuccessState(current, false)));
        }
    }

    /**
     * Every emitted value is cast to DefaultMetaBean and handled by onMetaBean.
     */
    @Override
    public void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
