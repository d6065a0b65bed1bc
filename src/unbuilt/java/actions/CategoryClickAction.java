/*
 * Click callback for a forum entry. It stores the forum's category as the session selection, emits
 * a navigate-to-list event carrying that category and returns Kotlin's Unit.
 */
package actions;

import com.valnolio.android.forum.bean.Category;

public final class CategoryClickAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final homemenu.MenuViewModel viewModel;
    public final homemenu.Forum forum;

    public CategoryClickAction(homemenu.MenuViewModel menuViewModel, homemenu.Forum forum, int variant) {
        this.variant = variant;
        this.viewModel = menuViewModel;
        this.forum = forum;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Variant 0 and every other value run the same steps, so the variant given to the
        // constructor does not change the outcome.
        switch (this.variant) {
            case 0:
                {
                    Category category = forum.category;
                    homemenu.MenuViewModel menuViewModel = this.viewModel;
                    // The selection happens before the emit, so the session already holds the
                    // category when the event is offered.
                    menuViewModel.session.selectCategory(category);
                    menuViewModel.updateEvents.tryEmit(new homemenu.NavigateToList(category));
                    return unit;
                }
            default:
                {
                    Category category = forum.category;
                    homemenu.MenuViewModel menuViewModel = this.viewModel;
                    menuViewModel.session.selectCategory(category);
                    menuViewModel.updateEvents.tryEmit(new homemenu.NavigateToList(category));
                    return unit;
                }
        }
    }
}
