/*
 * Keeps one process-wide list of CategoryBean objects in a static field, which setTourCategory
 * replaces and the getters read. Before any set, the lookup returns null and the size is 0.
 */
package com.valnolio.android.forum.activities.tour.tools;

import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class CategoryTools {

    private static ArrayList<CategoryBean> categories;

    public static ArrayList<CategoryBean> getCategories() {
        return categories;
    }

    /**
     * Scans the whole list without stopping early, so if two entries share an id, the later one is
     * returned. Null entries are skipped.
     */
    public static CategoryBean getCategories(long categoryId) {
        if (categories == null) {
            return null;
        }

        CategoryBean selected = null;
        for (CategoryBean category : categories) {
            if (category != null && categoryId == category.getId()) {
                selected = category;
            }
        }
        return selected;
    }

    public static void setTourCategory(ArrayList<CategoryBean> categories) {
        // Resets to an empty list first, so an empty input clears any earlier categories instead
        // of leaving them in place.
        CategoryTools.categories = new ArrayList<>();

        if (UtilTools.isEmpty(categories)) {
            return;
        }

        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through here.
        CategoryTools.categories = categories;
    }

    public static int getCategoriesSize() {
        if (categories != null) {
            return categories.size();
        } else {
            return 0;
        }


    }
}
