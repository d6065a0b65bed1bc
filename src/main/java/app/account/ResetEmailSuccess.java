/*
 * Success outcome of a password-reset step that carries an email, compared and hashed by that
 * single value.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ResetEmailSuccess implements ResetPasswordResult {
    public final String email;

    public ResetEmailSuccess(String email) {
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResetEmailSuccess)) return false;

        ResetEmailSuccess success = (ResetEmailSuccess) o;
        // Two instances are equal when their emails match; a null email matches only another null.
        return Intrinsics.areEqual(email, success.email);
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return "Success(" +
                "email=" + email +
                ")";
    }
}
