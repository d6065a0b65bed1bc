package app.categorycache;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import callbacks.ImageHistoryCallback;
import app.categories.CategoryDao;
import app.categories.CategoryDatabase;
import app.categories.MarketCategoryDatabase;
import app.fragment.ComposeAdFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

/**
 * Adapter for category database
 */
public final class CategoryCache {

    public final Context context;
    public final SQLiteOpenHelper database;

    public CategoryCache(Context ctx, boolean temp) {

        context = ctx;

        // temp selects MarketCategoryDatabase instead of CategoryDatabase; both come from getInstance.
        database = temp ? MarketCategoryDatabase.getInstance(ctx) : CategoryDatabase.getInstance(ctx);

    }

    /**
     * Load all sub categories of the given category.
     *
     * @param category
     * @param observer The Observer to notify when done and emit results to
     */
    public final void loadChildren(Category category, Consumer observer) {

        // Query the database on the io scheduler
        Observable observable = Observable.just(0)
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

        // Kind 1 makes the loader return the subtree of the category.
        CategoryLoader query = new CategoryLoader(
                this, category, 1);

        // The loader runs after the IO hop and its result is delivered on
        // Schedulers.getScheduler(). Errors go to ERROR_CONSUMER, so the observer sees only
        // results.
        new ObservableMap(
                observable,
                query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        observer,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                ));

    }

    /**
     * Fetch list of root categories.
     *
     * @param observer The Observer we emit results to
     */
    public final void loadRoots(Consumer observer) {

        // Query the database on the io scheduler
        Observable observable = Observable.just(0)
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

        ImageHistoryCallback query = new ImageHistoryCallback(
                18, this);

        new ObservableMap(
                observable,
                query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LambdaObserver(
                        observer,
                        Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                ));

    }

    /**
     * Stores the given category as the selected one and looks it up in the database.
     *
     * @param category The category to select (forum, subcategory or category)
     */
    public final void selectCategory(Category category) {

        // Store selection
        ComposeAdFragment.category = category;
        // The selection is stored even when it is null or incomplete; the lookup runs only when
        // both id and type are non-empty.
        if(category != null &&
                !TextUtils.isEmpty(category.getId()) &&
                !TextUtils.isEmpty(category.getType())) {

            // Query the database on the io scheduler
            Observable observable = Observable.just(0)
                    .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());

            CategoryLoader query = new CategoryLoader(
                    this, category, 0);

            // The found category goes to CallbackDispatcher(14), not to the caller.
            new ObservableMap(
                    observable,
                    query)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LambdaObserver(
                            new CallbackDispatcher(14),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    ));

        }

    }

    /**
     * Fetches the category tree of the most specific given id: forum, then subcategory, then category.
     *
     * @param category    Category id
     * @param subcategory Subcategory id
     * @param forum       Forum id
     * @return The query result with categories (may be null)
     */
    public final Categories findCategories(String category, String subcategory, String forum) {

        // Check arguments
        if(context != null && database != null) {
            // Only the most specific non-empty id is used. With forum "12", subcategory "" and
            // category "3", only the forum tree is queried.
            if(!TextUtils.isEmpty(forum)) {

                // Query forum
                Categories query = queryTree(forum, "forum");
                return query;

            } else if(!TextUtils.isEmpty(subcategory)) {

                // Query subcategory
                Categories query = queryTree(subcategory, "subcategory");
                return query;

            } else if(!TextUtils.isEmpty(category)) {

                // Query category
                Categories query = queryTree(category, "category");
                return query;

            }
        }

        // Invalid query
        return null;

    }

    /**
     * Generate the tree of queried categories
     *
     * @param category
     * @param categoryType
     * @return
     */
    public final Categories queryTree(String category, String categoryType) {

        // Query
        Categories query = new Categories();
        // Never returns null; the list stays unset when the id is not found or the tree lookup
        // throws.
        query.setFlag(null);
        if(context != null &&
                database != null &&
                !TextUtils.isEmpty(category) &&
                !TextUtils.isEmpty(categoryType)) {

            // Retrieve category
            Category result = ((CategoryDao) database).findByIdAndType(category, categoryType);
            if(result != null) {
                try {

                    // Store tree
                    query.setList(((CategoryDao) database).findByTreeSequence(result));
                } catch(Exception ex) {
                    // Tree lookup failures are logged and swallowed, leaving the list unset.
                    ex.printStackTrace();
                }
            }
        }

        // Fill query
        return query;

    }

    /**
     * Lists the children of the deepest subcategory or category in the given tree
     *
     * @param categories
     * @param append Whether to put that parent at the start of the list
     * @return
     */
    public final ArrayList listChildren(Categories categories, boolean append) {
        if(context != null &&
                database != null &&
                categories != null) {

            // Find the category and subcategory in the tree
            Category category = null;
            Category subcategory = null;
            ArrayList list = categories.getList();
            // When the list holds several entries of a type, the last one wins.
            for(int i = 0; list != null && i < list.size(); i++) {

                // Check channel type
                Category result = (Category) list.get(i);
                // Entries of other types, such as forums, are skipped.
                if("category".equals(result.getType())) {
                    category = result;
                } else if("subcategory".equals(result.getType())) {
                    subcategory = result;
                }

            }

            // Prepare list
            if(subcategory != null) {

                // Prepare list
                ArrayList siblings = ((CategoryDao) database).findChildren(subcategory.getId(), subcategory.getType());
                // Subcategory takes priority over category. With append, the parent is put at
                // index 0, so findChildren must return a list that accepts inserts.
                if(append == true) {

                    // Prepend parent
                    siblings.add(0, subcategory);

                }

                // Done
                return siblings;

            } else if(category != null) {

                // Prepare list
                ArrayList siblings = ((CategoryDao) database).findChildren(category.getId(), category.getType());
                // Reached only without a subcategory; if neither type is found, null is returned.
                if(append == true) {

                    // Prepend parent
                    siblings.add(0, category);

                }

                // Done
                return siblings;

            }
        }

        // Empty
        return null;

    }

    /**
     * Fetches the subtree of the given category
     *
     * @param category
     * @return
     */
    public final ArrayList queryChildren(Category category) {
        // The category is passed on unchecked; null handling is left to findSubtree.
        if(context != null &&
                database != null) {

            // Prepare list
            ArrayList subtree = ((CategoryDao) database).findSubtree(category);
            return subtree;
        }

        // Empty
        return null;

    }

}
