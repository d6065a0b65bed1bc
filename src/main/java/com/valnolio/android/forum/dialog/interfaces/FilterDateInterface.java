/*
 * Declares int accessors for a year and a month, plus initDate and changeFilter, neither taking
 * arguments.
 */
package com.valnolio.android.forum.dialog.interfaces;

public interface FilterDateInterface {
    int getYear();
    void setYear(int year);

    int getMonth();
    void setMonth(int month);

    void initDate();

    void changeFilter();
}
