package app.welvevan;

/**
 * Gap interface: the wish form's state (WishFormState, WishErrorState, WishSubmittedState).
 */
public interface WishState {
}
