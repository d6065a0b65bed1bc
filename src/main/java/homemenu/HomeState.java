package homemenu;

/**
 * Gap class: the states of the home menu (SuccessState, ErrorState and their siblings).
 */
public interface HomeState {
}
