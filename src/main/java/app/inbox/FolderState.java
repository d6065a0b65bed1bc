package app.inbox;

import java.util.ArrayList;
import java.util.List;

import bytes.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable paging cursor for one folder. page is the next page to request, starting at 1 and
 * advancing only after a non-empty page.
 */
public final class FolderState {
    /**
     * The list instance never changes; a refresh clears it in place.
     */
    public final List items = new ArrayList();
    public int page = 1;
    public boolean hasMore = true;
    public boolean isLoading = false;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FolderState)) return false;
        FolderState other = (FolderState) o;
        return Intrinsics.areEqual(this.items, other.items)
            && this.page == other.page
            && this.hasMore == other.hasMore
            && this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares.
        int result = this.items.hashCode();
        result = HashCombiner.mixInt(this.page, result * 31, 31);
        result = HashCombiner.mixBoolean(result, 31, this.hasMore);
        return Boolean.hashCode(this.isLoading) + result;
    }

    @Override
    public final String toString() {
        int i = this.page;
        boolean z = this.hasMore;
        boolean z2 = this.isLoading;
        // The printed label is TabInternalState, not FolderState.
        StringBuilder sb = new StringBuilder("TabInternalState(items=");
        sb.append(this.items);
        sb.append(", page=");
        sb.append(i);
        sb.append(", hasMore=");
        sb.append(z);
        sb.append(", isLoading=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }
}
