/*
 * Callback that asks a Presenter to reload: index 0 calls reload(true, true) and any other index
 * calls reload(true, false), then it returns Unit. CommodityDetails remembers one with index 0 and
 * passes it to AlertDialogHost.show.
 */
package ui.market;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import presenter.Presenter;

public final class MarketRefreshAction implements Function0 {
	public final int index;
	public final Presenter viewModel;

	public MarketRefreshAction(Presenter presenter, int position) {
		index = position;
		viewModel = presenter;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				viewModel.reload(true, true);
                break;
			default:
				viewModel.reload(true, false);
                break;
		}
		return Unit.INSTANCE;
	}
}
