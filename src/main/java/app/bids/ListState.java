package app.bids;

/**
 * Gap interface: the bids list's load state (SuccessState).
 */
public interface ListState {
}
