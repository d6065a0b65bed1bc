/*
 * Immutable snapshot of which contact channels are verified, plus the stored email and phone, used
 * as the view model's info state when verification is incomplete; TokenVerifyObserver builds it
 * from preferences, and selectVerifyTarget reads email and phone from it to decide whether a
 * target can be chosen.
 */
package app.account.verify2;

public final class VerificationInfo implements VerificationState {

    public final boolean emailVerified;
    public final boolean phoneVerified;
    public final String email;
    public final String phone;

    public VerificationInfo(boolean emailVerified, boolean phoneVerified, String email, String phone) {
        this.emailVerified = emailVerified;
        this.phoneVerified = phoneVerified;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        boolean isEqual = true;
        if (this != object) {
            if (object instanceof VerificationInfo) {
                VerificationInfo i = (VerificationInfo)object;
                // Compares every field; email and phone are dereferenced directly, so both must be
                // non-null, which TokenVerifyObserver keeps by replacing a missing value with an
                // empty string.
                if (this.emailVerified != i.emailVerified
                        || this.phoneVerified != i.phoneVerified
                        || !this.email.equals(i.email)
                        || !this.phone.equals(i.phone)
                ) {
                    isEqual = false;
                }
            }
            else {
               isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.emailVerified);
        result = 31 * result + Boolean.hashCode(this.phoneVerified);
        result = 31 * result + this.email.hashCode();
        result = 31 * result + this.phone.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Information(isEmailVerified=" + this.emailVerified + ", isPhoneVerified=" + this.phoneVerified + ", email=" + this.email + ", phone=" + this.phone + ')';
    }
}
