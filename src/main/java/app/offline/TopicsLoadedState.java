/*
 * Holds a loaded topic list as a TopicsState variant; the constructor rejects a null list,
 * equality compares the lists with Kotlin's null-safe areEqual, and hashCode and the Success(...)
 * text also come from the list.
 */
package app.offline;

import java.util.List;
import java.util.Objects;

public final class TopicsLoadedState implements TopicsState {

    public final List topics;

    public TopicsLoadedState(List topics) {
        this.topics = Objects.requireNonNull(topics);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TopicsLoadedState other)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(topics, other.topics);
    }

    @Override
    public final int hashCode() {
        return topics.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(topics=" + topics + ")";
    }
}
