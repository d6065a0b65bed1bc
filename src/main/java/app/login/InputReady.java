/*
 * Login state holding a list of codes, with value equality based on the list's contents.
 */
package app.login;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InputReady implements LoginState {
    public final List codes;

    // Constructor
    public InputReady(List codes) {
        // Throws NullPointerException when codes is null, so the list is required.
        codes.getClass();
        // The reference is stored as given, so later changes to that list also change this state's
        // equals and hashCode.
        this.codes = codes;
    }

    @Override
    public final String toString() {
        return "InputReady(codes=" + this.codes + ")";
    }

    @Override
    public final int hashCode() {
        return this.codes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputReady)) {
            return false;
        } else {
            InputReady that = (InputReady) other;
            return Intrinsics.areEqual(this.codes, that.codes);
        }
    }
}
