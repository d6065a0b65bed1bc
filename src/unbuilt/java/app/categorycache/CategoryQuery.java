/*
 * Rx mapping function that ignores its input and returns CategoryCache.findCategories for the
 * stored ids, so the lookup runs on whichever scheduler the surrounding Observable uses.
 */
package app.categorycache;

import io.reactivex.rxjava3.functions.Function;

public final class CategoryQuery implements Function {

    public final CategoryCache store;
    public final String category;
    public final String subcategory;
    public final String forum;

    public CategoryQuery(CategoryCache store, String category, String subcategory, String forum) {
        this.store = store;
        this.category = category;
        this.subcategory = subcategory;
        this.forum = forum;
    }

    @Override
    public final Object apply(Object it) {
        return store.findCategories(category, subcategory, forum);
    }
}
