/*
 * Immutable snapshot of the phone-number form. It holds the country list, the chosen country id
 * and its display text, the phone with its error, and the verification code with its error.
 * Changes are made by building a new snapshot with copy, where a bit mask picks which fields come
 * from the old snapshot. This lets a state flow swap whole values and compare them with equals.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhoneNumberFormState {

    /**
     * Raw list; PhoneCodesObserver fills it with PhoneCountryCode entries.
     */
    public final List countryCodes;

    public final String selectedCountryId;

    public final String selectedCountryText;

    public final String phone;

    public final String phoneError;

    public final String verificationCode;

    public final String verificationCodeError;

    public PhoneNumberFormState(List countryCodes, String selectedCountryId, String selectedCountryText, String phone, String phoneError, String verificationCode, String verificationCodeError) {
        this.countryCodes = countryCodes;
        this.selectedCountryId = selectedCountryId;
        this.selectedCountryText = selectedCountryText;
        this.phone = phone;
        this.phoneError = phoneError;
        this.verificationCode = verificationCode;
        this.verificationCodeError = verificationCodeError;
    }

    // each set bit of mask keeps the matching field of source instead of the given value
    public static PhoneNumberFormState copy(PhoneNumberFormState source, List countryCodes, String selectedCountryId, String selectedCountryText, String phone, String phoneError, String verificationCode, String verificationCodeError, int mask) {
        // Bits follow constructor order: 1 countryCodes, 2 id, 4 text, 8 phone, 0x10 phoneError,
        // 0x20 code, 0x40 codeError. For mask 6, id and text come from source and the other five
        // fields come from the arguments, so passing null for them clears those fields.
        return new PhoneNumberFormState(
                (mask & 1) != 0 ? source.countryCodes : countryCodes,
                (mask & 2) != 0 ? source.selectedCountryId : selectedCountryId,
                (mask & 4) != 0 ? source.selectedCountryText : selectedCountryText,
                (mask & 8) != 0 ? source.phone : phone,
                (mask & 0x10) != 0 ? source.phoneError : phoneError,
                (mask & 0x20) != 0 ? source.verificationCode : verificationCode,
                (mask & 0x40) != 0 ? source.verificationCodeError : verificationCodeError
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneNumberFormState)) return false;

        PhoneNumberFormState that = (PhoneNumberFormState) o;
        // The two error fields may be null in both equals and hashCode. The four other string
        // fields are dereferenced directly and must be set.
        if (!Intrinsics.areEqual(countryCodes, that.countryCodes)) return false;
        if (!selectedCountryId.equals(that.selectedCountryId)) return false;
        if (!selectedCountryText.equals(that.selectedCountryText)) return false;
        if (!phone.equals(that.phone)) return false;
        if (!Intrinsics.areEqual(phoneError, that.phoneError)) return false;
        if (!verificationCode.equals(that.verificationCode)) return false;
        return Intrinsics.areEqual(verificationCodeError, that.verificationCodeError);
    }

    @Override
    public int hashCode() {
        int result = countryCodes.hashCode();
        result = 31 * result + selectedCountryId.hashCode();
        result = 31 * result + selectedCountryText.hashCode();
        result = 31 * result + phone.hashCode();
        // A null error field counts as 0, so unset errors hash alike, in line with equals.
        result = 31 * result + (phoneError != null ? phoneError.hashCode() : 0);
        result = 31 * result + verificationCode.hashCode();
        result = 31 * result + (verificationCodeError != null ? verificationCodeError.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormState(" +
                "countryCodes=" + countryCodes +
                ", selectedCountryId=" + selectedCountryId +
                ", selectedCountryText=" + selectedCountryText +
                ", phone=" + phone +
                ", phoneError=" + phoneError +
                ", verificationCode=" + verificationCode +
                ", verificationCodeError=" + verificationCodeError +
                ")";
    }
}
