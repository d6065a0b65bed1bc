/*
 * Selects a sub-category's category in the menu view model's session. Variant 0 then refreshes the
 * menu, while any other variant emits a navigate-to-list event for that category; either way it
 * returns Kotlin's Unit.
 */
package actions;

import com.valnolio.android.forum.bean.Category;

public final class CategoryAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final homemenu.MenuViewModel viewModel;
    public final homemenu.SubCategory subCategory;

    public CategoryAction(homemenu.MenuViewModel menuViewModel, homemenu.SubCategory subCategory, int variant) {
        this.variant = variant;
        this.viewModel = menuViewModel;
        this.subCategory = subCategory;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    Category category = subCategory.category;
                    homemenu.MenuViewModel menuViewModel = this.viewModel;
                    // The category is stored in the session before refresh(true) is called, so the
                    // selection is already in place when the refresh starts.
                    menuViewModel.session.selectCategory(category);
                    menuViewModel.refresh(true);
                    return unit;
                }
            default:
                {
                    // Any variant other than 0 takes this branch, for example 1 or -5.
                    Category category = subCategory.category;
                    homemenu.MenuViewModel menuViewModel = this.viewModel;
                    menuViewModel.session.selectCategory(category);
                    // The session is updated first, so it already holds the category by the time
                    // the event is offered.
                    menuViewModel.updateEvents.tryEmit(new homemenu.NavigateToList(category));
                    return unit;
                }
        }
    }
}
