/*
 * Immutable snapshot of the login form: email or phone mode, loading flag, country code list,
 * selected country id and phone code. To change one field, callers build a new instance through
 * copy$default instead of mutating this one. equals, hashCode and toString all cover the same five
 * fields.
 */
package login;

import kotlin.collections.EmptyList;

import com.google.android.recaptcha.internal.TextFormat;

import bytes.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InputState implements LoginState {
    public final boolean isEmailMode;
    public final boolean isLoading;
    public final List countryCodes;
    public final String selectedCountryId;
    public final int selectedPhoneCode;

    /**
     * Default form: phone code 886, country id "1", email mode on, not loading. The list argument
     * is replaced by an empty list whenever bit 4 of i is set, so both 31 and 30, the values
     * passed elsewhere, yield an empty list.
     */
    public InputState(int i, List list) {
        this(886, "1", (i & 4) != 0 ? EmptyList.INSTANCE : list, true, false);
    }

    /**
     * Set bits in i2 keep the old value: 1 keeps isEmailMode, 2 keeps isLoading, 8 keeps
     * selectedCountryId and 16 keeps selectedPhoneCode; countryCodes is always kept. For example,
     * 29 (16+8+4+1) keeps every field but isLoading, so copy$default(s, false, true, null, 0, 29)
     * yields s with isLoading true.
     */
    public static InputState copy$default(InputState inputState, boolean z, boolean z2, String str, int i, int i2) {
        if ((i2 & 1) != 0) {
            z = inputState.isEmailMode;
        }
        if ((i2 & 2) != 0) {
            z2 = inputState.isLoading;
        }
        List list = inputState.countryCodes;
        if ((i2 & 8) != 0) {
            str = inputState.selectedCountryId;
        }
        if ((i2 & 16) != 0) {
            i = inputState.selectedPhoneCode;
        }
        inputState.getClass();
        list.getClass();
        // Fails on a null country id, which can only come from the argument when bit 8 is clear.
        str.getClass();
        return new InputState(i, str, list, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputState)) {
            return false;
        }
        InputState inputState = (InputState) obj;
        if (this.isEmailMode != inputState.isEmailMode) {
            return false;
        }
        if (this.isLoading != inputState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCodes, inputState.countryCodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCountryId, inputState.selectedCountryId)) {
            return false;
        }
        return this.selectedPhoneCode == inputState.selectedPhoneCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.selectedPhoneCode) + HashCombiner.combineString((this.countryCodes.hashCode() + HashCombiner.combineBoolean(Boolean.hashCode(this.isEmailMode) * 31, 31, this.isLoading)) * 31, 31, this.selectedCountryId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(isEmailMode=");
        sb.append(this.isEmailMode);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", countryCodes=");
        sb.append(this.countryCodes);
        sb.append(", selectedCountryId=");
        sb.append(this.selectedCountryId);
        sb.append(", selectedPhoneCode=");
        return TextFormat.appendAndClose(sb, this.selectedPhoneCode, ")");
    }

    public InputState(int i, String str, List list, boolean z, boolean z2) {
        list.getClass();
        this.isEmailMode = z;
        this.isLoading = z2;
        this.countryCodes = list;
        this.selectedCountryId = str;
        this.selectedPhoneCode = i;
    }
}
