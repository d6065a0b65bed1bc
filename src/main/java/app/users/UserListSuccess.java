/*
 * Successful user-list result used by the follow lists: a snapshot of all users loaded so far,
 * plus whether another page may follow.
 */
package app.users;

import java.util.List;

public final class UserListSuccess implements UserListState {
    public final List users;
    /**
     * False once the load observer marks the list's end, whether from an empty page or a failed
     * reply.
     */
    public final boolean hasMore;

    public UserListSuccess(List users, boolean hasMore) {
        this.users = users;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListSuccess)) {
            return false;
        }

        UserListSuccess success = (UserListSuccess) obj;

        if (!this.users.equals(success.users)) {
            return false;
        }
        return this.hasMore == success.hasMore;
    }

    public final int hashCode() {
        // Same formula as UserListPage, so equal users and flag give equal hashes across both
        // types.
        return Boolean.hashCode(this.hasMore) + (this.users.hashCode() * 31);
    }

    public final String toString() {
        return util.StringResUtils.concat("Success(users=", this.users, ", hasMore=", this.hasMore, ")");
    }
}
