/*
 * Runs as a no-argument callback that writes the LoginViewModel's loadingState: kind 0 stores
 * false, any other kind stores true, and the call returns Unit.
 */
package app.phone.code;

import app.login.LoginViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BooleanSetterLambda implements Function0 {
    public final int kind;
    public final LoginViewModel owner;

    public BooleanSetterLambda(LoginViewModel loginViewModel, int i) {
        this.kind = i;
        this.owner = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableStateFlow mutableStateFlow = this.owner.loadingState;
                Boolean bool = Boolean.FALSE;
                // getClass() throws a NullPointerException if the flow is null, so the write is
                // never reached in that case.
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                break;
            default:
                // Every kind other than 0 turns loading on, so kind 1 and kind 7 behave the same.
                MutableStateFlow mutableStateFlow2 = this.owner.loadingState;
                Boolean bool2 = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                break;
        }
        return Unit.INSTANCE;
    }
}
