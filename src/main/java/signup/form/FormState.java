/*
 * Immutable registration form state: signup kind, available country codes, chosen country and
 * phone code, submitting flag and error text. copy rebuilds it field by field, always keeping the
 * signup kind and the country list, while equals and hashCode cover all six fields.
 */
package signup.form;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class FormState implements RegisterState {
    public final boolean isFullSignup;
    /**
     * Raw list, compared through the list's own equals; hashCode calls its hashCode, so it must be
     * non-null.
     */
    public final List countryCodes;
    public final String selectedCountryId;
    public final int selectedPhoneCode;
    public final boolean isSubmitting;
    public final String errorMessage;

    // Bit 1 of mask replaces the given country codes with an empty list.
    public FormState(boolean isFullSignup, List countryCodes, String selectedCountryId, int selectedPhoneCode, int mask) {
        // The short constructor also starts with isSubmitting false and no error message, whatever
        // the mask.
        this(isFullSignup, (mask & 2) != 0 ? EmptyList.INSTANCE : countryCodes, selectedCountryId, selectedPhoneCode, false, null);
    }

    public FormState(boolean isFullSignup, List countryCodes, String selectedCountryId, int selectedPhoneCode, boolean isSubmitting, String errorMessage) {
        this.isFullSignup = isFullSignup;
        this.countryCodes = countryCodes;
        this.selectedCountryId = selectedCountryId;
        this.selectedPhoneCode = selectedPhoneCode;
        this.isSubmitting = isSubmitting;
        this.errorMessage = errorMessage;
    }

    // Each set bit of mask keeps the source's value instead of the given one.
    public static FormState copy(FormState formState, String selectedCountryId, int selectedPhoneCode, boolean isSubmitting, String errorMessage, int mask) {
        boolean fullSignup = formState.isFullSignup;
        List codes = formState.countryCodes;
        // Bits 4, 8, 0x10 and 0x20 select country id, phone code, submitting flag and message;
        // bits 1 and 2 are ignored.
        String countryId = (mask & 4) != 0 ? formState.selectedCountryId : selectedCountryId;
        int phoneCode = (mask & 8) != 0 ? formState.selectedPhoneCode : selectedPhoneCode;
        // With mask 47 (0x2F), bits 4, 8 and 0x20 are set but 0x10 is clear, so only isSubmitting
        // takes the passed value while id, phone code and message carry over.
        boolean submitting = (mask & 0x10) != 0 ? formState.isSubmitting : isSubmitting;
        String message = (mask & 0x20) != 0 ? formState.errorMessage : errorMessage;
        return new FormState(fullSignup, codes, countryId, phoneCode, submitting, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormState)) {
            return false;
        }
        FormState formState = (FormState) obj;
        if (isFullSignup != formState.isFullSignup) {
            return false;
        }
        if (!Intrinsics.areEqual(countryCodes, formState.countryCodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedCountryId, formState.selectedCountryId)) {
            return false;
        }
        if (selectedPhoneCode != formState.selectedPhoneCode) {
            return false;
        }
        if (isSubmitting != formState.isSubmitting) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, formState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(isFullSignup) * 31;
        // Folds the fields in the same order as equals through HashCombiner with multiplier 31,
        // starting from the boolean hash times 31 plus the list hash; a null errorMessage adds 0.
        return HashCombiner.combineBoolean(HashCombiner.combineInt(selectedPhoneCode, HashCombiner.combineString((countryCodes.hashCode() + hashCode) * 31, 31, selectedCountryId), 31), 31, isSubmitting) + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "Form(isFullSignup=" + isFullSignup + ", countryCodes=" + countryCodes + ", selectedCountryId=" + selectedCountryId + ", selectedPhoneCode=" + selectedPhoneCode + ", isSubmitting=" + isSubmitting + ", errorMessage=" + errorMessage + ")";
    }
}
