/*
 * Listing state carrying an error message; equality and hash follow the message text, which must
 * be non-null because hashCode and equals call it directly.
 */
package market.listing;

import v6.Strings;

public final class ErrorState implements ListingState {

    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(message=", this.message, ")");
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && this.message.equals(((ErrorState) obj).message);
    }
}
