/*
 * Holds the category list and the per-category paging state for a video list, and fetches pages
 * from the forum API. categories is a state flow that is exposed read-only through categoryHelper,
 * and getCategoryId maps a list position to a category id. loadVideos keeps one VideoPageState per
 * id in categoryStates, resets it when asked, and sends a request whose VideoListSubscriber gets
 * the page state, the caller's result flow and this model.
 */
package app.videos;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.bean.Category;

import kotlinx.coroutines.flow.StateFlow;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VideoListViewModel extends AndroidViewModel {
    public final MutableStateFlow categories = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
    public final StateFlow categoryHelper = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.categories);
    public final ConcurrentHashMap requestCache = new ConcurrentHashMap();
    public final ConcurrentHashMap categoryStates = new ConcurrentHashMap();
    public boolean refreshing;

    public VideoListViewModel(Application application) {
        super(application);
    }

    /**
     * An out-of-range position and a category with a null id both give "0"; with three categories,
     * for example, position 3 returns "0".
     */
    public final String getCategoryId(int position) {
        List list = (List) this.categories.getValue();
        if (position >= 0 && position < list.size()) {
            String id = ((Category) list.get(position)).getId();
            if (id == null) {
                return "0";
            }
            return id;
        }
        return "0";
    }

    public final void loadVideos(String categoryId, MutableStateFlow resultFlow, boolean reset, boolean pullToRefresh) {
        // One paging state per category, created on first use.
        VideoPageState videoPageState = (VideoPageState) this.categoryStates.get(categoryId);
        if (videoPageState == null) {
            videoPageState = new VideoPageState();
            // If another thread stored a state first, putIfAbsent returns it and that one is used,
            // so both callers share a single state.
            VideoPageState existingState = (VideoPageState) this.categoryStates.putIfAbsent(categoryId, videoPageState);
            if (existingState != null) {
                videoPageState = existingState;
            }
        }
        // A call made while a load is in flight is dropped, not queued.
        if (videoPageState.isLoading()) {
            return;
        }
        if (reset) {
            videoPageState.getVideos().clear();
            videoPageState.setPage(1);
            videoPageState.setHasMore(true);
            // Records whether this reset came from a pull-to-refresh; only a non-pull reset pushes
            // VideosLoading into the result flow.
            this.refreshing = pullToRefresh;
            if (!pullToRefresh) {
                Object current;
                // Rereads and retries compareAndSet until VideosLoading is installed, so a value
                // written concurrently is replaced, not lost to a stale read.
                do {
                    current = resultFlow.getValue();
                    ((VideoPageResult) current).getClass();
                } while (!resultFlow.compareAndSet(current, VideosLoading.INSTANCE));
            }
        }
        if (videoPageState.getHasMore() || reset) {
            // Set before the request is sent, so a second call for this id returns at the
            // isLoading check.
            videoPageState.setLoading(true);
            ForumApi forumApi = new ForumApi(Objects.requireNonNull(getApplication()), 0);
            Category category = null;
            // An id of "0" applies no category filter; any other id is matched by a linear search,
            // and if nothing matches, category stays null and no "c" parameter is sent.
            if (!categoryId.equals("0")) {
                Object match = null;
                for (Object item : (Iterable) this.categories.getValue()) {
                    if (Intrinsics.areEqual(((Category) item).getId(), categoryId)) {
                        match = item;
                        break;
                    }
                }
                category = (Category) match;
            }
            int page = videoPageState.getPage();
            VideoListSubscriber subscriber = new VideoListSubscriber(videoPageState, resultFlow, this, 0);
            Context context = forumApi.context;
            HashMap params = ApiHelper.getCommonParams(context);
            // A page of 0 or less is sent as "1"; page 3 is sent as "3".
            params.put("p", String.valueOf(page > 0 ? page : 1));
            if (category != null && !TextUtils.isEmpty(category.getId())) {
                params.put("c", category.getId());
            }
            ApiClient.request("forum/videos_list.php", new RequestWrapper(new ForumRequest(forumApi, context, params, 10)), subscriber);
        }
    }
}
