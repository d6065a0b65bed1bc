/*
 * Declares accessors for one selected Category, plus a changeFilter method that takes no
 * arguments.
 */
package com.valnolio.android.forum.dialog.interfaces;

import com.valnolio.android.forum.bean.Category;

public interface FilterCategoryInterface {
    Category getCategory();
    void setCategory(Category category);

    void changeFilter();
}
