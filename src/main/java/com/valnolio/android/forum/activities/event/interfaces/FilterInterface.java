/*
 * Lets a screen expose a selected year and react when the filter changes.
 */
package com.valnolio.android.forum.activities.event.interfaces;

public interface FilterInterface {

    int getYear();
    void setYear(int y);

    void changeFilter();

}
