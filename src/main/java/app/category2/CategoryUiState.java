package app.category2;

/**
 * Gap class: the states of the category list (e.g. CategoriesSuccess).
 */
public interface CategoryUiState {
}
