/*
 * Receives the answer to one market search request and folds it into the SearchViewModel that
 * issued it. The request id captured at construction is compared with the view model's current id,
 * so a reply to a request superseded by reset or a refresh changes nothing. An accepted reply
 * either appends its items to the listing, ends paging while keeping the items already shown, or
 * replaces the listing with an empty or error state. After a handled meta bean the loading and
 * refreshing flags are cleared and the page counter advances. Failures raised by the request go
 * through onError, which clears the same flags but leaves the page alone.
 */
package market.search;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketListingsResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class SearchResponseObserver extends BeanSubscriber {
    /**
     * Id of the request this observer answers, captured by SearchViewModel.load after any refresh
     * increment.
     */
    public final int requestId;
    public final SearchViewModel viewModel;

    public SearchResponseObserver(int requestId, SearchViewModel viewModel) {
        super(1);
        this.requestId = requestId;
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        SearchViewModel viewModel = this.viewModel;
        MutableStateFlow listingsState = viewModel.listingsState;
        int currentRequestId = ((Number) viewModel.requestIdState.getValue()).intValue();
        // A response to an outdated request is dropped
        if (requestId != currentRequestId) {
            return;
        }
        MarketListingsResponse response;
        // Any other bean type, or a reply without a response body, leaves items null and falls
        // into the failure branch below.
        if (bean instanceof MarketListingsResponse) {
            response = (MarketListingsResponse) bean;
        } else {
            response = null;
        }
        MarketListingsResponse.ResponseBean responseBean;
        ArrayList items;
        if (response != null && (responseBean = response.getResponse()) != null) {
            items = responseBean.getItems();
        } else {
            items = null;
        }
        int metaStatusCode = ApiHelper.getMetaStatusCode(bean);
        SearchEmpty emptyResult = SearchEmpty.INSTANCE;
        // A status other than 200 or 201, or no item list, ends paging. Items already shown are
        // kept with hasMore false; otherwise 204 counts as an empty result and anything else as an
        // error.
        if (metaStatusCode != 200 && metaStatusCode != 201 || items == null) {
            viewModel.endReached = true;
            Object value = listingsState.getValue();
            SearchSuccess success;
            if (value instanceof SearchSuccess) {
                success = (SearchSuccess) value;
            } else {
                success = null;
            }
            List current;
            if (success != null && !(current = success.items).isEmpty()) {
                SearchSuccess searchSuccess = new SearchSuccess(current, false);
                listingsState.setValue(searchSuccess);
            } else if (metaStatusCode == 204) {
                listingsState.setValue(emptyResult);
            } else {
                SearchError searchError = new SearchError(ApiHelper.getErrorMessage(bean));
                listingsState.setValue(searchError);
            }
        } else {
            // A successful reply with zero items means the previous page was the last one.
            boolean empty = items.isEmpty();
            List previous = EmptyList.INSTANCE;
            if (empty) {
                viewModel.endReached = true;
                Object value = listingsState.getValue();
                SearchSuccess success;
                if (value instanceof SearchSuccess) {
                    success = (SearchSuccess) value;
                } else {
                    success = null;
                }
                List current;
                if (success != null) {
                    current = success.items;
                } else {
                    current = null;
                }
                if (current != null) {
                    previous = current;
                }
                // Previous items, if any, stay visible; an empty first page becomes SearchEmpty.
                if (!previous.isEmpty()) {
                    SearchSuccess searchSuccess = new SearchSuccess(previous, false);
                    listingsState.setValue(searchSuccess);
                } else {
                    listingsState.setValue(emptyResult);
                }
            } else {
                // Page 1 replaces the listing, so earlier items are prepended only for later
                // pages; otherwise previous stays the empty list.
                if (viewModel.page != 1) {
                    Object value = listingsState.getValue();
                    SearchSuccess success;
                    if (value instanceof SearchSuccess) {
                        success = (SearchSuccess) value;
                    } else {
                        success = null;
                    }
                    List current;
                    if (success != null) {
                        current = success.items;
                    } else {
                        current = null;
                    }
                    if (current != null) {
                        previous = current;
                    }
                }
                // E.g. 10 items already shown and 10 new ones give a combined list of 20.
                ArrayList combined = (ArrayList) CollectionsKt.plus(previous, items);
                MarketListingsResponse.ResponseBean countBean;
                int count;
                if (response != null && (countBean = response.getResponse()) != null) {
                    count = countBean.getCount();
                } else {
                    count = 0;
                }
                // Without a total count, a full page of 10 means more may follow
                boolean hasMore;
                // With count 25 and 20 combined items, 20 < 25 so more remain; with no count, a
                // page of 7 items stops paging.
                if (count > 0 ? combined.size() < count : items.size() >= 10) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // endReached mirrors hasMore, so load(false, ...) stops asking once the last page
                // is in.
                viewModel.endReached = !hasMore;
                SearchSuccess searchSuccess = new SearchSuccess(combined, hasMore);
                listingsState.setValue(searchSuccess);
            }
        }
        // Runs for every accepted reply, the failure branch included, so the next load can start
        // and page points past the page just handled.
        viewModel.loading = false;
        MutableStateFlow refreshingState = viewModel.refreshingState;
        Boolean refreshing = Boolean.FALSE;
        refreshingState.setValue(refreshing);
        viewModel.page++;
    }

    @Override
    public final void onError(Throwable throwable) {
        SearchViewModel viewModel = this.viewModel;
        MutableStateFlow listingsState = viewModel.listingsState;
        int currentRequestId = ((Number) viewModel.requestIdState.getValue()).intValue();
        // Stale errors are dropped the same way stale replies are.
        if (requestId == currentRequestId) {
            viewModel.loading = false;
            MutableStateFlow refreshingState = viewModel.refreshingState;
            Boolean refreshing = Boolean.FALSE;
            refreshingState.setValue(refreshing);
            Object value = listingsState.getValue();
            SearchSuccess success;
            if (value instanceof SearchSuccess) {
                success = (SearchSuccess) value;
            } else {
                success = null;
            }
            // With nothing shown yet, the error replaces the listing and carries the throwable's
            // message.
            if (success == null || success.items.isEmpty()) {
                SearchError searchError = new SearchError(throwable.getMessage());
                listingsState.setValue(searchError);
                return;
            }
            // Items already shown are kept, only paging stops
            viewModel.endReached = true;
            Object value1 = listingsState.getValue();
            SearchSuccess success1;
            if (value1 instanceof SearchSuccess) {
                success1 = (SearchSuccess) value1;
            } else {
                success1 = null;
            }
            // The list is kept but hasMore turns false; page is not incremented here.
            if (success1 != null) {
                List current = success1.items;
                SearchSuccess searchSuccess = new SearchSuccess(current, false);
                listingsState.setValue(searchSuccess);
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Each emitted value must be a DefaultMetaBean, or the cast throws ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
