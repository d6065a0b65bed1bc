/*
 * Wraps the item list of a loaded leaderboard as one LeaderboardState. Equality, hash and text all
 * come only from that list, so two successes holding equal lists compare as the same state.
 */
package app.leaderboard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardSuccess implements LeaderboardState {
    public final List items;

    /**
     * The list is stored as given, and LeaderboardObserver passes in the same list it puts into
     * the view model's itemCache.
     */
    public LeaderboardSuccess(List list) {
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaderboardSuccess)) {
            return false;
        }
        LeaderboardSuccess leaderboardSuccess = (LeaderboardSuccess) obj;
        if (!Intrinsics.areEqual(this.items, leaderboardSuccess.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ")";
    }
}
