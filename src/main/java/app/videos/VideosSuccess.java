package app.videos;

import java.util.List;
import java.util.Objects;

/**
 * Gap class written from its caller (OfflineStateBody): the video list loaded; videos are the rows
 * shown and hasMore tells whether another page can be requested.
 */
public final class VideosSuccess implements VideoPageResult {
    public final List videos;
    public final boolean hasMore;

    public VideosSuccess(List videos, boolean hasMore) {
        this.videos = videos;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object other) {
        // Lists compare element by element, so two separate lists with the same rows are equal.
        return this == other || (other instanceof VideosSuccess
                && Objects.equals(videos, ((VideosSuccess) other).videos) && hasMore == ((VideosSuccess) other).hasMore);
    }

    @Override
    public final int hashCode() {
        // The list's hash times 31, plus 1 when hasMore is true. An empty list hashes to 1, giving
        // 32 or 31.
        return Objects.hashCode(videos) * 31 + (hasMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Success(videos=" + videos + ", hasMore=" + hasMore + ")";
    }
}
