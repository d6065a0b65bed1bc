package photo;

/**
 * Gap: the state type of the photo pager (LoadSuccess and its siblings). It declares no members.
 */
public interface LoadResult {
}
