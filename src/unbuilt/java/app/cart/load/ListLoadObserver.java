/*
 * Receives the outcome of cart requests and writes it back into CartViewModel. The kind chosen at
 * construction picks the branch. Kind 0 treats a reply as the result of another cart request: it
 * emits a message on failure or reloads the first page on success. Any other kind merges a list
 * page into itemsState, updates exhausted, clears loading and advances page. Every itemsState and
 * loadingState write is a compareAndSet retry loop, and onError mirrors both branches for thrown
 * failures.
 */
package app.cart.load;

import android.app.Application;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCartsListResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListLoadObserver extends BeanSubscriber {

    /**
     * 0 selects message-or-reload handling; every other value selects list-page handling.
     */
    public final int kind;
    public final CartViewModel viewModel;
    public final Application appContext;

    public ListLoadObserver(final CartViewModel viewModel, final Application appContext, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
        this.appContext = appContext;
    }

    @Override
    public final void onMetaBean(final DefaultMetaBean bean) {
        switch (kind) {
            case 0: {
                final int statusCode = ApiHelper.getMetaStatusCode(bean);
                // Both 200 and 201 count as success here; any other code reports the server
                // description, or the generic load-failed string when that description is null or
                // empty.
                if (statusCode != 200 && statusCode != 201) {
                    String description = ApiHelper.getMetaDescription(bean);
                    if (description == null || description.length() == 0) {
                        description = appContext.getString(R.string.message_load_failed);
                    }
                    viewModel.messages.tryEmit(description);
                } else {
                    // Reloads from page 1 with showLoading false, so loadItems first resets
                    // itemsState to LoadingState; the call is ignored if a list request is already
                    // running.
                    viewModel.loadItems(true, false);
                }
                break;
            }
            default: {
                final MutableStateFlow itemsState = viewModel.itemsState;

                final MarketCartsListResponse response;
                boolean z;
                List items;

                // A bean of another type leaves response null, but its status code is still read.
                if (bean instanceof MarketCartsListResponse) {
                    response = (MarketCartsListResponse) bean;
                } else {
                    response = null;
                }
                final int statusCode = ApiHelper.getMetaStatusCode(bean);
                final LoadState state;
                // Three outcomes follow: 200 merges a page, 204 means no content, and any other
                // code ends paging while keeping what is already loaded.
                if (statusCode != 200) {
                    if (statusCode != 204) {
                        // This path keeps the loaded items whatever the page, so 20 cached items
                        // become SuccessState(items, false); an empty list, or a state that is not
                        // a SuccessState, becomes EmptyState.
                        viewModel.exhausted = true;

                        Object localState2 = itemsState.getValue();
                        final SuccessState successState = localState2 instanceof SuccessState ?
                                (SuccessState) localState2 : null;

                        List cachedItems = successState != null ? successState.items : null;
                        items = cachedItems != null ? cachedItems : (List) EmptyList.INSTANCE;
                        state = !items.isEmpty() ?
                                (LoadState) new SuccessState(items, false) :
                                (LoadState) EmptyState.INSTANCE;
                        while (true) {
                            localState2 = itemsState.getValue();
                            if (itemsState.compareAndSet(localState2, state)) {
                                break;
                            }
                        }
                    } else {
                        // On page 1 the held items are discarded, so a refreshed first page that
                        // returns no content ends in EmptyState rather than the list held before
                        // the refresh.
                        viewModel.exhausted = true;

                        // Keep the already loaded items unless this was the first page
                        if (viewModel.page != 1) {
                            Object localState = itemsState.getValue();

                            SuccessState successState = localState instanceof SuccessState ?
                                    (SuccessState) localState : null;

                            List cachedItems = successState != null ? successState.items : null;
                            items = cachedItems != null ? cachedItems : (List) EmptyList.INSTANCE;
                        } else {
                            items = (List) EmptyList.INSTANCE;
                        }

                        final LoadState state1 = !items.isEmpty() ?
                                (LoadState) new SuccessState(items, false) :
                                (LoadState) EmptyState.INSTANCE;
                        while (true) {
                            Object localState = itemsState.getValue();

                            if (itemsState.compareAndSet(localState, state1)) {
                                break;
                            }
                        }
                    }
                } else {
                    Collection localItems = null;
                    if (response != null) {
                        MarketCartsListResponse.ResponseBean responseBean = response.getResponse();
                        if (responseBean != null) {
                            localItems = responseBean.getItems();
                        }
                    }
                    // A missing response body or item list is treated as an empty batch.
                    Collection safeList = localItems != null ? localItems : (List) EmptyList.INSTANCE;
                    List previousItems = (List) EmptyList.INSTANCE;
                    // Later pages append to the items of the current SuccessState; page 1 starts
                    // from an empty list and replaces whatever was held.
                    if (viewModel.page != 1) {
                        Object s = itemsState.getValue();
                        final SuccessState successState;
                        successState = s instanceof SuccessState ? (SuccessState) s : null;
                        if (successState != null) {
                            previousItems = successState.items;
                        }
                    }
                    // plus builds a new list, so the previous SuccessState's list is not modified.
                    final ArrayList finalItems = (ArrayList) CollectionsKt.plus((Collection) previousItems, (Iterable) safeList);

                    // More pages exist while the total count is unknown or not yet reached
                    if (!safeList.isEmpty()) {
                        final MarketCartsListResponse.ResponseBean countBean =
                                response != null ? response.getResponse() : null;
                        final int count1 = countBean != null ? countBean.getCount() : 0;
                        z = count1 <= 0 || finalItems.size() < count1;
                    } else {
                        z = false;
                    }
                    // exhausted is the inverse of hasMore, so once z is false the next non-refresh
                    // loadItems returns without a request.
                    viewModel.exhausted = !z;
                    // An empty merge, such as page 1 with no items, publishes EmptyState instead
                    // of an empty SuccessState.
                    final LoadState state2 = finalItems.isEmpty() ? (LoadState) EmptyState.INSTANCE :
                            (LoadState) new SuccessState(finalItems, z);
                    while (true) {
                        Object localState2 = itemsState.getValue();

                        if (itemsState.compareAndSet(localState2, state2)) {
                            break;
                        }
                    }
                }
                // Runs after every status branch: loading is cleared so loadItems accepts calls
                // again, and page advances even when the status was an error.
                viewModel.loading = false;
                final MutableStateFlow loadingState1 = viewModel.loadingState;
                while (true) {
                    Object localState2 = loadingState1.getValue();

                    if (loadingState1.compareAndSet(localState2, Boolean.FALSE)) {
                        break;
                    }
                }
                viewModel.page++;
                break;
            }
        }
    }

    @Override
    public final void onError(final Throwable throwable) {
        switch (kind) {
            // A thrown failure in kind 0 only emits the exception message, or the load-failed
            // string when the message is null; nothing is reloaded.
            case 0: {
                String message = throwable.getMessage();
                if (message == null) {
                    message = appContext.getString(R.string.message_load_failed);
                    message.getClass();
                }
                viewModel.messages.tryEmit(message);
                break;
            }
            default: {
                final MutableStateFlow itemsState = viewModel.itemsState;
                // Unlike onMetaBean, this branch does not advance page, so the next load requests
                // the same page again.
                viewModel.loading = false;

                final MutableStateFlow loadingState = viewModel.loadingState;
                while (true) {
                    final Object localState = loadingState.getValue();

                    if (loadingState.compareAndSet(localState, Boolean.FALSE)) {
                        break;
                    }
                }

                Object s = itemsState.getValue();

                final SuccessState successState;
                successState = s instanceof SuccessState ? (SuccessState) s : null;

                boolean hasData = false;
                // Items already loaded stay in place with hasMore false and paging stops; for
                // example, a failing page 3 keeps the items from the first two pages.
                if (successState != null) {
                    List cachedItems = successState.items;
                    if (!cachedItems.isEmpty()) {
                        hasData = true;
                        viewModel.exhausted = true;

                        while (true) {
                            final Object oldValue = itemsState.getValue();
                            if (itemsState.compareAndSet(oldValue, new SuccessState(cachedItems, false))) {
                                break;
                            }
                        }
                    }
                }

                // Otherwise, as with LoadingState, EmptyState or an empty list, the state becomes
                // ErrorState with the exception message or the error_loading_data string.
                if (!hasData) {
                    while (true) {
                        final Object oldValue = itemsState.getValue();

                        String message = throwable.getMessage();
                        if (message == null) {
                            message = appContext.getString(R.string.error_loading_data);
                            message.getClass();
                        }
                        if (itemsState.compareAndSet(oldValue, new ErrorState(message))) {
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Every emitted value is cast to DefaultMetaBean, so any other type throws ClassCastException
     * before it reaches onMetaBean.
     */
    @Override
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
