/*
 * Immutable success value of TopicsState2 carrying every topic and ad cell loaded so far;
 * TopicsObserver2 passes it a new copy of its list on each non-empty page.
 */
package app.home;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import java.util.List;

/**
 * Success state carrying the loaded topics.
 */
public final class SuccessState3 implements TopicsState2 {

    @NonNull
    public final List<PopularTopicsTopicsItem> items;

    public SuccessState3(@NonNull List<PopularTopicsTopicsItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ")";
    }

    @Override
    public int hashCode() {
        // Follows List.hashCode, which matches equals comparing the lists element by element.
        return items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState3)) {
            return false;
        }
        return items.equals(((SuccessState3) other).items);
    }
}
