package app.category3;

/**
 * Gap class: the states of the category list (SuccessState or ErrorState).
 */
public interface ActivityHolder {
}
