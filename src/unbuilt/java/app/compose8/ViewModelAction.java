/*
 * Wraps a view model load call as a no-argument action for ContentComposable. Mode 0 is the
 * refresh action with load(true, true), mode 1 the error retry with load(true, false), and any
 * other mode the load-more action with load(false, false).
 */
package app.compose8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market3.BidListViewModel;

public final class ViewModelAction implements Function0 {
    public final int mode;
    public final BidListViewModel viewModel;

    public ViewModelAction(BidListViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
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
