/*
 * Success state of the listings screen: the entries shown, whether more pages remain, and an
 * optional error text kept alongside loaded entries. ListingsSubscriber builds it after each page
 * and uses copy to end paging while keeping the entries.
 */
package market.listings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListingsSuccess implements ListingsState {

    public final List<ListingItem> items;
    public final boolean hasMore;
    public final String error;

    public ListingsSuccess(List items, boolean hasMore, String error) {
        this.items = items;
        this.hasMore = hasMore;
        this.error = error;
    }

    // copy with hasMore cleared; bit 8 of the mask keeps the current error
    public static ListingsSuccess copy(ListingsSuccess success, String appendError, int mask) {
        final List<ListingItem> items = success.items;
        // With mask 13 the bit is set and the old error is kept; with mask 5 it is clear and the
        // appendError argument replaces it, as when onError passes the exception message.
        appendError = (mask & 8) != 0 ? success.error : appendError;
        return new ListingsSuccess(items, false, appendError);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListingsSuccess)) return false;
        ListingsSuccess that = (ListingsSuccess) other;
        return items.equals(that.items) && hasMore == that.hasMore && Intrinsics.areEqual(error, that.error);
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + Boolean.hashCode(hasMore);
        // A constant false is mixed in, matching the isAppending=false that toString prints.
        result = 31 * result + Boolean.hashCode(false);
        String str = error;
        result = 31 * result + (str != null ? str.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Success(items=" + items + ", hasMore=" + hasMore + ", isAppending=false, appendError=" + error + ")";
    }
}
