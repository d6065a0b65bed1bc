/*
 * Registration state holding the resulting Auth, compared and hashed by that Auth, which may be
 * null.
 */
package signup.form;

import com.valnolio.android.forum.bean.Auth;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState implements RegisterState {
    public final Auth auth;

    public SuccessState(Auth auth) {
        this.auth = auth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(auth, successState.auth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Auth auth2 = auth;
        // The hasForward part is fixed at false, adding Boolean.hashCode(false) = 1237, so a null
        // auth hashes to exactly 1237.
        return Boolean.hashCode(false) + ((auth2 == null ? 0 : auth2.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // hasForward is always printed as false.
        return "Success(auth=" + auth + ", hasForward=false)";
    }
}
