/*
 * Immutable value and optional error text for one input field; copy swaps only the error, and
 * equality and hashing cover both parts.
 */
package signup.form;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

public final class FormFieldState {
    public final String value;
    public final String error;

    // Bit 0 of mask replaces the given value with an empty string.
    public FormFieldState(String value, int mask) {
        // With mask 3 and a null value, as the register view model passes, bit 0 yields an empty
        // value and a null error; bit 1 has no effect here.
        this((mask & 1) != 0 ? "" : value, null);
    }

    public FormFieldState(String value, String error) {
        this.value = value;
        this.error = error;
    }

    /**
     * Keeps the source's value and sets the error as given, so passing null clears a previous
     * error.
     */
    public static FormFieldState copy(FormFieldState formFieldState, String error) {
        String value = formFieldState.value;
        return new FormFieldState(value, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormFieldState)) {
            return false;
        }
        FormFieldState formFieldState = (FormFieldState) obj;
        if (!Intrinsics.areEqual(value, formFieldState.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, formFieldState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value is hashed without a null check, while a null error adds 0; an empty value with no
        // error hashes to 0.
        int hashCode = value.hashCode() * 31;
        String error = this.error;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return g1_2.concatFive("FormFieldState(value=", value, ", error=", error, ")");
    }
}
