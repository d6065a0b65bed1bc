/*
 * Runs one of two loads for the category at pageIndex, chosen by action: 0 requests the next page,
 * and any other value starts a full refresh. Both first look up the category's cached
 * MutableStateFlow and do nothing when there is none. Both return Unit.
 */
package app.offline.compose;

import app.videos.VideoListViewModel;
import app.videos.VideoPageState;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CacheEvictAction implements kotlin.jvm.functions.Function0 {

    public final int action;
    public final VideoListViewModel store;
    public final int pageIndex;

    public CacheEvictAction(VideoListViewModel viewModel, int pageIndex, final int action) {
        this.action = action;
        store = viewModel;
        this.pageIndex = pageIndex;
    }


    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                // Loads the next page when the current one is finished and more are available.
                String categoryId = this.store.getCategoryId(this.pageIndex);
                MutableStateFlow mutableStateFlow = (MutableStateFlow) this.store.requestCache.get(categoryId);
                if (mutableStateFlow != null) {
                    VideoPageState videoPageState = (VideoPageState) this.store.categoryStates.get(categoryId);
                    if (videoPageState != null) {
                        // Skips while a load is running or when the state reports no further
                        // pages, so repeated triggers don't stack requests. A missing page state
                        // also skips.
                        if (!videoPageState.isLoading && videoPageState.hasMore)
                            this.store.loadVideos(categoryId, mutableStateFlow, false, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        String categoryId = this.store.getCategoryId(this.pageIndex);
        MutableStateFlow mutableStateFlow = (MutableStateFlow) this.store.requestCache.get(categoryId);
        if (mutableStateFlow != null) {
            // Set before the load so that showPageContent shows its refresh indicator while the
            // flow holds VideosLoading.
            this.store.refreshing = true;
            this.store.loadVideos(categoryId, mutableStateFlow, true, true);
        }
        return Unit.INSTANCE;
    }
}
