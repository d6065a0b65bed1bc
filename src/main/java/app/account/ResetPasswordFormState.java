/*
 * Immutable snapshot of the password-reset form. It holds the phone and its country code, the
 * partial email shown to the user, the verification code and the full email the user types. It
 * also holds the change-email switch, a new email and a new password, with an error text for each
 * typed input. SignupFormViewModel starts from a snapshot with empty strings, no errors and the
 * switch off. New snapshots come from copy, whose bit mask chooses for each field whether the old
 * value or the given argument is used, so the whole value can be replaced and compared with
 * equals.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordFormState {

    /**
     * Two fields are declared on one line; they come first and second in both the constructor and
     * copy.
     */
    public final String phone, phoneCountryCode;

    public final String partialEmail;

    public final String vCode;

    public final String yourFullEmail;

    public final String yourFullEmailError;

    /**
     * The only non-string field; copy bit 0x40 governs it.
     */
    public final boolean isChangeEmail;

    public final String newEmail;

    public final String newEmailError;

    public final String newPassword;

    public final String newPasswordError;

    public ResetPasswordFormState(String phone,
                           String phoneCountryCode,
                           String partialEmail,
                           String vCode,
                           String yourFullEmail,
                           String yourFullEmailError,
                           boolean isChangeEmail,
                           String newEmail,
                           String newEmailError,
                           String newPassword,
                           String newPasswordError) {
        this.phone = phone;
        this.phoneCountryCode = phoneCountryCode;
        this.partialEmail = partialEmail;
        this.vCode = vCode;
        this.yourFullEmail = yourFullEmail;
        this.yourFullEmailError = yourFullEmailError;
        this.isChangeEmail = isChangeEmail;
        this.newEmail = newEmail;
        this.newEmailError = newEmailError;
        this.newPassword = newPassword;
        this.newPasswordError = newPasswordError;
    }

    // each set bit of mask keeps the matching field of source instead of the given value
    public static ResetPasswordFormState copy(
            ResetPasswordFormState source,
            String phone,
            String phoneCountryCode,
            String partialEmail,
            String vCode,
            String yourFullEmail,
            String yourFullEmailError,
            boolean isChangeEmail,
            String newEmail,
            String newEmailError,
            String newPassword,
            String newPasswordError,
            int mask
    ) {
        // Bits follow constructor order: 1 phone, 2 phoneCountryCode, 4 partialEmail, 8 vCode,
        // 0x10 yourFullEmail, 0x20 its error, 0x40 isChangeEmail, 0x80 newEmail, 0x100 its error,
        // 0x200 newPassword, 0x400 its error. With mask 0x7FF every field comes from source. With
        // mask 0x3F the first six fields are kept and the rest come from the arguments.
        return new ResetPasswordFormState(
                (mask & 1) != 0 ? source.phone : phone,
                (mask & 2) != 0 ? source.phoneCountryCode : phoneCountryCode,
                (mask & 4) != 0 ? source.partialEmail : partialEmail,
                (mask & 8) != 0 ? source.vCode : vCode,
                (mask & 0x10) != 0 ? source.yourFullEmail : yourFullEmail,
                (mask & 0x20) != 0 ? source.yourFullEmailError : yourFullEmailError,
                (mask & 0x40) != 0 ? source.isChangeEmail : isChangeEmail,
                (mask & 0x80) != 0 ? source.newEmail : newEmail,
                (mask & 0x100) != 0 ? source.newEmailError : newEmailError,
                (mask & 0x200) != 0 ? source.newPassword : newPassword,
                (mask & 0x400) != 0 ? source.newPasswordError : newPasswordError
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResetPasswordFormState)) return false;

        ResetPasswordFormState that = (ResetPasswordFormState) o;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!phone.equals(that.phone)) return false;
        if (!phoneCountryCode.equals(that.phoneCountryCode)) return false;
        if (!partialEmail.equals(that.partialEmail)) return false;
        if (!vCode.equals(that.vCode)) return false;
        if (!yourFullEmail.equals(that.yourFullEmail)) return false;
        if (!Intrinsics.areEqual(yourFullEmailError, that.yourFullEmailError))
            return false;
        // The flag is compared as a primitive. The three error fields may be null; all other
        // strings are dereferenced and must be non-null.
        if (isChangeEmail != that.isChangeEmail) return false;
        if (!newEmail.equals(that.newEmail)) return false;
        if (!Intrinsics.areEqual(newEmailError, that.newEmailError)) return false;
        if (!newPassword.equals(that.newPassword)) return false;
        return Intrinsics.areEqual(newPasswordError, that.newPasswordError);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        result = 31 * result + phoneCountryCode.hashCode();
        result = 31 * result + partialEmail.hashCode();
        result = 31 * result + vCode.hashCode();
        result = 31 * result + yourFullEmail.hashCode();
        result = 31 * result + (yourFullEmailError != null ? yourFullEmailError.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(isChangeEmail);
        result = 31 * result + newEmail.hashCode();
        result = 31 * result + (newEmailError != null ? newEmailError.hashCode() : 0);
        result = 31 * result + newPassword.hashCode();
        result = 31 * result + (newPasswordError != null ? newPasswordError.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormState(" +
                "phone=" + phone +
                ", phoneCountryCode=" + phoneCountryCode +
                ", partialEmail=" + partialEmail +
                ", vCode=" + vCode +
                ", yourFullEmail=" + yourFullEmail +
                ", yourFullEmailError=" + yourFullEmailError +
                ", isChangeEmail=" + isChangeEmail +
                ", newEmail=" + newEmail +
                ", newEmailError=" + newEmailError +
                ", newPassword=" + newPassword +
                ", newPasswordError=" + newPasswordError +
                ")";
    }
}
