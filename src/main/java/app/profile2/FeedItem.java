package app.profile2;

/**
 * Gap: the type of one row of a member's feed (a topic or an ad). It declares no members.
 */
public interface FeedItem {
}
