package app.market.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market.menu.Forum;
import market.menu.MarketMenuViewModel;

/**
 * Gap of the project's own, written from its caller app.ui.ItemContent: the two clicks of a
 * market menu forum row (HomeScreenComposablesKt.showCategoryRow, never expanded). Both kinds (0 =
 * onExpandClick, 1 = onTitleClick) are MarketMenuViewModel.selectCategory, which records the
 * category and sends NavigateToListings, as the forum menu's forum rows (actions.CategoryClickAction)
 * do for their view model.
 */
public final class CategoryPickAction implements Function0 {
    public final int kind;
    public final MarketMenuViewModel viewModel;
    public final Forum forum;

    public CategoryPickAction(MarketMenuViewModel viewModel, Forum forum, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.forum = forum;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectCategory(this.forum.category);
        return Unit.INSTANCE;
    }
}
