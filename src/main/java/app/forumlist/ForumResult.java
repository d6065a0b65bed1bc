package app.forumlist;

/**
 * Gap class: the results of loading the forum list (ItemsSuccess or ErrorState).
 */
public interface ForumResult {
}
