/*
 * View state that carries an error message and is compared, hashed and printed by message alone.
 * The message must be non-null for equals and hashCode to work.
 */
package photo;

public final class ErrorState implements ViewState {
    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && this.message.equals(((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return strings.Strings.concat("Error(message=", this.message, ")");
    }
}
