/*
 * Wraps a reload request as a no-argument Kotlin callback. invoke calls loadListings on the held
 * view model with a pair of flags chosen by mode, then returns Unit. StateContent builds it with
 * mode 0 for refresh, 1 for error retry and 2 for load-more.
 */
package app.ui3;

import kotlin.Unit;

import app.market.listings.ListingsViewModel;

import kotlin.jvm.functions.Function0;

public final class LoadTrigger implements Function0 {
    public final int mode;
    public final ListingsViewModel viewModel;

    public LoadTrigger(ListingsViewModel listingsViewModel, int mode) {
        this.mode = mode;
        this.viewModel = listingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 or 1, such as 2, takes the default call.
        switch (this.mode) {
            case 0:
                this.viewModel.loadListings(true, true);
                break;
            case 1:
                this.viewModel.loadListings(true, false);
                break;
            default:
                this.viewModel.loadListings(false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
