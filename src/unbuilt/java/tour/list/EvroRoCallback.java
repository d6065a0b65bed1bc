/*
 * Handles the response to one page request made by TourListViewModel.loadTopics and writes the
 * outcome into that model's state flow and paging fields. Every path first clears loading and
 * refreshing. Errors, non-success status codes, missing bodies and empty pages stop paging. They
 * keep an existing Success list but mark it as having no more items, and they show Error or Empty
 * only when page 1 was requested. A good page is mapped topic by topic into TourEventItemUiState,
 * appended unless this was a refresh, then the page counter advances and a Success with hasMore
 * true is published.
 */
package tour.list;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.activities.tour.entities.TopicsBean;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.NewPhotos;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * The event list request callback, use metaBean in response data.
 */
public final class EvroRoCallback extends BeanSubscriber {

    @NonNull
    public final TourListViewModel viewModel;

    /**
     * Carries the reset flag from loadTopics; when true, the mapped page replaces the shown items
     * instead of being appended.
     */
    public final boolean isRefresh;

    public EvroRoCallback(@NonNull TourListViewModel viewModel, boolean isRefresh) {
        super(1);
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        TourListViewModel viewModel = this.viewModel;
        viewModel.loading = false;
        viewModel.refreshing = false;
        // An Error state is shown only for the first page, so a failed load-more leaves the
        // current Success untouched, including its hasMore. The loop re-reads and retries
        // compareAndSet until the swap takes effect.
        if (viewModel.page == 1) {
            MutableStateFlow state = viewModel.state;
            Object current;
            do {
                current = state.getValue();
            } while (!state.compareAndSet(current, new Error(e.getMessage())));
        }
    }

    @Override
    public void onMetaBean(@NonNull DefaultMetaBean metaBean) {
        TourListViewModel viewModel = this.viewModel;
        boolean isRefresh = this.isRefresh;

        MutableStateFlow state = viewModel.state;
        viewModel.loading = false;
        viewModel.refreshing = false;
        TopicsBean topicsBean = metaBean instanceof TopicsBean ? ((TopicsBean) metaBean) : null;
        // Only meta status 200 or 201 counts as success.
        int metaStatusCode = ApiHelper.getMetaStatusCode(metaBean);
        if (metaStatusCode != 200 && metaStatusCode != 201) {
            viewModel.hasMore = false;
            UiState currentState = (UiState) state.getValue();
            // For example, if page 3 fails with status 500 while 40 items are shown, the state
            // stays Success with those 40 items and hasMore false, and viewModel.hasMore false
            // blocks further load-more calls.
            if (currentState instanceof TourEventSuccessState) {
                TourEventSuccessState oldState = (TourEventSuccessState) currentState;
                // Retry until the state swap succeeds.
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new TourEventSuccessState(oldState.items, false)));
            } else if (viewModel.page == 1) {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Empty.INSTANCE));
            }
            return;
        }
        // A response that is not a TopicsBean, or that has no response object, is treated as the
        // end of the list.
        if ((topicsBean != null ? topicsBean.getResponse() : null) == null) {
            viewModel.hasMore = false;
            if (viewModel.page == 1) {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Empty.INSTANCE));
            }
            return;
        }
        TopicsBean.Topics topics = topicsBean.getResponse().getTopics();
        // The empty list serves both as the fallback when topics or their items are null and as
        // the starting base for merging below.
        List oldItems = EmptyList.INSTANCE;
        List topicList;
        if (topics == null || (topicList = topics.getItems()) == null) {
            topicList = oldItems;
        }
        // An empty page is handled like a failed status: paging stops, existing items stay, and
        // only page 1 switches to Empty.
        if (topicList.isEmpty()) {
            viewModel.hasMore = false;
            UiState currentState = (UiState) state.getValue();
            if (currentState instanceof TourEventSuccessState) {
                TourEventSuccessState oldState = (TourEventSuccessState) currentState;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new TourEventSuccessState(oldState.items, false)));
            } else if (viewModel.page == 1) {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, Empty.INSTANCE));
            }
            return;
        }
        ArrayList<TourEventItemUiState> mappedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicList, 10));
        for (TopicBean t : (List<TopicBean>) topicList) {
            Category category = t.getCategory();
            String categoryName = category != null ? category.getName() : null;
            String topicName = t.getArea();
            String categoryAreaText;
            // When both category name and area are non-empty, they are passed to v6.a_2.h with " -
            // " between them. Otherwise whichever one is non-empty is used, and if both are empty
            // the text is "".
            if (!TextUtils.isEmpty(categoryName) && !TextUtils.isEmpty(topicName)) {
                categoryAreaText = v6.a_2.h(categoryName, " - ", topicName);
            } else if (!TextUtils.isEmpty(categoryName)) {
                categoryAreaText = categoryName != null ? categoryName : "";
            } else if (!TextUtils.isEmpty(topicName) && topicName != null) {
                categoryAreaText = topicName;
            } else {
                categoryAreaText = "";
            }
            NewPhotos newPhotos = t.getPhotos();
            ArrayList<NewPhoto> items = newPhotos != null ? newPhotos.getItems() : null;
            String imageUrl;
            // Only the first photo is used. Its original URL is preferred, then the medium one,
            // and the URL is null when the photo is null or both are empty.
            if (items != null && !items.isEmpty()) {
                NewPhoto photo = items.get(0);
                if (photo != null) {
                    if (!TextUtils.isEmpty(photo.getOriginal())) {
                        imageUrl = photo.getOriginal();
                    } else if (!TextUtils.isEmpty(photo.getMedium())) {
                        imageUrl = photo.getMedium();
                    } else {
                        imageUrl = null;
                    }
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            // A null title becomes "" to match the item's non-null title field.
            String title = t.getTitle();
            mappedItems.add(new TourEventItemUiState(
                    t.getId(),
                    t.getTopicId(),
                    title == null ? "" : title,
                    categoryAreaText,
                    imageUrl
            ));
        }

        // On load-more, a current Success list becomes the base and the new page is appended, so
        // 20 shown plus 20 fetched gives 40. On refresh, or when the state is not Success, the
        // base stays empty and the page replaces everything.
        if (!isRefresh) {
            Object currentState = state.getValue();
            TourEventSuccessState previousSuccess = currentState instanceof TourEventSuccessState
                    ? (TourEventSuccessState) currentState
                    : null;
            if (previousSuccess != null) {
                oldItems = previousSuccess.items;
            }
        }
        ArrayList mergedItems = (ArrayList) CollectionsKt.plus(oldItems, mappedItems);
        // page advances only after a non-empty page, so the next loadTopics call requests the
        // following one.
        viewModel.page++;
        Object current;
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, new TourEventSuccessState(mergedItems, true)));
    }
}
