package market.orders;

/**
 * Gap interface: the orders' load state (OrdersState).
 */
public interface OrdersUiState {
}
