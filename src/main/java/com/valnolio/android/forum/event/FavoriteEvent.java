/*
 * Event object whose isSelect flag is always false, because the only constructor sets it that way.
 */
package com.valnolio.android.forum.event;

public class FavoriteEvent {
    private final boolean isSelect;

    public FavoriteEvent() {
        this.isSelect = false;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
