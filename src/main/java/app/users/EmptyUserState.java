/*
 * Singleton state for no user data; all instances are equal and share one fixed hash code, keeping
 * comparisons independent of identity.
 */
package app.users;

public final class EmptyUserState implements UserState {
    public static final EmptyUserState INSTANCE = new EmptyUserState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyUserState;
    }

    public final int hashCode() {
        return 604288870;
    }

    public final String toString() {
        return "Empty";
    }
}
