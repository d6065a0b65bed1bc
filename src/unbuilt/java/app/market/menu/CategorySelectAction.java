package app.market.menu;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market.menu.CategoryGroup;
import market.menu.MarketMenuViewModel;

/**
 * Gap of the project's own, written from its caller app.ui.ItemContent: the two clicks of a
 * market menu category group row (HomeScreenComposablesKt.showCategoryRow). Kind 0 (onExpandClick)
 * records the group's category and reloads the menu in place, so the group opens (the menu marks
 * expanded the ids in selectedCategory's tree sequence); kind 1 (onTitleClick) is
 * MarketMenuViewModel.selectCategory, which also sends NavigateToListings. As the forum menu's
 * category rows (actions.CategoryOpenHandler) do for their view model.
 */
public final class CategorySelectAction implements Function0 {
    public final int kind;
    public final MarketMenuViewModel viewModel;
    public final CategoryGroup group;

    public CategorySelectAction(MarketMenuViewModel viewModel, CategoryGroup group, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        // group must not be null; both kinds act on its category.
        Category category = this.group.category;
        switch (this.kind) {
            // Order matters: record the selection first, then reload, so the reloaded menu opens
            // this group.
            case 0:
                this.viewModel.repository.selectCategory(category);
                this.viewModel.selectedCategory = category;
                this.viewModel.loadCategories();
                return Unit.INSTANCE;
            // Any kind but 0 behaves like kind 1.
            default:
                this.viewModel.selectCategory(category);
                return Unit.INSTANCE;
        }
    }
}
