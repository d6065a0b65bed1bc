/*
 * Declares the same category accessors and the same year, month, initDate and changeFilter methods
 * as the two smaller filter interfaces, without extending either.
 */
package com.valnolio.android.forum.dialog.interfaces;

import com.valnolio.android.forum.bean.Category;

public interface FilterAllInterface {
    Category getCategory();
    void setCategory(Category category);

    int getYear();
    void setYear(int year);

    int getMonth();
    void setMonth(int month);

    void initDate();

    void changeFilter();
}
