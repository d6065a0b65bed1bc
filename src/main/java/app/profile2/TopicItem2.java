/*
 * Feed entry wrapping one popular-topic item; equality, hashing and the Topic(data=...) text all
 * delegate to that item, and it sits beside AdItem2 under FeedItem.
 */
package app.profile2;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

public final class TopicItem2 implements FeedItem {

    public final PopularTopicsTopicsItem data;

    public TopicItem2(PopularTopicsTopicsItem popularTopicsTopicsItem) {
        this.data = popularTopicsTopicsItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TopicItem2) && data.equals(((TopicItem2) other).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Topic(data=" + data + ")";
    }
}
