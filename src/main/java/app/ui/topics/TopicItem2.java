/*
 * A list entry wrapping one topic; equality, hash and string form all delegate to the wrapped
 * topic object.
 */
package app.ui.topics;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

/** Item representing a single topic in the list. */
public final class TopicItem2 implements ListItem {
    public final PopularTopicsTopicsItem topic;

    public TopicItem2(PopularTopicsTopicsItem topic) {
        this.topic = topic;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicItem2)) return false;
        TopicItem2 other = (TopicItem2) o;
        // topic must be non-null, since equals and hashCode use it without a null check.
        return this.topic.equals(other.topic);
    }

    @Override
    public final int hashCode() {
        return topic.hashCode();
    }

    @Override
    public final String toString() {
        return "Topic(data=" + topic + ")";
    }
}
