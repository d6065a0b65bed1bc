/*
 * Topics-screen error state carrying the message to display; equality and hash use only the
 * message.
 */
package app.home;

import v6.Strings;

public final class TopicsErrorState implements TopicsState {
    public final String message;

    public TopicsErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TopicsErrorState) {
                TopicsErrorState that = (TopicsErrorState) o;
                // A null message would make equals and hashCode throw, so the constructor must be
                // given a non-null string.
                if (this.message.equals(that.message)) return true;
                else return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(message=", this.message, ")");
    }
}
