/*
 * Receives the response of one market listing request and turns it into the next state in its
 * ListingViewModel's shared flow. A good page becomes commodity and ad rows, added after earlier
 * rows or replacing them on page 1. An empty or failed page ends paging but keeps rows already
 * shown, otherwise falling back to EmptyState or ErrorState. It also clears the model's loading
 * and refreshing flags, and on responses it advances page.
 */
package market.listing;

import android.app.Application;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n.StringResUtils;

public final class ListingSubscriber extends BeanSubscriber {

    public final ListingViewModel viewModel;

    public ListingSubscriber(ListingViewModel listingViewModel) {
        super(1);
        this.viewModel = listingViewModel;
    }

    @Override
    public final void onError(Throwable th) {
        // Works as a null check: a null throwable throws NullPointerException here before any
        // state changes.
        th.getClass();
        ListingViewModel listingViewModel = this.viewModel;
        // Cleared first so the loading guard in load() no longer blocks the next call.
        listingViewModel.loading = false;
        listingViewModel.refreshing = false;
        MutableStateFlow mutableStateFlow = listingViewModel.state;
        Object value = mutableStateFlow.getValue();
        SuccessState successState = value instanceof SuccessState ? (SuccessState) value : null;
        // If rows are already shown, the error keeps them and only stops paging: endReached makes
        // load(false) return early, and hasMore becomes false.
        if (successState != null) {
            List list = successState.items;
            if (!list.isEmpty()) {
                listingViewModel.endReached = true;
                Object value2;
                // The compareAndSet loop replaces whatever value is current; it repeats only if
                // another writer changed the flow between the read and the set.
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, new SuccessState(list, false)));
                return;
            }
        }
        Object value3;
        ErrorState errorState;
        // With no rows to keep, the throwable's message is shown, falling back to the
        // error_loading_data string resource when the message is null.
        do {
            value3 = mutableStateFlow.getValue();
            String message = th.getMessage();
            if (message == null) {
                message = StringResUtils.getString(listingViewModel.getApplication(), R.string.error_loading_data);
            }
            errorState = new ErrorState(message);
        } while (!mutableStateFlow.compareAndSet(value3, errorState));
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        ListingViewModel listingViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = listingViewModel.state;
        List<ListItem> plus = null;
        // Any bean that is not a MarketListingsResponse yields null items and so lands in the
        // failure branch below.
        MarketListingsResponse marketListingsResponse = defaultMetaBean instanceof MarketListingsResponse ? (MarketListingsResponse) defaultMetaBean : null;
        MarketListingsResponse.ResponseBean response2 = marketListingsResponse != null ? marketListingsResponse.getResponse() : null;
        ArrayList items2 = response2 != null ? response2.getItems() : null;
        int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        // Only status 200 with a non-null items list counts as a page; every other response goes
        // to the else branch.
        if (metaStatusCode == 200 && items2 != null) {
            // An empty page ends paging. Rows already shown stay, with hasMore false; with none
            // shown, the state is settled by the end-of-method checks.
            if (items2.isEmpty()) {
                listingViewModel.endReached = true;
                Object value = mutableStateFlow.getValue();
                SuccessState successState = value instanceof SuccessState ? (SuccessState) value : null;
                List emptyList = EmptyList.INSTANCE;
                if (successState != null) {
                    emptyList = successState.items;
                }
                if (!emptyList.isEmpty()) {
                    Object value2;
                    do {
                        value2 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value2, new SuccessState(emptyList, false)));
                }
            } else {
                Application application = listingViewModel.getApplication();
                application.getClass();
                boolean zShouldShowAds = AppConfig.shouldShowAds(application);
                ArrayList arrayList = new ArrayList();
                ArrayList items3 = new ArrayList(items2);
                // Ads go only into full pages: one near the top of the first page and one at the end of each page.
                if (zShouldShowAds && items2.size() >= 10) {
                    int i2 = AdTools.TYPE_AD_MARKET_LIST_1;
                    if (listingViewModel.page == 1 && items3.size() >= 2) {
                        // Index 2 puts the first-page ad after the first two commodities, so A, B,
                        // C… becomes A, B, ad, C….
                        items3.add(2, Integer.valueOf(i2));
                    }
                    // The end-of-page ad alternates by page: odd pages get TYPE_AD_MARKET_LIST_2
                    // and even pages TYPE_AD_MARKET_LIST_3.
                    items3.add(Integer.valueOf(listingViewModel.page % 2 == 1 ? AdTools.TYPE_AD_MARKET_LIST_2 : AdTools.TYPE_AD_MARKET_LIST_3));
                }
                // Converts the mixed list into rows: MarketCommodity becomes CommodityListItem, an
                // Integer ad type becomes AdListItem, and elements of other types are dropped.
                Iterator it = items3.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // A null element throws NullPointerException here.
                    next.getClass();
                    if (next instanceof MarketCommodity) {
                        arrayList.add(new CommodityListItem((MarketCommodity) next));
                    } else if (next instanceof Integer) {
                        arrayList.add(new AdListItem(((Number) next).intValue()));
                    }
                }
                List list = EmptyList.INSTANCE;
                // Page 1 starts from an empty list, so reloading the first page replaces old rows.
                // Later pages add to the rows of the current SuccessState, or to nothing if the
                // state is not a success.
                if (listingViewModel.page != 1) {
                    Object value3 = mutableStateFlow.getValue();
                    SuccessState successState2 = value3 instanceof SuccessState ? (SuccessState) value3 : null;
                    if (successState2 != null) {
                        list = successState2.items;
                    }
                }
                List listPlus = CollectionsKt.plus(list, arrayList);
                MarketListingsResponse.ResponseBean response3 = marketListingsResponse != null ? marketListingsResponse.getResponse() : null;
                // A missing response or count gives 0, which selects the ten-page limit below.
                int count = response3 != null ? response3.getCount() : 0;
                int size = items2.size();
                int i3 = listingViewModel.page;
                // With a known total, more pages exist until all commodities are loaded; otherwise stop after page 10.
                boolean z = true;
                if (count > 0) {
                    // Counts only commodity rows already shown, skipping ads, so the total is
                    // compared with commodities alone. For example, a count of 25 with 20 earlier
                    // commodities and 5 new ones gives 25 ≥ 25, so hasMore is false.
                    int iTrimmedSize = 0;
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (((ListItem) it2.next()) instanceof CommodityListItem) {
                                iTrimmedSize++;
                                // The counter turns negative only after more than
                                // Integer.MAX_VALUE matches, which is reported as an overflow.
                                if (iTrimmedSize < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    if (count > 0 && size + iTrimmedSize >= count) {
                        z = false;
                    }
                } else if (i3 >= 10) {
                    z = false;
                }
                // endReached mirrors the computed flag, so load(false) stops once no further page
                // exists.
                listingViewModel.endReached = !z;
                Object value4;
                do {
                    value4 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value4, new SuccessState(listPlus, z)));
            }
        } else {
            // A failed or unusable response ends paging; rows already shown are kept with hasMore
            // false.
            listingViewModel.endReached = true;
            Object value5 = mutableStateFlow.getValue();
            SuccessState successState3 = value5 instanceof SuccessState ? (SuccessState) value5 : null;
            if (successState3 != null) {
                List list2 = successState3.items;
                if (!list2.isEmpty()) {
                    Object value6;
                    do {
                        value6 = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value6, new SuccessState(list2, false)));
                    // Records that rows were kept, which skips the first-page EmptyState below.
                    plus = list2;
                }
            }
            // Here only a failed first page with nothing shown becomes EmptyState.
            if (plus == null && listingViewModel.page == 1) {
                EmptyState emptyState = EmptyState.INSTANCE;
                Object value7;
                do {
                    value7 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value7, emptyState));
            }
        }
        // Runs after both branches above: the flags are cleared and page advances even when the
        // response failed, so the next load(false) asks for the following page.
        listingViewModel.loading = false;
        listingViewModel.refreshing = false;
        listingViewModel.page++;
        Object value8 = mutableStateFlow.getValue();
        SuccessState successState4 = value8 instanceof SuccessState ? (SuccessState) value8 : null;
        // Caps paging at ten pages: once page passes 10, a state still claiming more is rewritten
        // with hasMore false. For example, after page 10 succeeds, page becomes 11 and hasMore
        // turns false.
        if (successState4 != null && successState4.hasMore && listingViewModel.page > 10) {
            Object value9;
            do {
                value9 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value9, new SuccessState(successState4.items, false)));
            return;
        }
        // Once paging has ended, a non-empty list is kept, with hasMore forced to false if needed.
        // An empty list, or a state that is not a SuccessState, becomes EmptyState.
        if (listingViewModel.endReached) {
            if (successState4 != null) {
                List list3 = successState4.items;
                if (!list3.isEmpty()) {
                    if (successState4.hasMore) {
                        Object value10;
                        do {
                            value10 = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value10, new SuccessState(list3, false)));
                        return;
                    }
                    return;
                }
            }
            EmptyState emptyState2 = EmptyState.INSTANCE;
            Object value11;
            do {
                value11 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value11, emptyState2));
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Casts each emitted value to DefaultMetaBean; a value of another type throws
        // ClassCastException.
        onMetaBean((DefaultMetaBean) obj);
    }
}
