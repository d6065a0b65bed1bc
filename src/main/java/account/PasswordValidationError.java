/*
 * Immutable ChangePasswordState produced by ChangePasswordViewModel: an optional error for the
 * current password, an optional error for the new one, and a button flag that the view model sets
 * true only when both are null. All three fields compare by value, null included.
 */
package account;

public final class PasswordValidationError implements ChangePasswordState {
    public final String currentPasswordError;
    public final String newPasswordError;
    public final boolean isButtonEnabled;

    public PasswordValidationError(String currentPasswordError, String newPasswordError, boolean isButtonEnabled) {
        this.currentPasswordError = currentPasswordError;
        this.newPasswordError = newPasswordError;
        this.isButtonEnabled = isButtonEnabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidationError)) {
            return false;
        }
        PasswordValidationError that = (PasswordValidationError) obj;
        // areEqual treats two nulls as equal, so an error-free state equals any other error-free
        // state with the same flag.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentPasswordError, that.currentPasswordError)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(newPasswordError, that.newPasswordError)) {
            return false;
        }
        return isButtonEnabled == that.isButtonEnabled;
    }

    public int hashCode() {
        int currentHash = currentPasswordError == null ? 0 : currentPasswordError.hashCode();
        int newHash = newPasswordError == null ? 0 : newPasswordError.hashCode();
        int enabledHash = Boolean.hashCode(isButtonEnabled);
        // Combines the three parts with multiplier 31; with both errors null and the button
        // disabled this gives (0*31+0)*31+1237 = 1237.
        return (currentHash * 31 + newHash) * 31 + enabledHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ValidationError(currentPasswordError=");
        builder.append(currentPasswordError);
        builder.append(", newPasswordError=");
        builder.append(newPasswordError);
        builder.append(", isButtonEnabled=");
        builder.append(isButtonEnabled);
        builder.append(")");
        return builder.toString();
    }
}
