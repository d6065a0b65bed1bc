/*
 * Zero-argument callback that reloads a BidsViewModel: mode 0 calls load(true, true), and any
 * other mode calls load(true, false).
 */
package market;

import market.bids.BidsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SheetToggle implements Function0 {
    /**
     * Only 0 is special; every other value selects the default branch.
     */
    public final int mode;
    public final BidsViewModel target;

    public SheetToggle(BidsViewModel bidsViewModel, int i) {
        this.mode = i;
        this.target = bidsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.load(true, true);
                return Unit.INSTANCE;
            default:
                this.target.load(true, false);
                return Unit.INSTANCE;
        }
    }
}
