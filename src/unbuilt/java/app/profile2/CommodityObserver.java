/*
 * Applies one page of a commodities response to CommodityViewModel. It updates the traced flag in
 * contentState, merges the page into loadState and decides whether more pages remain. onMetaBean
 * and onError end the same way: they clear loading and refreshingState, and advance page only
 * while exhausted is false, so the next request asks for the following page. Shared flows are
 * written with compare-and-set retry loops.
 */
package app.profile2;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CommodityObserver extends BeanSubscriber {
    public final CommodityViewModel store;

    public CommodityObserver(CommodityViewModel commodityViewModel) {
        super(1);
        this.store = commodityViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        // A bean of another type, or one without a response body, leaves contentState alone and
        // counts as having no items.
        MarketStoresCommoditiesResponse marketStoresCommoditiesResponse = defaultMetaBean instanceof MarketStoresCommoditiesResponse ? (MarketStoresCommoditiesResponse) defaultMetaBean : null;
        MarketStoresCommoditiesResponse.ResponseBean response = marketStoresCommoditiesResponse != null ? marketStoresCommoditiesResponse.getResponse() : null;
        CommodityViewModel commodityViewModel = this.store;
        if (response != null) {
            MutableStateFlow mutableStateFlow = commodityViewModel.contentState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Mask 6 keeps showTraceAction and isTraceUpdating and replaces only traced.
                if (mutableStateFlow.compareAndSet(value, TraceState.copy((TraceState) value, response.isTraced(), false, false, 6))) {
                    break;
                }
            }
        }
        int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        MutableStateFlow mutableStateFlow2 = commodityViewModel.loadState;
        if (metaStatusCode == 200) {
            Collection items = response != null ? response.getItems() : null;
            Collection existing = EmptyList.INSTANCE;
            if (items == null) {
                items = existing;
            }
            // Later pages are combined with the items already shown
            if (commodityViewModel.page != 1) {
                Object value2 = mutableStateFlow2.getValue();
                SuccessState successState2 = value2 instanceof SuccessState ? (SuccessState) value2 : null;
                List previous = successState2 != null ? successState2.items : null;
                if (previous != null) {
                    existing = previous;
                }
            }
            // On page 1, or when no success state is held, the page's items stand alone.
            ArrayList list = (ArrayList) CollectionsKt.plus(existing, items);
            MarketStoresCommoditiesResponse.TraderList traderList = response != null ? response.getTraderList() : null;
            int count = traderList != null ? traderList.getCount() : 0;
            // With no positive count, more may follow whenever this page had items. Otherwise more
            // may follow only while the merged list is shorter than count: with count 25, 20
            // merged gives true and 25 merged gives false.
            boolean z = count <= 0 ? !items.isEmpty() : !(count > 0 && list.size() >= count);
            // An empty merged list also marks the list as exhausted, so page stops advancing.
            commodityViewModel.exhausted = list.isEmpty() || !z;
            while (true) {
                Object value3 = mutableStateFlow2.getValue();
                // An empty result is published as Loading, not as a success with no items.
                if (mutableStateFlow2.compareAndSet(value3, list.isEmpty() ? Loading.INSTANCE : new SuccessState(list, z))) {
                    break;
                }
            }
        } else if (metaStatusCode != 204) {
            commodityViewModel.exhausted = true;
            Object value4 = mutableStateFlow2.getValue();
            SuccessState successState3 = value4 instanceof SuccessState ? (SuccessState) value4 : null;
            if (successState3 == null || successState3.items.isEmpty()) {
                while (true) {
                    Object value5 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value5, Loading.INSTANCE)) {
                        break;
                    }
                }
            } else {
                List previousItems = successState3.items;
                while (true) {
                    Object value6 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value6, new SuccessState(previousItems, false))) {
                        break;
                    }
                }
            }
        } else {
            commodityViewModel.exhausted = true;
            if (commodityViewModel.page == 1) {
                while (true) {
                    Object value7 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value7, Loading.INSTANCE)) {
                        break;
                    }
                }
            } else {
                Object value8 = mutableStateFlow2.getValue();
                SuccessState successState4 = value8 instanceof SuccessState ? (SuccessState) value8 : null;
                if (successState4 != null) {
                    while (true) {
                        Object value9 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(value9, new SuccessState(successState4.items, false))) {
                            break;
                        }
                    }
                }
            }
        }
        // Runs for every status. page advances only while more may follow; for example, page 1
        // with more to come becomes 2.
        commodityViewModel.loading = false;
        MutableStateFlow mutableStateFlow3 = commodityViewModel.refreshingState;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow3.getClass();
        mutableStateFlow3.setValue(bool);
        if (commodityViewModel.exhausted) {
            return;
        }
        commodityViewModel.page++;
    }

    @Override
    public final void onNext(Object o) {
        // Items that are not a DefaultMetaBean throw ClassCastException here.
        onMetaBean((DefaultMetaBean) o);
    }

    @Override
    public final void onError(Throwable th) {
        // Dereferences th, so a null throwable fails before any state changes.
        th.getClass();
        CommodityViewModel commodityViewModel = this.store;
        MutableStateFlow mutableStateFlow = commodityViewModel.loadState;
        Object value = mutableStateFlow.getValue();
        SuccessState successState2 = value instanceof SuccessState ? (SuccessState) value : null;
        // With nothing shown, the error message (possibly null) goes into ErrorState and exhausted
        // is left as it was. With items shown, they are kept with hasMore false, and paging ends.
        if (successState2 == null || successState2.items.isEmpty()) {
            while (true) {
                Object value2 = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value2, new ErrorState(th.getMessage()))) {
                    break;
                }
            }
        } else {
            List previousItems = successState2.items;
            commodityViewModel.exhausted = true;
            while (true) {
                Object value3 = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value3, new SuccessState(previousItems, false))) {
                    break;
                }
            }
        }
        // Same ending as onMetaBean: page advances unless exhausted is set.
        commodityViewModel.loading = false;
        MutableStateFlow mutableStateFlow2 = commodityViewModel.refreshingState;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(bool);
        if (commodityViewModel.exhausted) {
            return;
        }
        commodityViewModel.page++;
    }
}
