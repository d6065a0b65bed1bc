/*
 * Carries the result of a phone lookup that found an email. It holds the phone, its country code,
 * the email as returned and a verification code. Two results are equal and hash alike when all
 * four values match.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFound implements RetrieveEmailResult {
    public final String phone;
    public final String phoneCountryCode;
    public final String partialEmail;
    public final String vCode;

    public EmailFound(String phone, String phoneCountryCode, String partialEmail, String vCode) {
        this.phone = phone;
        this.phoneCountryCode = phoneCountryCode;
        this.partialEmail = partialEmail;
        this.vCode = vCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmailFound)) return false;

        EmailFound that = (EmailFound) o;
        // vCode is compared with a null-tolerant check. The other three fields are dereferenced
        // directly, so they must be non-null here.
        return phone.equals(that.phone) && phoneCountryCode.equals(that.phoneCountryCode) && partialEmail.equals(that.partialEmail) && Intrinsics.areEqual(vCode, that.vCode);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode();
        result = 31 * result + phoneCountryCode.hashCode();
        result = 31 * result + partialEmail.hashCode();
        result = 31 * result + vCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EmailFound(" +
                "phone=" + phone +
                ", phoneCountryCode=" + phoneCountryCode +
                ", partialEmail=" + partialEmail +
                ", vCode=" + vCode +
                ")";
    }
}
