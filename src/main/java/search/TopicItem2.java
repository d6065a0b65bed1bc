/*
 * A search-result row that wraps one topic; equality, hash and text all delegate to the wrapped
 * topic, so the topic must not be null.
 */
package search;

import com.valnolio.android.forum.bean.SearchTopicsItem;

public final class TopicItem2 implements SearchRow {
  public final SearchTopicsItem topic;

  public TopicItem2(SearchTopicsItem topic) {
    this.topic = topic;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TopicItem2)) {
      return false;
    }
    TopicItem2 that = (TopicItem2) other;
    return this.topic.equals(that.topic);
  }

  @Override
  public final int hashCode() {
    return this.topic.hashCode();
  }

  @Override
  public final String toString() {
    return "Topic(data=" + this.topic + ")";
  }
}
