/*
 * Immutable event carrying a single boolean flag, set at construction and read through isChange.
 */
package com.valnolio.android.forum.event;

public class ContentReaderEvent {

    private final boolean change;

    public ContentReaderEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

}
