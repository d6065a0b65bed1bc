/*
 * Lookup outcome for a phone whose email is on the site's own domain. It keeps only the phone,
 * country code and verification code, without the email itself.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class SiteEmailFound implements RetrieveEmailResult {
    public final String phone;
    public final String phoneCountryCode;
    public final String vCode;

    public SiteEmailFound(String phone, String phoneCountryCode, String vCode) {
        this.phone = phone;
        this.phoneCountryCode = phoneCountryCode;
        this.vCode = vCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SiteEmailFound)) return false;

        SiteEmailFound that = (SiteEmailFound) o;
        // vCode is compared null-tolerantly; phone and phoneCountryCode are dereferenced and must
        // be non-null.
        return phone.equals(that.phone) && phoneCountryCode.equals(that.phoneCountryCode) && Intrinsics.areEqual(vCode, that.vCode);
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares, using the multiplier 31.
        int result = phone.hashCode();
        result = 31 * result + phoneCountryCode.hashCode();
        result = 31 * result + vCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EmailIs5i01(" +
                "phone=" + phone +
                ", phoneCountryCode=" + phoneCountryCode +
                ", vCode=" + vCode +
                ")";
    }
}
