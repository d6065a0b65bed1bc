/*
 * Success result of the recommendation load that wraps its topic list. equals compares the lists
 * through Kotlin's Intrinsics.areEqual, which also treats two nulls as equal; hashCode and
 * toString read the list directly.
 */
package app.recommend;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsSuccess implements TopicsResult {
    public final List topics;

    public TopicsSuccess(ArrayList topics) {
        this.topics = topics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsSuccess)) return false;

        TopicsSuccess that = (TopicsSuccess) o;

        return Intrinsics.areEqual(topics, that.topics);
    }

    @Override
    public int hashCode() {
        return topics.hashCode();
    }

    @Override
    public String toString() {
        return "Success(topics=" + topics + ")";
    }
}
