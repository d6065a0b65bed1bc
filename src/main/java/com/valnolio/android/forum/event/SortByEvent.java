/*
 * Immutable event carrying one sort string, returned unchanged by getSort.
 */
package com.valnolio.android.forum.event;

public class SortByEvent {

    private final String sort;

    public SortByEvent(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
