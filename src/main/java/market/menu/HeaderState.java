/*
 * Value holder for what the menu header shows: the login flag, a name, an optional avatar URL and
 * an unread count. equals and hashCode use all four fields, with only the avatar allowed to be
 * null.
 */
package market.menu;

import bytes.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderState {
    public final boolean isLoggedIn;
    public final String username;
    public final String avatarUrl;
    public final int unreadMessageCount;

    /**
     * The argument order (username, count, avatarUrl, isLoggedIn) differs from the field order, so
     * callers must match it positionally.
     */
    public HeaderState(String username, int unreadMessageCount, String avatarUrl, boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.unreadMessageCount = unreadMessageCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HeaderState) {
                HeaderState other = (HeaderState) o;
                // username must be non-null because equals is called on it directly, while
                // Intrinsics.areEqual lets two null avatars compare equal.
                if (isLoggedIn == other.isLoggedIn && username.equals(other.username)
                        && Intrinsics.areEqual(avatarUrl, other.avatarUrl)
                        && unreadMessageCount == other.unreadMessageCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the flag's hash, which is 1231 for true and 1237 for false, and
        // folds in username through HashCombiner.
        int result = HashCombiner.combineString(Boolean.hashCode(isLoggedIn) * 31, 31, username);
        String avatarUrl = this.avatarUrl;
        // A null avatar contributes 0 before the running total is multiplied by 31 and the unread
        // count is added.
        int withAvatar = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        return Integer.hashCode(unreadMessageCount) + withAvatar;
    }

    @Override
    public final String toString() {
        return "HeaderState(isLoggedIn=" + isLoggedIn + ", username=" + username + ", avatarUrl=" + avatarUrl
                + ", unreadMessageCount=" + unreadMessageCount + ")";
    }
}
