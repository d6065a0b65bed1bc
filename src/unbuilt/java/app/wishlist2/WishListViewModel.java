/*
 * Holds the wish-list screen state as a state flow and loads it page by page. loadList resets or
 * keeps the current state, then requests the current page from market/wish/list.php using the
 * common parameters plus the page number. A WishListObserver handles the response, updating both
 * the state and the paging fields. While a request is outstanding, loadInProgress makes further
 * calls return at once.
 */
package app.wishlist2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Objects;

import app.forum.popup.RequestWrapper;
import app.api.helper.ApiHelper;
import network.ApiClient;

// Wish List ViewModel implementation
public final class WishListViewModel extends AndroidViewModel {
    // Maximum number of pages loaded by infinite scroll.
    static final int MAX_PAGE = 10;

    /**
     * Mutable source behind stateFlow, starting at InitialState; stateFlow is the read-only view
     * of it.
     */
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    /**
     * The next page to request, starting at 1; WishListObserver increments it after each response
     * it handles in onMetaBean.
     */
    public int page;
    public boolean loadInProgress;
    public boolean noMoreData;
    public boolean pendingRefresh;

    public WishListViewModel(final Application application) {
        super(application);
        this.state = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        this.page = 1;
    }

    public void loadList(final boolean refresh, final boolean keepExisting) {
        // A call made while a request is running is dropped, not queued.
        if (this.loadInProgress) {
            return;
        }

        final MutableStateFlow state = this.state;
        if (refresh) {
            this.page = 1;
            this.noMoreData = false;
            // With keepExisting, the shown list stays until the first page arrives, and that page
            // then replaces it because page is 1.
            this.pendingRefresh = keepExisting;
            if (!keepExisting) {
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, InitialState.INSTANCE));
            }
        }
        else {
            // Stop load-more when there is no more data or after MAX_PAGE (keeps current view)
            if (this.noMoreData || this.page > MAX_PAGE) {
                return;
            }
            // Only set Initial if not already in Success state
            // (Success state means we're in load-more, keep current state)
            final Object currentState = this.state.getValue();
            if (!(currentState instanceof SuccessState)) {
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, InitialState.INSTANCE));
            }
        }

        // Set before the request starts so a second call returns at the top; WishListObserver
        // clears it in onError and onMetaBean.
        this.loadInProgress = true;
        final Application context = Objects.requireNonNull(this.getApplication());
        final MarketRequester requester = new MarketRequester(context, 0);
        final int pageNumber = this.page;
        final WishListObserver wishListObserver = new WishListObserver(this);
        final HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putIntIfAtLeast(params, "p", pageNumber, 1);
        final RequestWrapper request = new RequestWrapper(new MarketListLoader(requester, context, params, 15));
        ApiClient.request("market/wish/list.php", request, wishListObserver);
    }
}
