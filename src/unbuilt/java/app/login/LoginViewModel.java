package app.login;

import android.app.Application;

import kotlin.collections.EmptyList;

import g00.h0_2;
import g00.j_2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each w0_2 below has an h0_2 built on the same instance. Writes go through the w0_2 field, for
 * example from ResultSubscriber.
 */
public final class LoginViewModel extends androidx.lifecycle.a_2 {

    public final w0_2 inputState;
    public final h0_2 inputStateFlow;
    public final w0_2 loadingState;
    public final h0_2 loadingStateFlow;
    public final w0_2 codeState;
    public final h0_2 codeStateFlow;
    public Object pendingInput;
    public String apiVersion;

    // Constructor
    public LoginViewModel(Application application) {
        super(application);

        // Input starts as IdleState and loading starts false. ResultSubscriber later replaces the
        // input state with SuccessState or ErrorState.
        LoginState initState = IdleState.INSTANCE;
        this.inputState = j_2.c(initState);
        this.inputStateFlow = new h0_2(this.inputState);
        this.loadingState = j_2.c(Boolean.FALSE);
        this.loadingStateFlow = new h0_2(this.loadingState);
        this.codeState = j_2.c(886);
        this.codeStateFlow = new h0_2(this.codeState);
        this.pendingInput = s_2.a;  // 空列表
        this.apiVersion = "1";
    }
}
