package app.home;

/**
 * UI state of a paged topic feed.
 */
public interface FeedState {
}
