/*
 * Immutable value holding the three search options (mode, sort, order) that SearchViewModel reads
 * when it builds request parameters; equality compares the fields one by one with null-aware
 * comparison, and the hash code mixes them in the same order.
 */
package market.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterState {
    public final String mode;
    public final String sort;
    public final String order;

    public SearchFilterState(String mode, String sort, String order) {
        this.mode = mode;
        this.sort = sort;
        this.order = order;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchFilterState)) {
            return false;
        }
        SearchFilterState other = (SearchFilterState) o;
        if (!Intrinsics.areEqual(mode, other.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(sort, other.sort)) {
            return false;
        }
        if (!Intrinsics.areEqual(order, other.order)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (mode·31 + sort)·31 + order; e.g. field hashes 1, 2 and 3 give (31 +
        // 2)·31 + 3 = 1026.
        int result = (mode.hashCode() * 31 + sort.hashCode()) * 31;
        return order.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SearchFilterState(mode=" + mode + ", sort=" + sort + ", order=" + order + ")";
    }
}
