/*
 * Value holder for a password-reset outcome that carries a phone, its country code and a
 * verification code. Equality, hashing and the text form all cover these three fields.
 */
package app.account;

public final class FullSignupRequired implements ResetPasswordResult {

    public final String phone;
    public final String phoneCountryCode;
    public final String vCode;

    public FullSignupRequired(String phone, String phoneCountryCode, String vCode) {
        this.phone = phone;
        this.phoneCountryCode = phoneCountryCode;
        this.vCode = vCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FullSignupRequired)) return false;

        FullSignupRequired that = (FullSignupRequired) o;
        // All three fields are dereferenced directly, so equals and hashCode need them non-null; a
        // null field throws NullPointerException.
        return phone.equals(that.phone) && phoneCountryCode.equals(that.phoneCountryCode) && vCode.equals(that.vCode);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        result = 31 * result + phoneCountryCode.hashCode();
        result = 31 * result + vCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FullSignupRequired(" +
                "phone=" + phone +
                ", phoneCountryCode=" + phoneCountryCode +
                ", vCode=" + vCode +
                ")";
    }
}
