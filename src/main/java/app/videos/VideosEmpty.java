package app.videos;

/**
 * Gap class written from its callers (OfflineStateBody): a state of the VideoPageResult flow that carries no data.
 */
public final class VideosEmpty implements VideoPageResult {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final VideosEmpty INSTANCE = new VideosEmpty();

    private VideosEmpty() {
    }
}
