/*
 * Turns a BidsViewModel into a no-argument callback that reloads it: kind 0 calls load(true,
 * true), and any other kind calls load(true, false).
 */
package app.action;

import app.bids.BidsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int kind;
    public final BidsViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.load(true, true);
                return Unit.INSTANCE;
            default:
                this.viewModel.load(true, false);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is not checked; only 0 is told apart.
     */
    public RetryAction(BidsViewModel bidsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bidsViewModel;
    }
}
