package app.sort;

/**
 * Gap class: the states of the sort selection list (SortItemsSuccess or SortErrorState).
 */
public interface SelectionState {
}
