package com.valnolio.android.forum.activities.search.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

/**
 * Gap class (no first-commit file holds it), written from its callers CategoryDialog and
 * CategoryAdapter: keeps the category list last loaded for the search category dialog.
 */
public class CategoryModel {

    private final Context ctx;

    /**
     * Null until setCategories is called, so getCategories returns null, not an empty list, before
     * the first load.
     */
    private ArrayList<Category> categories = null;

    public CategoryModel(Context ctx) {
        this.ctx = ctx;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        // Stored as handed over, not copied.
        this.categories = categories;
    }
}
