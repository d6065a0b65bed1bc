package app.market.menu;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import market.menu.SubCategory;
import market.menu.MarketMenuViewModel;

/**
 * Gap of the project's own, written from its caller app.ui.ItemContent: the two clicks of a
 * market menu sub-category row (HomeScreenComposablesKt.showCategoryRow). Kind 0 (onExpandClick)
 * records the sub-category and reloads the menu in place, so the sub-category opens (the menu marks
 * expanded the ids in selectedCategory's tree sequence); kind 1 (onTitleClick) is
 * MarketMenuViewModel.selectCategory, which also sends NavigateToListings. As the forum menu's
 * sub-category rows (actions.CategoryAction) do for their view model.
 */
public final class CategoryChangeAction implements Function0 {
    public final int kind;
    public final MarketMenuViewModel viewModel;
    public final SubCategory subCategory;

    public CategoryChangeAction(MarketMenuViewModel viewModel, SubCategory subCategory, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.subCategory = subCategory;
    }

    @Override
    public final Object invoke() {
        // subCategory must not be null; both kinds read its category.
        Category category = this.subCategory.category;
        switch (this.kind) {
            // The repository and selectedCategory are set before loadCategories, so the reload
            // already sees the new sub-category as selected.
            case 0:
                this.viewModel.repository.selectCategory(category);
                this.viewModel.selectedCategory = category;
                this.viewModel.loadCategories();
                return Unit.INSTANCE;
            // Every kind other than 0 selects the category and navigates to the listings.
            default:
                this.viewModel.selectCategory(category);
                return Unit.INSTANCE;
        }
    }
}
