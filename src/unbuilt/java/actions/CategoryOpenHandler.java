/*
 * Implements a no-argument click action for a category group. Both branches first record the
 * group's category as the session selection. classId 0 then emits a NavigateToList event through
 * updateEvents; any other classId calls refresh(true) on the view model instead.
 */
package actions;

import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import homemenu.CategoryGroup;
import homemenu.MenuViewModel;
import homemenu.NavigateToList;

public final class CategoryOpenHandler implements Function0 {
    public final int classId;
    public final MenuViewModel menuViewModel;
    public final CategoryGroup categoryGroup;

    public CategoryOpenHandler(MenuViewModel menuViewModel, CategoryGroup categoryGroup, int i) {
        classId = i;
        this.menuViewModel = menuViewModel;
        this.categoryGroup = categoryGroup;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                Category category = this.categoryGroup.category;
                MenuViewModel viewModel = this.menuViewModel;
                viewModel.session.selectCategory(category);
                // NavigateToList is the event type that CategoryNavigator case 0 turns into a
                // ListingActivity launch. The result of tryEmit is ignored.
                viewModel.updateEvents.tryEmit(new NavigateToList(category));
                return Unit.INSTANCE;
            default:
                Category category2 = this.categoryGroup.category;
                MenuViewModel menuViewModel = this.menuViewModel;
                menuViewModel.session.selectCategory(category2);
                menuViewModel.refresh(true);
                return Unit.INSTANCE;
        }
    }
}
