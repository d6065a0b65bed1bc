/*
 * Handles the market index response for HomeViewModel. It copies the lists from the response into
 * the view model's MarketHomeCache, then builds a HomeData from that cache and publishes Success,
 * HomeEmpty or HomeError on the view model's state flow. On a failed response or a thrown error,
 * an existing Success is left on screen. Every path clears isLoading and forceRefresh so that
 * loadHome can run again.
 */
package home;

import app.api.helper.ApiHelper;

import cache.MarketHomeCache;

import kotlin.collections.EmptyList;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCategoryCommodities;
import com.valnolio.android.forum.bean.MarketIndexResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeDataCallback extends BeanSubscriber {
    public final HomeViewModel viewModel;

    public HomeDataCallback(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        String message;
        HomeViewModel homeViewModel = this.viewModel;
        MarketHomeCache homeItems = homeViewModel.homeItems;
        MutableStateFlow state = homeViewModel.state;
        // Receives the response, or null when the bean is not a MarketIndexResponse.
        UnreadCountHolder.updateFromBean(defaultMetaBean instanceof MarketIndexResponse ? (MarketIndexResponse) defaultMetaBean : null);
        MarketIndexResponse marketIndexResponse = defaultMetaBean instanceof MarketIndexResponse ? (MarketIndexResponse) defaultMetaBean : null;
        // Takes the success branch only for status 200 with a non-null response body. Any other
        // status, or a missing body, goes to the error branch.
        if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200 && (marketIndexResponse != null ? marketIndexResponse.getResponse() : null) != null) {
            // Copy the sections of the response into the cache
            if ((marketIndexResponse != null ? marketIndexResponse.getResponse() : null) != null) {
                MarketIndexResponse.Top top = marketIndexResponse.getResponse().getTop();
                MarketIndexResponse.Categories categories = marketIndexResponse.getResponse().getCategories();
                // When top or categories is null, the cache keeps its lists from an earlier
                // response and they are shown again.
                if (top != null) {
                    homeItems.newItems = top.getNewList();
                    homeItems.bidItems = top.getBidList();
                    homeItems.hotItems = top.getHotList();
                    homeItems.exchangeItems = top.getExchangeList();
                    homeItems.officialItems = top.getOfficialList();
                    homeItems.garminItems = top.getGarminList();
                }
                if (categories != null) {
                    homeItems.categoryCommodities = categories.getItems();
                }
            }
            EmptyList emptyList = EmptyList.INSTANCE;
            Iterable categoryCommodities = homeItems.categoryCommodities;
            Iterable iterable = categoryCommodities == null ? emptyList : categoryCommodities;
            ArrayList categorySections = new ArrayList();
            // Keeps a section only if it has a category and a non-empty item collection. For
            // example, from three sections where one has a null category and one has no items,
            // only one is kept.
            for (Object obj : iterable) {
                Collection collection = ((MarketCategoryCommodities) obj).getItems();
                if (((MarketCategoryCommodities) obj).getCategory() != null && collection != null && !collection.isEmpty()) {
                    categorySections.add(obj);
                }
            }
            ArrayList officialItems = homeItems.officialItems;
            List officialList = officialItems == null ? emptyList : officialItems;
            // Built from the filtered sections, so categoryList follows the same order as
            // categorySections.
            ArrayList categoryList = new ArrayList();
            for (Object section : categorySections) {
                Category category = ((MarketCategoryCommodities) section).getCategory();
                if (category != null) {
                    categoryList.add(category);
                }
            }
            ArrayList newItems = homeItems.newItems;
            List newList = newItems == null ? emptyList : newItems;
            ArrayList hotItems = homeItems.hotItems;
            List hotList = hotItems == null ? emptyList : hotItems;
            ArrayList bidItems = homeItems.bidItems;
            List bidList = bidItems == null ? emptyList : bidItems;
            ArrayList exchangeItems = homeItems.exchangeItems;
            List exchangeList = exchangeItems == null ? emptyList : exchangeItems;
            ArrayList garminItems = homeItems.garminItems;
            List garminList = garminItems == null ? emptyList : garminItems;
            // Each null cache list becomes the shared EmptyList, which keeps HomeData's equals and
            // hashCode from meeting null.
            HomeData homeData = new HomeData(officialList, categoryList, newList, hotList, bidList, exchangeList, garminList, categorySections, AppConfig.shouldShowAds(homeViewModel.getApplication()));
            // HomeEmpty is chosen only when all eight lists are empty; the ads flag plays no part.
            // A single hot item is enough to publish Success.
            state.setValue((officialList.isEmpty() && categoryList.isEmpty() && newList.isEmpty() && hotList.isEmpty() && bidList.isEmpty() && exchangeList.isEmpty() && garminList.isEmpty() && categorySections.isEmpty()) ? HomeEmpty.INSTANCE : new Success(homeData));
        } else {
            DefaultMetaBean.MetaBean meta;
            DefaultMetaBean.MetaBean.ErrorBean error;
            // Uses the error message and falls back to the error detail when the message is null.
            // If the bean, meta or error is missing, there is no message at all.
            if (defaultMetaBean != null && (meta = defaultMetaBean.getMeta()) != null && (error = meta.getError()) != null) {
                message = error.getMessage();
                if (message == null) {
                    message = error.getDetail();
                }
            } else {
                message = null;
            }
            // A failed refresh does not replace content that is already shown. Otherwise a null or
            // empty message gives HomeEmpty, and any other message gives HomeError.
            if (!(state.getValue() instanceof Success)) {
                state.setValue((message != null && message.length() != 0) ? new HomeError(message) : HomeEmpty.INSTANCE);
            }
        }
        // Reset on both branches. Without this, loadHome's isLoading guard would block every later
        // load.
        homeViewModel.isLoading = false;
        homeViewModel.forceRefresh = false;
    }

    /**
     * Clears the flags before touching the state, the same as onMetaBean does.
     */
    public final void onError(Throwable throwable) {
        // Dereferences throwable, so a null argument fails here before any state changes.
        throwable.getClass();
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.isLoading = false;
        homeViewModel.forceRefresh = false;
        MutableStateFlow state = homeViewModel.state;
        if (!(state.getValue() instanceof Success)) {
            // Re-reads the current value and retries until the swap to HomeError succeeds. The
            // Success check above is made only once, before the loop.
            do {
            } while (!state.compareAndSet(state.getValue(), new HomeError(throwable.getMessage())));
        }
    }

    /**
     * Every item is cast to DefaultMetaBean; any other type throws ClassCastException.
     */
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
