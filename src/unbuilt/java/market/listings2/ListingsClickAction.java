/*
 * Wraps one of three list reloads as a no-argument callback whose behavior is fixed by the
 * construction-time kind. Invoking it calls loadListings on the view model with the stored
 * activity and two flags, then returns Unit.
 */
package market.listings2;

import com.valnolio.android.forum.market.listings.ListingsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ixrinia.CommodityListViewModel;

public final class ListingsClickAction implements Function0 {

    public final int kind;
    public final ListingsActivity activity;
    public final CommodityListViewModel viewModel;

    public ListingsClickAction(CommodityListViewModel viewModel, ListingsActivity activity, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes (true, true) and kind 1 passes (true, false). Any other value, such as 2
        // or -1, passes (false, false).
        switch (kind) {
            case 0:
                viewModel.loadListings(activity, true, true);
                break;
            case 1:
                viewModel.loadListings(activity, true, false);
                break;
            default:
                viewModel.loadListings(activity, false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
