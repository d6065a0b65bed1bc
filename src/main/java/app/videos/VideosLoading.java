package app.videos;

/**
 * Gap class written from its callers (OfflineComposables, OfflineStateBody, VideoListViewModel): a state of the VideoPageResult flow that carries no data.
 */
public final class VideosLoading implements VideoPageResult {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final VideosLoading INSTANCE = new VideosLoading();

    private VideosLoading() {
    }
}
