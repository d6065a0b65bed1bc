/*
 * Android view model holding the login screen's observable state: an input state starting idle, a
 * loading flag starting false and an integer code. Each is kept as a mutable flow beside a
 * read-only view of it. ResultSubscriber writes results into inputState directly.
 */
package app.login;

import android.app.Application;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginViewModel extends androidx.lifecycle.AndroidViewModel {

    public final MutableStateFlow inputState;
    public final StateFlow inputStateFlow;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingStateFlow;
    public final MutableStateFlow codeState;
    public final StateFlow codeStateFlow;
    public Object pendingInput;
    public String apiVersion;

    // Constructor
    public LoginViewModel(Application application) {
        super(application);

        LoginState initState = IdleState.INSTANCE;
        this.inputState = StateFlowKt.MutableStateFlow(initState);
        // The read-only view reflects every value set on inputState but offers no way to set one.
        this.inputStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.inputState);
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loadingState);
        this.codeState = StateFlowKt.MutableStateFlow(886);
        this.codeStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.codeState);
        // pendingInput and apiVersion are plain mutable fields rather than flows, so changing them
        // notifies no collector.
        this.pendingInput = EmptyList.INSTANCE;  // 空列表
        this.apiVersion = "1";
    }
}
