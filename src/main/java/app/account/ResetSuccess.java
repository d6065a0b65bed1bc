package app.account;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gap class written from its callers (ResetRequestObserver, ResetPasswordObserver, the activity handler): a
 * successful reset request, its stage in status and the email it was for.
 */
public final class ResetSuccess implements ResetResult {
    public final ResetStage status;
    public final String email;

    public ResetSuccess(ResetStage status, String email) {
        this.status = status;
        this.email = email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResetSuccess)) return false;
        ResetSuccess other = (ResetSuccess) o;
        // Enum stages compare by identity; email may be null, and two nulls are equal.
        return status == other.status && Intrinsics.areEqual(email, other.email);
    }

    @Override
    public int hashCode() {
        // status must not be null, or hashCode throws; a null email hashes as 0.
        return 31 * status.hashCode() + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Success(status=" + status + ", email=" + email + ")";
    }
}
