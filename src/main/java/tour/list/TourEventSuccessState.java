/*
 * UiState for a loaded list: the accumulated event items plus whether another page may be
 * requested, compared by value.
 */
package tour.list;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * One of data render states in content section.
 */
public final class TourEventSuccessState implements UiState {

    @NonNull
    public final ArrayList<TourEventItemUiState> items;

    /**
     * EvroRoCallback sets this true after appending a non-empty page. It sets it false when a page
     * fails its status check or comes back empty, keeping the existing items.
     */
    public final boolean hasMore;

    public TourEventSuccessState(@NonNull ArrayList<TourEventItemUiState> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TourEventSuccessState) {
                TourEventSuccessState other = (TourEventSuccessState) o;
                if (items.equals(other.items) && hasMore == other.hasMore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The items hash is multiplied by 31 and the hasMore hash is added, so equal lists with
        // different hasMore values hash differently.
        int result = items.hashCode() * 31;
        return Boolean.hashCode(hasMore) + result;
    }

    @Override
    public final String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ")";
    }
}
