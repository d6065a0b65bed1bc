/*
 * Declares the operations for storing and reading a category tree: raw where queries, lookup by id
 * and type, children, roots, an ancestor path, a subtree, and wholesale replacement.
 */
package app.categories;

import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

public interface CategoryDao {

    ArrayList<Category> queryWhere(final String where);

    ArrayList<Category> findByTreeSequence(final Category category);

    Category findByIdAndType(final String id, final String type);

    ArrayList<Category> findChildren(final String id, final String type);

    ArrayList<Category> findRoots();

    boolean replaceAll(final ArrayList<Category> categories);

    ArrayList<Category> findSubtree(final Category category);

}
