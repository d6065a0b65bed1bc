/*
 * Home-screen state carrying an error message, compared and hashed by that message alone.
 */
package app.home;

import v6.Strings;

public final class ErrorState implements HomeState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorState) {
                ErrorState that = (ErrorState) o;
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
        // Uses the same Error(message= prefix as ErrorResult and TopicsErrorState, so the printed
        // text alone does not show which type produced it.
        return Strings.wrap("Error(message=", this.message, ")");
    }
}
