package app.inbox;

import com.google.android.recaptcha.internal.g1_2;

import java.util.List;

import bytes.HashCombiner;

/**
 * UI state for a loaded list, with the page-more flag and an in-flight flag.
 */
public final class SuccessState implements UiState {
    public final List items;
    public final boolean hasMore;
    public final boolean isLoading;

    /**
     * items must not be null, because equals, hashCode and toString call it directly.
     */
    public SuccessState(List items, boolean hasMore, boolean isLoading) {
        this.items = items;
        this.hasMore = hasMore;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;
        SuccessState other = (SuccessState) o;
        return this.items.equals(other.items)
            && this.hasMore == other.hasMore
            && this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal states hash equally.
        return Boolean.hashCode(this.isLoading) + HashCombiner.mixBoolean(
            this.items.hashCode() * 31, 31, this.hasMore);
    }

    @Override
    public final String toString() {
        // The printed label is "Success", not the class name.
        StringBuilder sb = new StringBuilder("Success(items=");
        sb.append(this.items);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", isLoading=");
        return g1_2.appendAndClose(sb, this.isLoading, ")");
    }
}
