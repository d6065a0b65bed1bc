/*
 * Stateless marker event: every instance equals every other, and all of them hash to 0.
 */
package forum.event;

public final class UserSearchEvent {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UserSearchEvent);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "UserSearchEvent(type=null)";
    }
}
