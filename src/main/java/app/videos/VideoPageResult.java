package app.videos;

/**
 * Gap class written from its callers (VideoListViewModel, OfflineStateBody): the states of the
 * video list flow (VideosLoading, VideosEmpty, VideosError, VideosSuccess).
 */
public interface VideoPageResult {
}
