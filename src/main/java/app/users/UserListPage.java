/*
 * Page state pairing a user list with a flag for whether more pages follow; two pages are equal
 * only when both the list contents and the flag match.
 */
package app.users;

import java.util.List;

public final class UserListPage implements UserPageState {
    public final List users;
    public final boolean hasMore;

    public UserListPage(List users, boolean hasMore) {
        this.users = users;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListPage)) {
            return false;
        }

        UserListPage page = (UserListPage) obj;

        if (!this.users.equals(page.users)) {
            return false;
        }
        return this.hasMore == page.hasMore;
    }

    public final int hashCode() {
        // Example: a list hash of 2 with hasMore true gives 2 * 31 + 1231 = 1293; with hasMore
        // false it adds 1237 instead.
        return Boolean.hashCode(this.hasMore) + (this.users.hashCode() * 31);
    }

    public final String toString() {
        return util.StringResUtils.concat("Success(users=", this.users, ", hasMore=", this.hasMore, ")");
    }
}
