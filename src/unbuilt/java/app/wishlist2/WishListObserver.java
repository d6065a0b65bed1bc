/*
 * Receives the result of one wish-list page request and turns it into the view model's next state,
 * also updating its paging fields. A 200 response with items appends them to the shown list, or
 * starts a new list on page 1, and works out whether more pages exist. An empty, failed or non-200
 * result keeps any list already shown and marks it complete; otherwise it leads to Nothing or an
 * error state. Every state write is a compareAndSet retry loop. After onMetaBean the page counter
 * advances, and the MAX_PAGE and no-more-data limits are applied to the final state.
 */
package app.wishlist2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVanListResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import resources.StringResUtils;

public final class WishListObserver extends BeanSubscriber {
    public final WishListViewModel viewModel;

    public WishListObserver(final WishListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onError(final Throwable error) {
        final WishListViewModel vm = this.viewModel;
        // Both flags are cleared so loadList accepts the next call. The page counter is not
        // advanced here, so a retry asks for the same page again.
        vm.loadInProgress = false;
        vm.pendingRefresh = false;

        // Preserve existing list if we have one (error during load-more)
        final MutableStateFlow state = vm.state;
        final Object value = state.getValue();
        final SuccessState current = value instanceof SuccessState ? (SuccessState) value : null;
        if (current != null && !current.items.isEmpty()) {
            // noMoreData makes loadList ignore load-more calls until a refresh.
            vm.noMoreData = true;
            Object expected;
            // Retrying against the freshly read value makes the write unconditional: whatever the
            // state became meanwhile, it ends as the kept list with hasMore false.
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, new SuccessState(current.items, false)));
            return;
        }

        final String rawMessage = error.getMessage();
        // When the throwable has no message, the localized error_loading_data string is used, so
        // ErrorState always gets a non-null message.
        final String errorMessage = rawMessage != null ? rawMessage : StringResUtils.getString(vm.getApplication(), R.string.error_loading_data);
        Object expected;
        do {
            expected = state.getValue();
        } while (!state.compareAndSet(expected, new ErrorState(errorMessage)));
    }

    @Override
    public void onNext(final Object item) {
        // Each emitted item is cast to DefaultMetaBean; any other type throws ClassCastException
        // here.
        onMetaBean((DefaultMetaBean) item);
    }

    @Override
    public void onMetaBean(final DefaultMetaBean metaBean) {
        final WishListViewModel vm = this.viewModel;
        final MutableStateFlow state = vm.state;

        // Extract items list from response (may be null for failures or "no data" responses)
        final WelveVanListResponse mwlr = metaBean instanceof WelveVanListResponse ? (WelveVanListResponse) metaBean : null;
        // items is null when the bean is not a WelveVanListResponse or any nested level is
        // missing.
        final ArrayList items = mwlr != null && mwlr.getResponse() != null && mwlr.getResponse().getWish() != null ? mwlr.getResponse().getWish().getItems() : null;
        final int statusCode = ApiHelper.getMetaStatusCode(metaBean);

        // Only status 200 with a non-null list counts as success. A 200 with null items goes to
        // the branch for failures and missing data.
        if (statusCode == 200 && items != null) {
            if (items.isEmpty()) {
                // An empty page ends paging. With no earlier items the state is left untouched
                // here, and the final check below turns it into Nothing.
                vm.noMoreData = true;

                // Keep current items (rollback to last successful state)
                final Object value = state.getValue();
                final SuccessState current = value instanceof SuccessState ? (SuccessState) value : null;
                final List currentItems = current != null ? current.items : EmptyList.INSTANCE;
                if (!currentItems.isEmpty()) {
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, new SuccessState(currentItems, false)));
                }
            }
            else {
                // Success: merge new items with existing (nothing to merge on the first page/refresh)
                List currentItems = EmptyList.INSTANCE;
                // Page 1, meaning a first load or a refresh, replaces the list. Later pages append
                // to the current Success items, or to nothing if the state is not Success.
                if (vm.page != 1) {
                    final Object value = state.getValue();
                    final SuccessState current = value instanceof SuccessState ? (SuccessState) value : null;
                    if (current != null) {
                        currentItems = current.items;
                    }
                }
                // plus returns a new list with the current items followed by the new ones.
                final List mergedItems = CollectionsKt.plus(currentItems, items);

                // Compute hasMore: prefer API 'count', fallback to MAX_PAGE guard
                final int totalCount = mwlr != null && mwlr.getResponse() != null && mwlr.getResponse().getWish() != null ? mwlr.getResponse().getWish().getCount() : 0;
                final int loadedCount = items.size();
                final int reloadedCount = currentItems.size() + loadedCount;
                final boolean hasMore;
                // Example: with count 25, 15 items already shown and 10 new ones, reloadedCount is
                // 25, which is at least 25, so hasMore is false; with 5 new ones, 20 is below 25
                // and hasMore stays true.
                if (totalCount > 0) {
                    hasMore = !(totalCount > 0 && reloadedCount >= totalCount);
                }
                else {
                    // Fallback to MAX_PAGE guard
                    hasMore = vm.page < WishListViewModel.MAX_PAGE;
                }
                vm.noMoreData = !hasMore;

                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, new SuccessState(mergedItems, hasMore)));
            }
        }
        else {
            // Error response or no data: preserve existing list if available
            vm.noMoreData = true;

            final Object value = state.getValue();
            final SuccessState current = value instanceof SuccessState ? (SuccessState) value : null;
            final List currentItems = current != null ? current.items : null;
            if (currentItems != null && !currentItems.isEmpty()) {
                // Keep existing items, mark as complete
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, new SuccessState(currentItems, false)));
            }
            else if (vm.page == 1) {
                // Only show Nothing if this is the first page and no items to show
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, Nothing.INSTANCE));
            }
            // If page > 1 with no data, keep current state (don't overwrite)
        }

        vm.loadInProgress = false;
        vm.pendingRefresh = false;
        // The page advances after every response handled here, including failures and empty pages,
        // so the next load-more requests the following page.
        vm.page = vm.page + 1;

        final Object finalValue = state.getValue();
        final SuccessState finalState = finalValue instanceof SuccessState ? (SuccessState) finalValue : null;
        // page has already advanced, so this fires after the response to page MAX_PAGE: for
        // example, 10 becomes 11, which is above 10, and hasMore is forced off even if count
        // suggested more.
        if (finalState != null && finalState.hasMore && vm.page > WishListViewModel.MAX_PAGE) {
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, new SuccessState(finalState.items, false)));
        }
        else if (vm.noMoreData) {
            if (finalState == null || finalState.items.isEmpty()) {
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, Nothing.INSTANCE));
            }
            else if (finalState.hasMore) {
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, new SuccessState(finalState.items, false)));
            }
        }
    }
}
