/*
 * Wraps a ListingViewModel and an action code as a no-argument callback that Compose code can
 * remember and hand to UI parts. Calling it runs viewModel.load with the flag pair picked by the
 * action code.
 */
package dorberia;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import market.listing.ListingViewModel;

public final class AdActionCallback implements Function0 {

    public final int action;
    public final ListingViewModel viewModel;

    public AdActionCallback(ListingViewModel viewModel, int type) {
        this.action = type;
        this.viewModel = viewModel;
    }

    // 0: load more at the end of the list, 1: pull to refresh, otherwise: retry after an error
    @Override
    public final Object invoke() {
        ListingViewModel viewModel;
        switch (this.action) {
            case 0: {
                viewModel = this.viewModel;
                viewModel.load(false, false);
                break;
            }
            case 1: {
                viewModel = this.viewModel;
                viewModel.load(true, true);
                break;

            }
            default: {
                viewModel = this.viewModel;
                viewModel.load(true, false);
                break;
            }
        }
        // Returning Unit.INSTANCE meets the Function0 contract, so Kotlin callers see a
        // Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
