package app.account;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gap class written from its callers (ResetPasswordViewModel, ResetPasswordObserver, the reset screen and its
 * input handlers): the password-reset form, its email, verification code and new password.
 */
public final class FormState {
    public final String email;
    public final String code;
    public final String newPassword;

    public FormState(String email, String code, String newPassword) {
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    /** Each set bit of mask keeps the matching field of source (1 email, 2 code, 4 newPassword). */
    public static FormState copy(FormState source, String email, String code, String newPassword, int mask) {
        // A clear bit takes the argument instead. Example: copy(s, "a", null, null, 6) keeps
        // s.code and s.newPassword (6 = 2 | 4) and sets email to "a".
        return new FormState((mask & 1) != 0 ? source.email : email, (mask & 2) != 0 ? source.code : code,
                (mask & 4) != 0 ? source.newPassword : newPassword);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormState)) return false;
        FormState other = (FormState) o;
        // Any field may be null; areEqual counts two nulls as equal.
        return Intrinsics.areEqual(email, other.email) && Intrinsics.areEqual(code, other.code)
                && Intrinsics.areEqual(newPassword, other.newPassword);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so the hash agrees with equals when fields are null.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        return 31 * result + (newPassword != null ? newPassword.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FormState(email=" + email + ", code=" + code + ", newPassword=" + newPassword + ")";
    }
}
