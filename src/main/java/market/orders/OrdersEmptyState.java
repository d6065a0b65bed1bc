package market.orders;

/**
 * Gap class written from its callers: the state when orders loaded with no rows.
 */
public final class OrdersEmptyState implements OrdersUiState {
    /**
     * One shared instance, because the state carries no data.
     */
    public static final OrdersEmptyState INSTANCE = new OrdersEmptyState();

    private OrdersEmptyState() {
    }

    @Override
    public String toString() {
        return "OrdersEmptyState";
    }
}
