/*
 * Turns each response for one page of tagged topics into the view model's topicsState: a non-empty
 * page is merged into a Success, an empty or failed page ends paging, and an error is shown only
 * when nothing has loaded yet. State writes go through compareAndSet retry loops. After every
 * handled response the observer clears the view model's loading flags and advances pageNumber.
 * onError does not advance it, so the next request asks for the same page again.
 */
package app.dalmelio;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.DalmeLio;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.api.helper.ApiHelper;

import java.util.List;

public final class DalmeLioObserver extends BeanSubscriber {

    @NonNull
    public final DalmeLioViewModel viewModel;

    public DalmeLioObserver(@NonNull DalmeLioViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onMetaBean(@NonNull DefaultMetaBean metaBean) {
        final MutableStateFlow<DalmeLioState> topicsState = viewModel.topicsState;
        // Each level of the response may be missing, and any missing level leaves items null,
        // which sends control to the failure branch below.
        final DalmeLio dalmeLio = metaBean instanceof DalmeLio ? (DalmeLio) metaBean : null;
        final DalmeLio.ResponseBean response = dalmeLio != null ? dalmeLio.getResponse() : null;
        final TopicsItem topicsItem = response != null ? response.getList() : null;
        final List items = topicsItem != null ? topicsItem.getItems() : null;
        if (ApiHelper.getMetaStatusCode(metaBean) == 200 && items != null) {
            if (items.isEmpty()) {
                // Setting endReached makes later load-more calls return early until a refresh with
                // showRefreshing resets it.
                viewModel.endReached = true;
                final DalmeLioState current = topicsState.getValue();
                final List previousItems = current instanceof DalmeLioSuccess ? ((DalmeLioSuccess) current).items : EmptyList.INSTANCE;
                // Earlier pages stay visible with hasMore false. A first page with no items shows
                // Empty. A later page with no prior Success leaves the state unchanged.
                if (!previousItems.isEmpty()) {
                    // replace the state atomically
                    DalmeLioState state;
                    do {
                        state = topicsState.getValue();
                    } while (!topicsState.compareAndSet(state, new DalmeLioSuccess(previousItems, false)));
                } else if (viewModel.pageNumber == 1) {
                    DalmeLioState state;
                    do {
                        state = topicsState.getValue();
                    } while (!topicsState.compareAndSet(state, DalmeLioEmpty.INSTANCE));
                }
            } else {
                List previousItems = EmptyList.INSTANCE;
                // Page 1 replaces whatever was shown, so a refresh drops the old list. Later pages
                // append: with 20 items shown on page 2 and 20 more received, the merged Success
                // holds 40 items with hasMore true.
                if (viewModel.pageNumber != 1) {
                    final DalmeLioState current = topicsState.getValue();
                    if (current instanceof DalmeLioSuccess)
                        previousItems = ((DalmeLioSuccess) current).items;
                }
                final List mergedItems = CollectionsKt.plus(previousItems, items);
                DalmeLioState state;
                do {
                    state = topicsState.getValue();
                } while (!topicsState.compareAndSet(state, new DalmeLioSuccess(mergedItems, true)));
            }
        } else {
            // A non-200 status or a missing list also ends paging. It uses the same keep-or-Empty
            // choice as an empty page, with previousItems null when the state is not a Success.
            viewModel.endReached = true;
            final DalmeLioState current = topicsState.getValue();
            final List previousItems = current instanceof DalmeLioSuccess ? ((DalmeLioSuccess) current).items : null;
            if (previousItems != null && !previousItems.isEmpty()) {
                DalmeLioState state;
                do {
                    state = topicsState.getValue();
                } while (!topicsState.compareAndSet(state, new DalmeLioSuccess(previousItems, false)));
            } else if (viewModel.pageNumber == 1) {
                DalmeLioState state;
                do {
                    state = topicsState.getValue();
                } while (!topicsState.compareAndSet(state, DalmeLioEmpty.INSTANCE));
            }
        }
        // These run for every response, success or not, so the next refresh requests the following
        // page and is no longer blocked by isLoading.
        viewModel.isLoading = false;
        viewModel.loading.setValue(false);
        viewModel.pageNumber += 1;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        final MutableStateFlow<DalmeLioState> topicsState = viewModel.topicsState;
        viewModel.isLoading = false;
        viewModel.loading.setValue(false);
        // A failure replaces the state with Error only on the first page and only when no list is
        // shown. Otherwise the current list stays on screen.
        if (viewModel.pageNumber == 1 && !(topicsState.getValue() instanceof DalmeLioSuccess)) {
            DalmeLioState state;
            do {
                state = topicsState.getValue();
            } while (!topicsState.compareAndSet(state, new DalmeLioError(t.getMessage())));
        }
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted value is a DefaultMetaBean; any other type throws
        // ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
