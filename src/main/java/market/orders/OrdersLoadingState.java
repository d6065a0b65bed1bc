package market.orders;

/**
 * Gap class written from its callers: the state when orders loading.
 */
public final class OrdersLoadingState implements OrdersUiState {
    /**
     * One shared instance, because loading carries no data.
     */
    public static final OrdersLoadingState INSTANCE = new OrdersLoadingState();

    private OrdersLoadingState() {
    }

    @Override
    public String toString() {
        return "OrdersLoadingState";
    }
}
