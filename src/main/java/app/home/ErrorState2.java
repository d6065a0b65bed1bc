/*
 * Immutable error variant of TopicsState3 that holds a message; equality and hashing depend only
 * on that message.
 */
package app.home;

import v6.Strings;

public final class ErrorState2 implements TopicsState3 {
    public final String message;

    public ErrorState2(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another ErrorState2 with an equal message counts as equal, which matches hashCode.
            return (obj instanceof ErrorState2) && message.equals(((ErrorState2) obj).message);
        }
        return true;
    }

    public final int hashCode() {
        return message.hashCode();
    }

    public final String toString() {
        return Strings.wrap("Error(message=", message, ")");
    }
}
