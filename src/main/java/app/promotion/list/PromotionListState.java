/*
 * Common type for the states the promotion list screen moves through.
 */
package app.promotion.list;

public interface PromotionListState {
}
