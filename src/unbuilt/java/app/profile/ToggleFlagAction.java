/*
 * Callback that asks the view model to load commodities with two flags chosen by mode. Mode 0
 * passes (true, true), mode 1 passes (true, false), and any other mode passes (false, false). It
 * keeps no state besides the view model reference and returns Unit.
 */
package app.profile;

import kotlin.Unit;
import app.profile2.CommodityViewModel;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
    public final int mode;
    public final CommodityViewModel viewModel;

    public ToggleFlagAction(CommodityViewModel commodityViewModel, int mode) {
        this.mode = mode;
        this.viewModel = commodityViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        CommodityViewModel commodityViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                commodityViewModel.loadCommodities(true, true);
                return Unit.INSTANCE;
            case 1:
                commodityViewModel.loadCommodities(true, false);
                return Unit.INSTANCE;
            default:
                commodityViewModel.loadCommodities(false, false);
                return Unit.INSTANCE;
        }
    }
}
