/*
 * Builds a kotlinx MutableStateFlow that starts with the given value.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Facade for the renamed holder flow.StateFlows: mutableStateFlow(value) = kotlinx.coroutines.flow.MutableStateFlow(value). */
@SuppressWarnings("rawtypes")
public final class StateFlows {
    private StateFlows() {}

    public static MutableStateFlow mutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
