/*
 * Immutable success value of FeedState wrapping the accumulated topics; FeedObserver hands it a
 * new copy each time, so later appends do not change a published result.
 */
package app.home;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import java.util.List;

public final class SuccessResult3 implements FeedState {

    @NonNull
    public final List<PopularTopicsTopicsItem> items;

    public SuccessResult3(@NonNull List<PopularTopicsTopicsItem> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ")";
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult3)) {
            return false;
        }
        // Lists compare element by element, so equal items in the same order make equal results.
        return items.equals(((SuccessResult3) other).items);
    }
}
