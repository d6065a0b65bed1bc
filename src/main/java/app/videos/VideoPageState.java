package app.videos;

import java.util.ArrayList;
import java.util.List;

/**
 * Gap class (no first-commit file holds it), written from its callers VideoListViewModel and
 * CacheEvictAction: one category's paging state in the video list. A new state has no videos,
 * page 1, more to load and no request in flight; the view model sets loading before a request.
 */
public final class VideoPageState {
    /**
     * The list field is final, so it can only change in place. getVideos hands out this same list.
     */
    public final List videos = new ArrayList();
    public int page = 1;
    public boolean hasMore = true;
    /**
     * Starts false. A caller that checks it and sets it before each request keeps one request in
     * flight per category.
     */
    public boolean isLoading;

    public List getVideos() {
        return videos;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }
}
