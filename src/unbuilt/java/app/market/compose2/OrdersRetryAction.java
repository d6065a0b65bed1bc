package app.market.compose2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import market.listings.ListingsViewModel;

/**
 * action 0 refreshes and keeps the current content, action 1 resets and shows loading, and any
 * other value loads the next page.
 */
public final class OrdersRetryAction implements Function0 {
    public final ListingsViewModel viewModel;
    public final int action;

    public OrdersRetryAction(ListingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                viewModel.load(true, true);
                break;
            case 1:
                viewModel.load(true, false);
                break;
            default:
                viewModel.load(false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
