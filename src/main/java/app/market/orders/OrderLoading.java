package app.market.orders;

/**
 * Gap class written from its callers (OrderViewModel, MarketReviewScreensKt): the OrderState flow's loading state (the spinner), which carries no data.
 */
public final class OrderLoading implements OrderState {
    /**
     * There is one instance only, so a reference check finds the spinner state.
     */
    public static final OrderLoading INSTANCE = new OrderLoading();

    private OrderLoading() {
    }
}
