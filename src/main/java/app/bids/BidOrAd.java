package app.bids;

/**
 * Gap interface: one row of the bids list, a bid (BidItem) or an ad slot (AdItem2).
 */
public interface BidOrAd {
}
