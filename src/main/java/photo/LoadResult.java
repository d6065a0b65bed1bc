package photo;

/**
 * Gap: the state type of the photo pager (SuccessState2 and its siblings). It declares no members.
 */
public interface LoadResult {
}
