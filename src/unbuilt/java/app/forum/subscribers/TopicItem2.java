/*
 * Wraps a popular-topic bean as a feed entry and hands equality, hashing and printing to that
 * bean.
 */
package app.forum.subscribers;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

public final class TopicItem2 implements FeedItem {
    public final PopularTopicsTopicsItem data;

    public TopicItem2(PopularTopicsTopicsItem popularTopicsTopicsItem) {
        this.data = popularTopicsTopicsItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopicItem2) {
            return this.data.equals(((TopicItem2) obj).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the bean's own hash, so it stays consistent with equals above.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Topic(data=" + this.data + ")";
    }
}
