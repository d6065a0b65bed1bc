package app.sync;

import com.valnolio.android.forum.bean.Category;

import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its callers: an R8-merged Function1 with an int kind.
 * Kind 2 is the transform of the sort-category save (app.dispatch3.SwitchCallable): the categories are joined
 * with "," by their ids, as the first-commit SortCategoryModel.save() appends categories.get(i).getId().
 * No file constructs other kinds.
 */
public final class ToStringFunction implements Function1 {
    public final int kind;

    public ToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind maps a Category to its id, so ids 3 and 7 join to "3,7". A null element
        // throws.
        switch (kind) {
            default:
                return ((Category) obj).getId();
        }
    }
}
