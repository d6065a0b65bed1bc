package app.categorycache;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.categories.CategoryDao;

import com.valnolio.android.forum.bean.Category;

import io.reactivex.rxjava3.functions.Function;

/**
 * Looks up the given category (kind 0) or its subtree (other kinds) in the cache.
 */
public final class CategoryLoader implements Function {

    public final int kind;
    public final CategoryCache store;
    public final Category category;

    public CategoryLoader(CategoryCache store, Category category, int kind) {
        this.kind = kind;
        this.store = store;
        this.category = category;
    }


    @Override
    public final Object apply(Object ignored) {
        switch(kind) {

            case 0: {
                final String catId = category.getId();
                final String catType = category.getType();
                final Context context = store.context;
                final SQLiteOpenHelper database = store.database;
                // Returns null without a context or database, so subscribers receive no category.
                if(context != null && database != null) {
                    // The helper is cast to CategoryDao, so both database classes must implement
                    // it.
                    final Category res = ((CategoryDao) database).findByIdAndType(catId, catType);
                    // Rx rejects a null result, so an unknown category passes on the given one.
                    return res != null ? res : category;
                } else {
                    return null;
                }
            }
            default: {
                // Any kind other than 0 returns the subtree.
                return store.queryChildren(category);
            }
        }

    }

}
