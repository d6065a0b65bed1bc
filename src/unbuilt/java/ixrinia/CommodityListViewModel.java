/*
 * Loads pages of market listings for one category and exposes them to the UI as read-only state
 * flows. loadListings refuses to overlap requests, resets paging on a forced refresh, fills the
 * child-category cache, logs the screen, and sends a listings request. ListingsSubscriber handles
 * the response and writes back into itemsState, page, endReached, hasLoaded, loading and
 * refreshingState, so the two classes share this mutable state. A new load starts only after the
 * previous response or error has cleared loading.
 */
package ixrinia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.categorycache.CategoryCache;
import app.categorycache.ScreenTracker;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import network.ApiClient;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CommodityListViewModel extends AndroidViewModel {

    /**
     * Backing flow for the screen state. It starts as LoadingState and is later set by
     * ListingsSubscriber to SuccessState, EmptyState or FailedState.
     */
    public final MutableStateFlow itemsState;
    /**
     * Incremented by one on each forced refresh through a compare-and-set loop.
     */
    public final MutableStateFlow pageState;
    public final MarketRequester adsLoader;
    /**
     * Read-only view of itemsState for observers.
     */
    public final StateFlow items;
    /**
     * Shows the refresh indicator during a forced refresh with showLoading. ListingsSubscriber
     * resets it to false on every outcome.
     */
    public final MutableStateFlow refreshingState;
    public final Category category;
    public final StateFlow refreshing;
    public final CategoryCache listingsFetcher;
    /**
     * Set just before a request is sent and cleared only by ListingsSubscriber, so calls made
     * while a request is in flight return at once.
     */
    public boolean loading;
    /**
     * Set when a response shows no further items. It blocks non-refresh loads until a forced
     * refresh clears it.
     */
    public boolean endReached;
    public boolean hasLoaded;
    /**
     * Child categories of this category, fetched from the cache while this list is empty. On page
     * 1 the subscriber puts them in a MegaMenuItem row.
     */
    public List cachedCategories;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and incremented by the
     * subscriber after each successful non-empty page.
     */
    public int page;

    public CommodityListViewModel(Application app, Category category) {
        super(app);
        this.category = category;
        itemsState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        items = FlowKt.asStateFlow(itemsState);

        refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        refreshing = FlowKt.asStateFlow(refreshingState);
        pageState = StateFlowKt.MutableStateFlow(0);
        adsLoader = new MarketRequester(app, 0);
        listingsFetcher = new CategoryCache(app, true);
        page = 1;
        this.cachedCategories = EmptyList.INSTANCE;
    }

    /**
     * Fetches the next page, or page 1 when forceRefresh is set. On a refresh, showLoading keeps
     * the current rows under the refresh indicator, while false replaces them with the full
     * loading state.
     */
    public final void loadListings(Activity activity, boolean forceRefresh, boolean showLoading) {
        // Ignored while a previous request has not been answered.
        if (this.loading) {
            return;
        } else {
            MutableStateFlow state = this.itemsState;
            LoadingState loadingState = LoadingState.INSTANCE;
            if (forceRefresh) {
                page = 1;
                endReached = false;
                MutableStateFlow refresh = this.refreshingState;
                refresh.setValue(Boolean.valueOf(showLoading));
                MutableStateFlow pageState;
                int nextValue;
                Object val;
                // Compare-and-set retry loop, the pattern used for every flow update here. It
                // re-reads the value until no concurrent writer has changed it in between.
                do {
                    pageState = this.pageState;
                    val = pageState.getValue();
                    nextValue = ((Number) val).intValue() + 1;
                } while (!pageState.compareAndSet(val, nextValue));

                // Without the refresh indicator, the list switches to the loading state, hiding
                // the old rows.
                if (!showLoading) {
                    Object i2;
                    do {
                        i2 = state.getValue();
                    } while (!state.compareAndSet(i2, loadingState));
                }
            } else {
                // Paging past the last page does nothing.
                if (endReached) {
                    return;
                }

                // Shows the full loading state only when no list is loaded yet. An existing list
                // stays visible while the next page loads.
                if (!(state.getValue() instanceof SuccessState)) {
                    Object curValue;
                    do {
                        curValue = state.getValue();
                    } while (!state.compareAndSet(curValue, loadingState));
                }
            }

            // Set before the request so that a second call returns early until ListingsSubscriber
            // clears it.
            loading = true;

            boolean v6 = cachedCategories.isEmpty();
            CategoryCache categoryCache = this.listingsFetcher;
            Category category = this.category;
            List categoryList;
            // Children are fetched only while the cache is empty. A null result becomes an empty
            // list, so a category with no children is looked up again on every load.
            if (v6) {
                ArrayList categoryArrayList = categoryCache.listChildren(new Categories(category), false);

                if (categoryArrayList != null) {
                    categoryList = CollectionsKt.toList(categoryArrayList);
                } else {
                    categoryList = null;
                }

                List newCategories;
                if (categoryList != null) {
                    newCategories = categoryList;
                } else {
                    newCategories = EmptyList.INSTANCE;
                }

                cachedCategories = newCategories;
            }

            // The category tree is queried only when both id and type are present. Otherwise
            // hierarchy stays null and no category ids go into the request body.
            Categories hierarchy = null;
            String id = category.getId();
            String categoryType;
            if (id != null && (categoryType = category.getType()) != null) {
                hierarchy = categoryCache.queryTree(id, categoryType);
            }

            // Tracking parameters: the page, then id and type only when non-empty. For page 3 of a
            // category with id "12" and an empty type, params become p=3 and category_id=12.
            HashMap params = new HashMap();
            params.put("p", String.valueOf(page));

            String categoryId = category.getId();
            categoryId = (categoryId != null && categoryId.length() > 0) ? categoryId : null;

            if (categoryId != null) {
                params.put("category_id", categoryId);
            }

            categoryType = category.getType();
            String type = (categoryType != null && categoryType.length() > 0) ? categoryType : null;
            if (type != null) {
                params.put("category_type", type);
            }

            ScreenTracker.trackScreen(activity, 4, null, params);

            int page2 = page;
            ListingsSubscriber subscriber = new ListingsSubscriber(this);


            MarketRequester adsLoader = this.adsLoader;


            Context ctx = adsLoader.context;
            HashMap body = ApiHelper.buildCommonParams(ctx);

            // The request body takes its ids from the resolved tree (category, subcategory,
            // forum), not from the raw category. Each id is added only when non-empty.
            if (hierarchy != null) {
                if (hierarchy.getCategory() != null) {
                    CollectionUtils.putStringIfNotEmpty(body, "category_id", hierarchy.getCategory().getId());
                }

                if (hierarchy.getSubCategory() != null) {
                    CollectionUtils.putStringIfNotEmpty(body, "subcat_id", hierarchy.getSubCategory().getId());
                }

                if (hierarchy.getForum() != null) {
                    CollectionUtils.putStringIfNotEmpty(body, "forum_id", hierarchy.getForum().getId());
                }
            }

            CollectionUtils.putIntIfAtLeast(body, "p", page2, 1);
            CollectionUtils.putStringIfNotEmpty(body, "sort", null);
            CollectionUtils.putStringIfNotEmpty(body, "order", null);
            // The response or failure is delivered to ListingsSubscriber, which updates this view
            // model's state.
            ApiClient.subscribe(
                    "market/listings/list.php",
                    new RequestWrapper(new MarketListLoader(adsLoader, ctx, body, 21)),
                    subscriber
            );
        }
    }
}
