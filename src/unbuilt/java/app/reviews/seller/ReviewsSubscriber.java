/*
 * Handles the outcome of one reviews request for ReviewsViewModel. onNext casts each emitted value
 * and passes it to onMetaBean, and onError handles a failed request. Both write the shared
 * stateFlow through compare-and-set retry loops and update the view model's loading, refreshing,
 * finished and page fields, which loadReviews reads before it sends the next request. A successful
 * non-empty page is appended to the shown list, or replaces it on page 1. Failures and empty pages
 * keep any shown items with false as the second argument, or else fall back to an error or empty
 * state.
 */
package app.reviews.seller;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Reviews;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies one review-list response to the view model's state flow and paging flags.
 */
public final class ReviewsSubscriber extends BeanSubscriber {
    public final ReviewsViewModel viewModel;

    public ReviewsSubscriber(ReviewsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        ReviewsViewModel vm = viewModel;
        // Clearing loading lets the next loadReviews call through. page is not advanced on error,
        // so a retry asks for the same page.
        vm.loading = false;
        vm.refreshing = false;
        MutableStateFlow flow = vm.stateFlow;
        ReviewsSuccess existing = null;

        Object current = flow.getValue();
        if (current instanceof ReviewsSuccess) {
            existing = (ReviewsSuccess) current;
        }

        // When items are already shown, the error keeps them and sets finished, which stops
        // further non-reset loads. With no items shown, ErrorState receives e.getMessage(), which
        // can be null.
        if (existing != null && !existing.items.isEmpty()) {
            vm.finished = true;
            Object observer;
            // Retries until flow.i accepts the new value, re-reading the current value on each
            // attempt.
            do {
                observer = flow.getValue();
            } while (!flow.compareAndSet(observer, new ReviewsSuccess(existing.items, false)));
            return;
        }

        Object observer;
        do {
            observer = flow.getValue();
        } while (!flow.compareAndSet(observer, new ErrorState(e.getMessage())));
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        ReviewsViewModel vm = viewModel;
        MutableStateFlow flow = vm.stateFlow;
        Reviews response = null;

        if (bean instanceof Reviews) {
            response = (Reviews) bean;
        }

        ArrayList items = null;
        // Each level is null-checked, so a bean that is not Reviews, or one missing its response,
        // reviews or items, ends with items null and takes the failure branch.
        Reviews.ResponseBean resp = response != null ? response.getResponse() : null;
        if (resp != null) {
            Reviews.ReviewList reviews = resp.getReviews();
            if (reviews != null) {
                items = reviews.getItems();
            }
        }

        int code = ApiHelper.getMetaStatusCode(bean);
        ReviewsEmpty emptyState = ReviewsEmpty.INSTANCE;

        // Any status other than 200 counts as a failure, even when items were parsed.
        if (code != 200 || items == null) {
            vm.finished = true;
            ReviewsSuccess existing = null;
            Object current = flow.getValue();
            if (current instanceof ReviewsSuccess) {
                existing = (ReviewsSuccess) current;
            }
            if (existing == null || existing.items.isEmpty()) {
                // When no items are shown, the empty state is set only for the first page. On a
                // later page the current state is left unchanged.
                if (vm.page == 1) {
                    Object observer;
                    do {
                        observer = flow.getValue();
                    } while (!flow.compareAndSet(observer, emptyState));
                }
            } else {
                Object observer;
                do {
                    observer = flow.getValue();
                } while (!flow.compareAndSet(observer, new ReviewsSuccess(existing.items, false)));
            }
        } else if (items.isEmpty()) {
            vm.finished = true;
            ReviewsSuccess existing = null;
            Object current = flow.getValue();
            if (current instanceof ReviewsSuccess) {
                existing = (ReviewsSuccess) current;
            }
            List baseItems = existing != null ? existing.items : EmptyList.INSTANCE;
            // An empty page after earlier results keeps the list. An empty result with nothing
            // shown gives ReviewsEmpty.
            Object newState = !baseItems.isEmpty() ? new ReviewsSuccess(baseItems, false) : emptyState;
            Object observer;
            do {
                observer = flow.getValue();
            } while (!flow.compareAndSet(observer, newState));
        } else {
            // Page 1 starts from EmptyList.INSTANCE rather than the current list, so page 1 ignores whatever is
            // currently shown.
            List baseItems = EmptyList.INSTANCE;
            if (vm.page != 1) {
                ReviewsSuccess existing = null;
                Object current = flow.getValue();
                if (current instanceof ReviewsSuccess) {
                    existing = (ReviewsSuccess) current;
                }
                if (existing != null) {
                    baseItems = existing.items;
                }
            }
            // For example, page 2 with 20 items shown and 20 received gives 40. Page 1 with 20
            // received gives 20, whatever was shown before.
            ArrayList newItems = (ArrayList) CollectionsKt.plus(baseItems, items);

            Object observer;
            do {
                observer = flow.getValue();
            } while (!flow.compareAndSet(observer, new ReviewsSuccess(newItems, true)));
        }

        // This runs after every response, so page advances even after a failed or empty one.
        vm.loading = false;
        vm.refreshing = false;
        // The request used page before this increment, so after page 1 answers, the next
        // loadReviews asks for page 2.
        vm.page++;
    }

    @Override
    public void onNext(Object o) {
        // A value that is not a DefaultMetaBean throws ClassCastException here.
        onMetaBean((DefaultMetaBean) o);
    }
}
