/*
 * Handles the API reply for one page of one tour tab and writes the outcome into the view model's
 * maps and that tab's state. Any reply clears the loading and pull-refresh flags. A 200 reply
 * turns the topics into TopicItems (with an ad slot when ads are enabled), then replaces or
 * extends the list and stores the next page. An empty page or a failed reply ends paging, and a
 * thrown error shows an error only on the first page. Each state change is a compare-and-set retry
 * loop.
 */
package tour;

import android.app.Application;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.activities.tour.entities.TopicsBean;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.NewPhotos;

import collections.EmptyItems;
import collections.ListOps;

import flow.MutableStateHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TourListObserver extends com.valnolio.android.forum.tools.ApiObserver {
    public final TourListViewModel viewModel;
    public final int index;
    public final int page;
    public final boolean refresh;

    /**
     * index selects the tab's entries in the view model maps, and page is the number sent with the
     * request. refresh makes a non-empty result replace the list rather than extend it.
     */
    public TourListObserver(TourListViewModel viewModel, int index, int page, boolean refresh) {
        this.viewModel = viewModel;
        this.index = index;
        this.page = page;
        this.refresh = refresh;
        super(1);
    }

    @Override
    public final void onResult(DefaultMetaBean bean) {
        TourListViewModel viewModel = this.viewModel;
        Map loading = viewModel.loading;
        Map finished = viewModel.finished;
        int index = this.index;
        // Cleared before any branch, so load accepts a new request for this tab whatever the
        // outcome.
        loading.put(index, Boolean.FALSE);
        viewModel.pullRefreshing = false;
        boolean isTopics = bean instanceof TopicsBean;
        SuccessState success = null;
        TopicsBean topicsBean;
        if (isTopics) {
            topicsBean = (TopicsBean) bean;
        } else {
            topicsBean = null;
        }
        int statusCode = api.ApiUtils.getStatusCode(bean);
        EmptyState empty = EmptyState.INSTANCE;
        int page = this.page;
        // A bean of another type leaves topicsBean null and falls to the failure branch, as does
        // any status other than 200.
        if (statusCode == 200 && (topicsBean != null ? topicsBean.getResponse() : null) != null) {
            TopicsBean.Topics topics = topicsBean.getResponse().getTopics();
            List existing = EmptyItems.INSTANCE;
            List list;
            // Missing topics or a missing item list are treated like an empty page.
            if (topics == null || (list = topics.getItems()) == null) {
                list = existing;
            }
            // An empty page ends paging. A shown list keeps its items with hasMore false; with no
            // list yet, only page 1 switches to the empty state, and for later pages the state is
            // left as it is.
            if (list.isEmpty()) {
                finished.put(index, Boolean.TRUE);
                if (viewModel.stateFor(index).getValue() instanceof SuccessState) {
                    MutableStateHolder state = viewModel.stateFor(index);
                    Object expected;
                    TourUiState current;
                    SuccessState currentSuccess;
                    // Retries until no other writer changed the value between the read and the
                    // write. The items come from the value just read, falling back to the empty
                    // list.
                    do {
                        Object value;
                        expected = value = state.getValue();
                        current = (TourUiState) value;
                    } while (!state.compareAndSet(expected,
                            new SuccessState((currentSuccess = current instanceof SuccessState ? current
                                    : null) != null ? currentSuccess.items : existing, false)));
                } else if (page == 1) {
                    MutableStateHolder state = viewModel.stateFor(index);
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, empty));
                }
            } else {
                ArrayList items = new ArrayList<>();
                Application application = viewModel.b;
                boolean showAds = com.valnolio.android.forum.tools.AdUtils.isAdEnabled(application);
                Iterator iterator = list.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        com.bumptech.glide.f_2.k0();
                        throw null;
                    }
                    TopicBean topic = (TopicBean) next;
                    // An ad is placed before the fifth topic.
                    if (showAds && position == 4) {
                        // Only position 4 triggers this, so a page gets at most one ad and a page
                        // with fewer than five topics gets none. For example, 7 topics become four
                        // topics, the ad, then three topics, 8 items in all.
                        items.add(new AdItem(AdTools.TYPE_AD_TOUR_GOLD1));
                    }
                    Category category = topic.getCategory();
                    String area;
                    if (category != null) {
                        area = category.getName();
                    } else {
                        area = null;
                    }
                    // Category and area both non-empty give "Food - Rome" for Food and Rome.
                    // Otherwise whichever one is non-empty is used alone, and neither gives an
                    // empty string.
                    String areaName = topic.getAreaName();
                    if (!TextUtils.isEmpty(area) && !TextUtils.isEmpty(areaName)) {
                        area = helpers.Helpers.concat(area, " - ", areaName);
                    } else if (!TextUtils.isEmpty(area)) {
                        if (area == null) {
                            area = "";
                        }
                    } else if (!TextUtils.isEmpty(areaName) && areaName != null) {
                        area = areaName;
                    } else {
                        area = "";
                    }
                    NewPhotos photos = topic.getPhotos();
                    ArrayList photoList;
                    if (photos != null) {
                        photoList = photos.getList();
                    } else {
                        photoList = null;
                    }
                    String imageUrl;
                    // Only the first photo counts: its thumbnail URL if non-empty, else its full
                    // URL if non-empty, else no image.
                    if (photoList != null && !photoList.isEmpty()) {
                        NewPhoto photo = (NewPhoto) photoList.get(0);
                        if (photo != null) {
                            if (!TextUtils.isEmpty(photo.getThumbnailUrl())) {
                                imageUrl = photo.getThumbnailUrl();
                            } else if (!TextUtils.isEmpty(photo.getUrl())) {
                                imageUrl = photo.getUrl();
                            } else {
                                imageUrl = null;
                            }
                        } else {
                            imageUrl = null;
                        }
                    } else {
                        imageUrl = null;
                    }
                    String title;
                    // A null title becomes an empty string.
                    items.add(new TopicItem(topic.getId(), topic.getTopicId(),
                            (title = topic.getTitle()) == null ? "" : title, area, imageUrl));
                    position = nextPosition;
                }
                // On refresh, existing stays the empty list, so the new page replaces the old
                // items. Otherwise the page is appended to the items now shown, or starts fresh if
                // the state is not a success.
                if (!refresh) {
                    Object value = viewModel.stateFor(index).getValue();
                    if (value instanceof SuccessState) {
                        success = (SuccessState) value;
                    }
                    if (success != null) {
                        existing = success.items;
                    }
                }
                ArrayList merged = ListOps.concat(existing, items);
                // Stores the page for the next load; for example, after page 2 succeeds, the next
                // request sends p=3.
                viewModel.pages.put(index, page + 1);
                MutableStateHolder state = viewModel.stateFor(index);
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, new SuccessState(merged, true)));
            }
        } else {
            // Failure path: paging stops, and non-empty shown items are kept with hasMore false
            // before returning.
            finished.put(index, Boolean.TRUE);
            TourUiState current = (TourUiState) viewModel.stateFor(index).getValue();
            if (current instanceof SuccessState) {
                List currentItems = current.items;
                if (!currentItems.isEmpty()) {
                    MutableStateHolder state = viewModel.stateFor(index);
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, new SuccessState(currentItems, false)));
                    return;
                }
            }
            // With nothing shown, only page 1 switches to the empty state; a later page leaves the
            // state unchanged.
            if (page == 1) {
                MutableStateHolder state = viewModel.stateFor(index);
                Object expected;
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, empty));
            }
        }
    }

    /**
     * Checks the page stored in the view model, defaulting to 1, rather than this.page. Only that
     * case shows the error message, so a failed later page leaves the loaded items on screen.
     */
    @Override
    public final void onError(Throwable e) {
        TourListViewModel viewModel = this.viewModel;
        Map loading = viewModel.loading;
        int index = this.index;
        loading.put(index, Boolean.FALSE);
        viewModel.pullRefreshing = false;
        Integer currentPage = (Integer) viewModel.pages.get(index);
        if ((currentPage != null ? currentPage.intValue() : 1) == 1) {
            MutableStateHolder state = viewModel.stateFor(index);
            Object expected;
            do {
                expected = state.getValue();
            } while (!state.compareAndSet(expected, new ErrorState(e.getMessage())));
        }
    }

    /**
     * Forwards each emitted value to onResult as a DefaultMetaBean.
     */
    @Override
    public final void onNext(Object o) {
        onResult((DefaultMetaBean) o);
    }
}
