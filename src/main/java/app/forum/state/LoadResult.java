package app.forum.state;

/**
 * Gap: the result type of the category list load (CategoriesSuccess and its siblings). It declares no members.
 */
public interface LoadResult {
}
