package app.videos;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.VideosList;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Gap class (no first-commit file holds it), written from its caller VideoListViewModel.loadVideos:
 * the observer of one "forum/videos_list.php" page for one category. A page with items adds them and
 * advances the page; an empty page, a missing body or a check code other than 200 ends paging. The flow
 * then shows VideosSuccess (a copy of all loaded videos and hasMore) or VideosEmpty when nothing was
 * loaded. An error ends paging and shows VideosError only when nothing was loaded. The request flag
 * and the view model's refreshing flag are cleared after the new state is set. type is the caller's
 * case number (0, the only one used).
 */
public final class VideoListSubscriber extends BeanSubscriber {
    public final VideoPageState pageState;
    public final MutableStateFlow resultFlow;
    public final VideoListViewModel viewModel;
    public final int kind;

    public VideoListSubscriber(VideoPageState pageState, MutableStateFlow resultFlow, VideoListViewModel viewModel, int kind) {
        super(1);
        this.pageState = pageState;
        this.resultFlow = resultFlow;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onMetaBean(DefaultMetaBean bean) {
        VideosList videosList = bean instanceof VideosList ? (VideosList) bean : null;
        int checkCode = RetrofitToolsV6.getCheckCode(bean);
        // All four must hold before items are read; a missing list, body or response, or a non-200
        // code, ends paging as a last page rather than reporting an error.
        if (videosList != null && videosList.getResponse() != null && videosList.getResponse().getVideos() != null
                && checkCode == 200) {
            List newVideos = videosList.getResponse().getVideos().getItems();
            // A null or empty item list means there are no further pages; the page number is left
            // as it was.
            if (newVideos == null || newVideos.isEmpty()) {
                pageState.setHasMore(false);
            } else {
                pageState.getVideos().addAll(newVideos);
                // The page advances only when items arrived, so the next request asks for the
                // following page.
                pageState.setPage(pageState.getPage() + 1);
            }
        } else {
            pageState.setHasMore(false);
        }
        // The emitted state covers every page loaded so far. The copy keeps later appends to
        // pageState from changing a list already handed to the flow.
        if (pageState.getVideos().isEmpty()) {
            resultFlow.setValue(VideosEmpty.INSTANCE);
        } else {
            resultFlow.setValue(new VideosSuccess(new ArrayList(pageState.getVideos()), pageState.getHasMore()));
        }
        pageState.setLoading(false);
        viewModel.refreshing = false;
    }

    @Override
    public void onError(Throwable throwable) {
        pageState.setLoading(false);
        viewModel.refreshing = false;
        pageState.setHasMore(false);
        // An error after earlier pages keeps the list already shown; only when nothing was loaded
        // does the error replace it.
        if (pageState.getVideos().isEmpty()) {
            resultFlow.setValue(new VideosError(throwable.getMessage()));
        }
    }
}
