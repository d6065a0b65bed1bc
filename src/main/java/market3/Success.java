/*
 * List state for a loaded list. It holds the items shown so far and whether another page may
 * follow. Equality requires both fields to match.
 */
package market3;

import java.util.List;

import strings.StringResUtils;

public final class Success implements ListState {
    public final boolean hasMore;
    public final List items;

    public Success(List list, boolean z) {
        this.items = list;
        this.hasMore = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return this.items.equals(success.items) && this.hasMore == success.hasMore;
    }

    /**
     * The item list's hash is multiplied by 31, then the flag's hash is added. For example, an
     * empty list (hash 1) with hasMore true (hash 1231) gives 31 + 1231 = 1262.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return StringResUtils.concat("Success(items=", this.items, ", hasMore=", this.hasMore, ")");
    }
}
