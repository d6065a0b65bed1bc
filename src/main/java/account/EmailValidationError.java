/*
 * Immutable AccountState describing an email-change form check: an optional email error, an
 * optional password error, and whether the submit button should be enabled; value equality lets a
 * StateFlow drop repeated identical results.
 */
package account;

public final class EmailValidationError implements AccountState {
    public final String emailError;
    public final String passwordError;
    public final boolean isButtonEnabled;

    public EmailValidationError(String emailError, String passwordError, boolean isButtonEnabled) {
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.isButtonEnabled = isButtonEnabled;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmailValidationError)) {
            return false;
        }
        EmailValidationError that = (EmailValidationError) object;
        // Intrinsics.areEqual is null-safe, so two null errors count as equal and a null field
        // never throws here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(emailError, that.emailError)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(passwordError, that.passwordError)) {
            return false;
        }
        return isButtonEnabled == that.isButtonEnabled;
    }

    public int hashCode() {
        int result = emailError == null ? 0 : emailError.hashCode();
        int passwordResult = passwordError == null ? 0 : passwordError.hashCode();
        int buttonEnabled = Boolean.hashCode(isButtonEnabled);
        // Null strings hash to 0; with both errors null and the button enabled the result is
        // (0*31+0)*31+1231 = 1231, since Boolean.hashCode(true) is 1231.
        return (result * 31 + passwordResult) * 31 + buttonEnabled;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ValidationError(emailError=");
        builder.append(emailError);
        builder.append(", passwordError=");
        builder.append(passwordError);
        builder.append(", isButtonEnabled=");
        builder.append(isButtonEnabled);
        builder.append(")");
        return builder.toString();
    }
}
