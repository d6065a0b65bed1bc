/*
 * Holds one state of the search listing: the items gathered so far plus whether another page may
 * be requested. SearchResponseObserver builds new instances rather than changing old ones, and
 * equality covers both fields.
 */
package market.search;

import java.util.List;

public final class SearchSuccess implements SearchResult {
    public final List items;
    public final boolean hasMore;

    public SearchSuccess(List items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchSuccess) {
                SearchSuccess other = (SearchSuccess) o;
                return this.items.equals(other.items) && this.hasMore == other.hasMore;
            } else
                return false;
        } else
            return true;
    }

    @Override
    public final int hashCode() {
        // The items hash times 31 plus the Boolean hash, matching the two fields compared in
        // equals.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List list = this.items;
        boolean z = this.hasMore;
        StringBuilder sb = new StringBuilder("Success(items=");
        sb.append(list);
        sb.append(", hasMore=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
