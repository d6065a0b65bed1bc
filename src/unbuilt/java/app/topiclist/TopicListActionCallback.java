/*
 * Adapts a ListingsViewModel reload to a Kotlin no-argument function. The action code chosen at
 * construction fixes the two flags passed to loadListings: action 0 gives true/true, 1 gives
 * true/false and any other value gives false/false.
 */
package app.topiclist;

import kotlin.Unit;

import market.listings3.ListingsViewModel;

import kotlin.jvm.functions.Function0;

public final class TopicListActionCallback implements Function0 {
    public final int action;
    public final ListingsViewModel viewModel;


    public TopicListActionCallback(ListingsViewModel viewmodel, int action) {
        this.action = action;
        this.viewModel = viewmodel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                viewModel.loadListings(true, true);
                break;
            case 1:
                viewModel.loadListings(true, false);
                break;
            default:
                viewModel.loadListings(false, false);
                break;
        }

        return Unit.INSTANCE;
    }
}
