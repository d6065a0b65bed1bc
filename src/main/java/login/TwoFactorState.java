/*
 * Login state reached when the server asks for a second factor. It holds the token returned for
 * that step and a loading flag, with value equality over both.
 */
package login;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorState implements LoginState {
    public final boolean isLoading;
    public final String twoFactorToken;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorState)) {
            return false;
        }
        TwoFactorState twoFactorState = (TwoFactorState) obj;
        if (!Intrinsics.areEqual(this.twoFactorToken, twoFactorState.twoFactorToken)) {
            return false;
        }
        return this.isLoading == twoFactorState.isLoading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading) + (this.twoFactorToken.hashCode() * 31);
    }

    public final String toString() {
        return "TwoFactor(twoFactorToken=" + this.twoFactorToken + ", isLoading=" + this.isLoading + ")";
    }

    public TwoFactorState(String str, boolean z) {
        // Rejects a null token up front, which also keeps hashCode from failing on
        // twoFactorToken.hashCode().
        str.getClass();
        this.twoFactorToken = str;
        this.isLoading = z;
    }
}
