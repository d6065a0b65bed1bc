package app.cart.load;

/**
 * Gap interface: the cart's load state (SuccessState, ErrorState).
 */
public interface LoadState {
}
