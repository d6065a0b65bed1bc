package app.helpers;

import java.util.concurrent.Callable;

import app.categorycache.CategoryCache;
import com.valnolio.android.forum.bean.Category;

/**
 * Gap of the project's own, written from its caller app/category3/CategoriesLoadSubscriber:
 * an R8-merged Callable over a CategoryCache and a category. Kind 5 is the category query the
 * subscriber starts on the IO scheduler after recording the favorites: the subtree of the chosen
 * category, the same query as CategoryCache.loadChildren's loader (queryChildren); its list goes to
 * TaskHandler kind 3. No other kind is constructed by any file, so none is written.
 */
public final class CategoryFetcher implements Callable {
    public final int kind;
    public final CategoryCache repository;
    public final Category category;

    public CategoryFetcher(int kind, CategoryCache repository, Category category) {
        this.kind = kind;
        this.repository = repository;
        this.category = category;
    }

    @Override
    public final Object call() {
        // Every instance runs the children query for its category, whatever its kind. It runs on
        // the thread that subscribes, the IO scheduler in its caller.
        return repository.queryChildren(category);
    }
}
