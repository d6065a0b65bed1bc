package com.valnolio.android.forum.activities.exclude.dialog.event;

import com.valnolio.android.forum.bean.Category;

/**
 * Gap class: EventBus event posted when a forum is excluded (the category of the row) or the
 * exclusion list is cleared (null); the exclusion list reloads on it.
 */
public class ExcludeEvent {

    /**
     * Null means the whole exclusion list was cleared, not that one forum was excluded.
     */
    private final Category category;

    public ExcludeEvent(Category category) {
        this.category = category;
    }
}
