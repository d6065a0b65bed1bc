package market.bids;

/**
 * Gap interface: the bids' load state (BidsSuccess).
 */
public interface BidsState {
}
