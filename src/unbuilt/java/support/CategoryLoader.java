package support;

import java.util.concurrent.Callable;

import com.valnolio.android.forum.bean.Category;

import market.menu.MarketMenuViewModel;

/**
 * Gap of the project's own, written from its caller market.menu.MarketMenuViewModel.loadCategories
 * (kind 6, the only kind any file constructs): reads, off the main thread, the category tree opened
 * along the given category's tree sequence from the view model's CategoryCache (queryChildren =
 * CategoryDao.findSubtree), the list MultiHandler kind 25 turns into the menu's category rows and
 * marks expanded by the same tree sequence.
 */
public final class CategoryLoader implements Callable {
    public final int kind;
    public final MarketMenuViewModel viewModel;
    public final Category category;

    public CategoryLoader(int kind, MarketMenuViewModel viewModel, Category category) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Object call() {
        return this.viewModel.repository.queryChildren(this.category);
    }
}
