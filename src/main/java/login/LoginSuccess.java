package login;

import com.valnolio.android.forum.bean.Auth;

import java.util.Objects;

/**
 * Gap class written from its caller (LoginSubscriber): the login state once the server accepted
 * the sign-in, carrying the account's Auth.
 */
public final class LoginSuccess implements LoginState {
    public final Auth auth;

    public LoginSuccess(Auth auth) {
        this.auth = auth;
    }

    @Override
    public boolean equals(Object obj) {
        // Two successes with equal Auth values, or both null, are equal, so a repeated equal
        // sign-in reads as no change.
        return this == obj || (obj instanceof LoginSuccess && Objects.equals(auth, ((LoginSuccess) obj).auth));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(auth);
    }

    @Override
    public String toString() {
        return "LoginSuccess(auth=" + auth + ")";
    }
}
