/*
 * Holds the loaded-result state of a topic list: the items plus a flag saying whether more pages
 * exist. Equality, hashing and printing all use both fields.
 */
package app.forum.subscribers;

import java.util.List;

public final class TopicsSuccess implements TopicListState {
    public final boolean hasMore;
    public final List items;

    public TopicsSuccess(List list, boolean hasMore) {
        this.items = list;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopicsSuccess) {
            TopicsSuccess topicsSuccess = (TopicsSuccess) obj;
            return this.items.equals(topicsSuccess.items) && this.hasMore == topicsSuccess.hasMore;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is items hash times 31 plus the flag's hash, so two instances with equal lists
        // and the same flag hash alike.
        return Boolean.hashCode(this.hasMore) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ", hasMore=" + this.hasMore + ")";
    }
}
