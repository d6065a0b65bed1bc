/*
 * State carrying a loaded user list, which the search view model replaces whole on each follow
 * change; equality and hash code depend on the list alone.
 */
package app.users;

import java.util.List;

public final class UserListLoaded implements UserState {
    public final List users;

    public UserListLoaded(List users) {
        this.users = users;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListLoaded)) {
            return false;
        }

        UserListLoaded loaded = (UserListLoaded) obj;

        // Lists compare element by element, so equal contents mean equal states.
        return this.users.equals(loaded.users);
    }

    public final int hashCode() {
        return this.users.hashCode();
    }

    public final String toString() {
        return "Success(users=" + this.users + ")";
    }
}
