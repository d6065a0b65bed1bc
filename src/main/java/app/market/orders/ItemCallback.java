package app.market.orders;

/**
 * Gap class written from its callers (OrderViewModel, MarketReviewScreensKt): a state of the OrderState flow that carries no data.
 */
public final class ItemCallback implements OrderState {
    public static final ItemCallback INSTANCE = new ItemCallback();

    private ItemCallback() {
    }
}
