package app.home;

/**
 * Gap class: the states of a paged topic list (MoreTopicsState and its siblings).
 */
public interface PagedState {
}
