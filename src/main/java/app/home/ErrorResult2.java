/*
 * Immutable error variant of TopicsResult that carries one message; two instances are equal when
 * their messages are equal, and the hash comes from the same message.
 */
package app.home;

import v6.Strings;

public final class ErrorResult2 implements TopicsResult {
    public final String message;

    public ErrorResult2(String str) {
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same field drives both equals and hashCode, so equal results always hash alike.
            return (obj instanceof ErrorResult2) && message.equals(((ErrorResult2) obj).message);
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
