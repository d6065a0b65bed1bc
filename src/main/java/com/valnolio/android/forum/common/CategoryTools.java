/*
 * Looks up forum categories through one of two DAOs, chosen at construction: MarketCategoryDao for
 * the market tree, CategoryDao otherwise. The select methods query synchronously and return null,
 * or an empty Categories, when the context, DAO or ids are missing. The run methods wrap them in
 * RxJava, doing the query on the io scheduler and delivering the result to a consumer on the main
 * thread. runUpdateChooseCategory instead writes its result into the shared
 * DrawerMenuFragment.chooseMenu field.
 */
package com.valnolio.android.forum.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.daos.CategoryDao;
import com.valnolio.android.forum.daos.CategoryDaoUtil;
import com.valnolio.android.forum.daos.MarketCategoryDao;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class CategoryTools {

    private final Context ctx;

    private final CategoryDaoUtil dao;

    public CategoryTools(Context context, boolean isMarketTextbook) {
        ctx = context;
        // The DAO is fixed for the object's life, so the other tree needs a second CategoryTools.
        dao = isMarketTextbook ? new MarketCategoryDao(context) : new CategoryDao(context);
    }

    @SuppressLint("CheckResult")
    public void runUpdateChooseCategory(final Category category) {
        // Set before any check, so even a null or incomplete category replaces the current choice
        // at once; the lookup below only refines it.
        DrawerMenuFragment.chooseMenu = category;

        if (category == null || TextUtils.isEmpty(category.getId()) || TextUtils.isEmpty(category.getType())) {
            return;
        }

        // just(0) is only a trigger. observeOn(io) moves the map's DAO query off the caller's
        // thread, and the second observeOn brings the result back to the main thread. If the
        // lookup yields null, RxJava reports an error, which is only printed, and chooseMenu keeps
        // the passed category.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(t -> selectCategory(category.getId(), category.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((listener) -> {
                    DrawerMenuFragment.chooseMenu = listener;
                }, Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public void runSelectTopCategories(Consumer consumer) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(t -> selectTopCategoryList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @SuppressLint("CheckResult")
    public void runSelectFullCategoryListByCategory(final Category category, Consumer consumer) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(t -> selectFullCategoryListByCategory(category))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @SuppressLint("CheckResult")
    public void runSelectCategories(final String category, final String subcategory, final String forum, Consumer consumer) {
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(t -> selectCategoriesByMultiType(category, subcategory, forum))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    // Added for the unbuilt market ListingsActivity: its tabs are the child list of the
    // chosen category with the parent first, as the built market ListingsViewModel loads them.
    @SuppressLint("CheckResult")
    public void runSelectChildCategoryList(final String category, final String subcategory, final String forum, Consumer consumer) {
        // The path comes from the most specific non-empty id. Then the child list of the path's
        // deepest category or subcategory is taken, with that parent first.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .map(t -> selectChildCategoryList(selectCategoriesByMultiType(category, subcategory, forum), true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    public ArrayList<Category> selectChildCategoryList(Categories categories, boolean isIncludeParent) {
        if (ctx == null || dao == null || categories == null) {
            return null;
        }

        Category c = null, s = null;
        ArrayList<Category> listCategories = categories.getList();
        // Walks the path list and keeps the last "category" and the last "subcategory" entries;
        // forum entries are ignored.
        for (int i = 0; listCategories != null && i < listCategories.size(); i++) {
            Category t = listCategories.get(i);
            if ("category".equals(t.getType())) {
                c = t;
            } else if ("subcategory".equals(t.getType())) {
                s = t;
            }
        }

        // A subcategory wins over a category. For a path category A, subcategory B, forum C, the
        // children of B are returned, with B at index 0 when isIncludeParent is true.
        if (s != null) {
            ArrayList<Category> list = dao.selectChildCategoryList(s.getId(), s.getType());
            if (isIncludeParent) {
                list.add(0, s);
            }
            return list;
        } else if (c != null) {
            ArrayList<Category> list = dao.selectChildCategoryList(c.getId(), c.getType());
            if (isIncludeParent) {
                list.add(0, c);
            }
            return list;
        }
        // Null when the path has neither a category nor a subcategory, or when categories had no
        // list.
        return null;
    }

    public Category selectCategoryByMultiType(String categoryId, String subcategoryId, String forumId) {
        if (ctx == null || dao == null) {
            return null;
        }

        // The most specific non-empty id wins: forum, then subcategory, then category. The result
        // is null if all three are empty.
        if (!TextUtils.isEmpty(forumId)) {
            return dao.selectCategory(forumId, "forum");
        } else if (!TextUtils.isEmpty(subcategoryId)) {
            return dao.selectCategory(subcategoryId, "subcategory");
        } else if (!TextUtils.isEmpty(categoryId)) {
            return dao.selectCategory(categoryId, "category");
        }
        return null;
    }

    public Category selectCategory(String id, String type) {
        return ctx != null && dao != null ? dao.selectCategory(id, type) : null;
    }

    public ArrayList<Category> selectTopCategoryList() {
        return ctx != null && dao != null ? dao.selectTopCategoryList() : null;
    }

    public ArrayList<Category> selectCategoryListByIdType(String idType, String order) {
        // idType is pasted inside IN (...) and matched against id concatenated with type, so it
        // must be a SQL list of such strings, for example "'12forum','3category'". order is
        // appended as written, so it should be an ORDER BY clause or empty.
        return ctx != null && dao != null ? dao.selectCategoryListByWhere(" WHERE (id||type) IN (" + idType + ") " + order + "; ") : null;
    }

    public ArrayList<Category> selectFullCategoryListByCategory(Category category) {
        return ctx != null && dao != null ? dao.selectFullCategoryListByCategory(category) : null;
    }

    public Categories selectCategoriesByMultiType(String category, String subcategory, String forum) {
        if (ctx == null || dao == null) {
            return null;
        }

        // Same precedence as selectCategoryByMultiType, but the result carries the whole path
        // list, with a null flag.
        if (!TextUtils.isEmpty(forum)) {
            return selectCategoriesById(forum, "forum", null);
        } else if (!TextUtils.isEmpty(subcategory)) {
            return selectCategoriesById(subcategory, "subcategory", null);
        } else if (!TextUtils.isEmpty(category)) {
            return selectCategoriesById(category, "category", null);
        }
        return null;
    }

    public Categories selectCategoriesById(String id, String type, String flag) {
        // Always returns a Categories with the flag set. Its list is only set when both id and
        // type are given and the category exists.
        Categories categories = new Categories();
        categories.setFlag(flag);

        if (ctx == null || dao == null) {
            return categories;
        }

        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(type)) {
            return categories;
        }

        Category category = dao.selectCategory(id, type);
        if (category == null) {
            return categories;
        }

        try {
            // A failure while building the path is printed and the list stays unset, so callers
            // still get the flagged object.
            ArrayList<Category> list = dao.selectPathCategoryList(category);
            categories.setList(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

}
