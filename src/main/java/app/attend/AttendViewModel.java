/*
 * Keeps two observable values for the attend screen, a state starting at null and a pending event
 * starting at NoEvent, each exposed read-only.
 */
package app.attend;

import android.app.Application;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AttendViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);
    public final MutableStateFlow event = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NoEvent.INSTANCE);
    public final StateFlow eventFlow = FlowKt.asStateFlow(event);

    public AttendViewModel(Application application) {
        super(application);
    }

    /** Clears the pending event. */
    public final void reset() {
        // A StateFlow skips a value equal to its current one, so an equal event posted twice only
        // reaches collectors again if this ran in between.
        MutableStateFlow mutableStateFlow = this.event;
        mutableStateFlow.setValue(NoEvent.INSTANCE);
    }
}
