/*
 * Contract for reading and setting a year, then reapplying the filter.
 */
package com.valnolio.android.forum.activities.user_activity.interfaces;

public interface YearFilterInterface {
    void setYear(int year);

    int getYear();

    void changeFilter();
}
