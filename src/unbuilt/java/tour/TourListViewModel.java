/*
 * Keeps paging state for several tour tabs, keyed by tab index, and starts their list requests.
 * stateFor hands out one lazily created state holder per tab. load decides whether a request may
 * go out and builds its parameters, and TourListObserver writes the reply back into the same maps
 * and state.
 */
package tour;

import android.app.Application;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;

import collections.EmptyItems;

import flow.MutableStateHolder;

import calls.ApiCall;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TourListViewModel extends androidx.lifecycle.AndroidViewModel {
    public int selectedTab;
    /**
     * When above 0, it is sent as cid with every request.
     */
    public long categoryId;
    public boolean pullRefreshing;
    /**
     * Read as a list of CategoryBean in load, where the position matches the tab index.
     */
    public Object categories = EmptyItems.INSTANCE;
    /**
     * Each map is keyed by tab index: states holds the UI state holders, pages the next page to
     * request, loading whether a request is in flight, and finished whether paging has ended.
     */
    public final LinkedHashMap states = new LinkedHashMap<>();
    public final LinkedHashMap pages = new LinkedHashMap<>();
    public final LinkedHashMap loading = new LinkedHashMap<>();
    public final LinkedHashMap finished = new LinkedHashMap<>();

    public TourListViewModel(Application application) {
        super(application);
    }

    /**
     * Creates the holder on first use, starting in the loading state, and returns that same holder
     * afterwards.
     */
    public final MutableStateHolder stateFor(int index) {
        Integer key = index;
        LinkedHashMap states = this.states;
        Object state = states.get(key);
        if (state == null) {
            state = flow.StateFlows.create(LoadingState.INSTANCE);
            states.put(key, state);
        }
        return (MutableStateHolder) state;
    }

    /**
     * Does nothing while a request for the tab is in flight, or when paging has finished and
     * refresh is false. A refresh restarts at page 1 and clears finished. Unless the refresh is
     * pulled, it also resets the state to loading; a pull refresh instead keeps the current list
     * visible while pullRefreshing is set.
     */
    public final void load(int index, boolean refresh, boolean pullRefresh) {
        Integer key = index;
        LinkedHashMap loading = this.loading;
        Boolean isLoading = (Boolean) loading.get(key);
        boolean fallback = false;
        if (isLoading != null ? !isLoading.booleanValue() : true) {
            Integer finishedKey = index;
            LinkedHashMap finished = this.finished;
            Boolean isFinished = (Boolean) finished.get(finishedKey);
            boolean done = isFinished != null ? isFinished.booleanValue() : fallback;
            if (refresh || !done) {
                int page = 1;
                LinkedHashMap pages = this.pages;
                if (refresh) {
                    pages.put(index, 1);
                    finished.put(index, Boolean.FALSE);
                    pullRefreshing = pullRefresh;
                    if (!pullRefresh) {
                        MutableStateHolder state = stateFor(index);
                        Object expected;
                        do {
                            expected = state.getValue();
                        } while (!state.compareAndSet(expected, LoadingState.INSTANCE));
                    }
                }
                loading.put(index, Boolean.TRUE);
                Integer storedPage = (Integer) pages.get(index);
                if (storedPage != null) {
                    page = storedPage;
                }
                CategoryBean category;
                // Index 0 and out-of-range indices get no category, so no aid is sent. For
                // example, index 2 with three categories uses the third one.
                if (index > 0 && index < ((List) categories).size()) {
                    category = (CategoryBean) ((List) categories).get(index);
                } else {
                    category = null;
                }
                Application application;
                source.SourceWrapper wrapper = new source.SourceWrapper(Objects.requireNonNull(application = this.getApplication()));
                long categoryId = this.categoryId;
                TourListObserver observer = new TourListObserver(this, index, page, refresh);
                HashMap params = api.ApiUtils.defaultParams(application);
                // p is the stored page, or 1 when none has been stored yet.
                params.put("p", String.valueOf(page));
                if (categoryId > 0L) {
                    params.put("cid", String.valueOf(categoryId));
                }
                if (category != null && category.getAreaId() > 0L) {
                    params.put("aid", String.valueOf(category.getAreaId()));
                }
                request.ApiRequests.send("tour/list.php",
                        new source.SourceWrapper(new ApiCall(wrapper, application, params, 2)), observer);
                return;
            }
        }
    }
}
