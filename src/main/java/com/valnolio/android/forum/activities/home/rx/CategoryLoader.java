/*
 * Maps one category to its full category list as an RxJava map step, delegating the lookup to
 * CategoryTools and always returning a non-null list.
 */
package com.valnolio.android.forum.activities.home.rx;

import android.app.Activity;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public class CategoryLoader implements Function<Category, ArrayList<Category>> {

    private final Activity ac;
    private final CategoryTools tools;

    public CategoryLoader(Activity activity) {
        ac = activity;
        tools = new CategoryTools(activity, false);
    }

    @Override
    public ArrayList<Category> apply(Category category) throws Throwable {
        if (ac == null || tools == null) {
            return new ArrayList<>();
        }
        // Any exception from the lookup is printed and swallowed, and a null result becomes an
        // empty list, because an RxJava 3 mapper must not return null.
        ArrayList<Category> list = null;
        try {
            list = tools.selectFullCategoryListByCategory(category);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
