package ui.account;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Gap of the project's own, written from its one caller: the login button's click action that
 * ui/account/LoginScreenKt.LoginContent remembers (kind 0, the only kind any file constructs). As the
 * earlier first-commit SignInScreen.kt's login button ({ onRecaptchaRequest(email, phone, password) }),
 * it hands all three field values to onLogin, whatever the current login mode.
 */
public final class LoginClickAction implements Function0 {
    public final Function3 onLogin;
    public final MutableState emailState;
    public final MutableState phoneState;
    public final MutableState passwordState;
    public final int kind;

    public LoginClickAction(Function3 onLogin, MutableState emailState, MutableState phoneState, MutableState passwordState, int kind) {
        this.onLogin = onLogin;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.passwordState = passwordState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The values are read at click time, not when the action is built; all three go to onLogin
        // in the order email, phone, password, whatever the login mode.
        onLogin.invoke((String) emailState.getValue(), (String) phoneState.getValue(), (String) passwordState.getValue());
        return Unit.INSTANCE;
    }
}
