/*
 * Listing state holding the rows currently shown and whether more pages can be requested. Both
 * fields are final, but the list is stored exactly as passed in.
 */
package market.listing;

import java.util.List;

public final class SuccessState implements ListingState {

    public final List items;
    public final boolean hasMore;

    public SuccessState(List list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(items=");
        sb.append(this.items);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The items' hash times 31 plus the flag's hash; items must be non-null here and in
        // equals.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        return this.items.equals(successState.items) && this.hasMore == successState.hasMore;
    }
}
