/*
 * Immutable login state holding an error message and whether a recovery option should be shown.
 * Equality, hashing and toString cover both fields.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements LoginState {
    public final String message;
    public final boolean showRecoveryOption;

    /**
     * Used for plain failures; the recovery option stays off.
     */
    public ErrorState(String str) {
        this(str, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return this.showRecoveryOption == errorState.showRecoveryOption;
    }

    public final int hashCode() {
        // Calls message.hashCode(), so hashing throws on a null message even though equals accepts
        // one.
        return Boolean.hashCode(this.showRecoveryOption) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Error(message=" + this.message + ", showRecoveryOption=" + this.showRecoveryOption + ")";
    }

    public ErrorState(String str, boolean z) {
        this.message = str;
        this.showRecoveryOption = z;
    }
}
