/*
 * Wraps an OrdersViewModel and an index as a no-argument callback that reloads orders. The index
 * only picks the second argument passed to loadOrders, and the result is always Unit.
 */
package app.market.compose;

import market.orders.OrdersViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
    public final int index;
    public final OrdersViewModel controller;

    public ControllerAction(OrdersViewModel controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    /**
     * Index 0, as used by ConfirmDialog, calls refresh(true, true); any other index calls
     * refresh(true, false).
     */
    @Override
    public final Object invoke() {
        // Only 0 is special, so any other value, negative included, takes the default branch.
        switch (this.index) {
            case 0:
                controller.loadOrders(true, true);
                return Unit.INSTANCE;
            default:
                controller.loadOrders(true, false);
                return Unit.INSTANCE;
        }
    }
}
