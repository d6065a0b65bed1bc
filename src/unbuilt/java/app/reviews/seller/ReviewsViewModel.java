/*
 * Loads a user's list page by page and exposes the result as state. loadReviews refuses
 * overlapping or finished loads, resets paging when asked, and posts a market/reviews/list.php
 * request that hands ReviewsSubscriber the response. The UI reads stateHolder, a read-only view of
 * stateFlow that starts at ReviewsLoading.
 */
package app.reviews.seller;

import android.app.Application;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Objects;

public final class ReviewsViewModel extends androidx.lifecycle.AndroidViewModel {

    public long userId;
    public String type;
    public int page = 1;

    public boolean loading;
    public boolean refreshing;
    public boolean finished;

    public final MutableStateFlow stateFlow;
    public final StateFlow stateHolder;

    public ReviewsViewModel(Application application) {
        super(application);
        stateFlow = StateFlowKt.MutableStateFlow(ReviewsLoading.INSTANCE);
        stateHolder = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        type = "seller";
    }

    public final void loadReviews(boolean reset, boolean isRefreshing) {
        // loading is set true below and nothing in this method clears it, so later calls return
        // here until other code resets it.
        if (loading) {
            return;
        }

        if (reset) {
            page = 1;
            finished = false;
            refreshing = isRefreshing;

            // A pull refresh keeps the current state on screen. Other resets swap in
            // ReviewsLoading, and the compare-and-set loop retries until no concurrent write
            // intervenes.
            if (!isRefreshing) {
                Object current;
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, ReviewsLoading.INSTANCE));
            }
        } else if (finished) {
            return;
        }

        loading = true;

        Application app = this.getApplication();
        MarketRequester requester = new MarketRequester(Objects.requireNonNull(app), 0);
        long uid = userId;
        String type = this.type;
        int currentPage = page;

        ReviewsSubscriber subscriber = new ReviewsSubscriber(this);

        HashMap params = ApiHelper.buildCommonParams(app);
        // uid and p are sent only when at least 1, and type only when non-empty, so a userId of 0
        // leaves uid out. page is not advanced here.
        CollectionUtils.putLongIfAtLeast(params, "uid", uid, 1L);
        CollectionUtils.putStringIfNotEmpty(params, "type", type);
        CollectionUtils.putIntIfAtLeast(params, "p", currentPage, 1);

        ApiClient.request(
                "market/reviews/list.php",
                new RequestWrapper(new MarketListLoader(requester, app, params, 24)),
                subscriber
        );
    }
}
