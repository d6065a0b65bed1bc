/*
 * FlowCollector that forwards each emitted value to a Function1. Kinds 0 and 1 pass the value on
 * as a String, and any other kind expects an InsertImage and passes its url. Results are returned
 * directly from emit.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.settings.ui.SettingsCallbacks;
import app.upload.history.InsertImage;

public final class OfflineCallbackAdapter
        implements FlowCollector {

    public final int kind;
    public final Function1 callback;

    public OfflineCallbackAdapter(Function1 function1, int kind) {
        this.kind = kind;
        callback = function1;
    }

    private Object adaptString(Object raw,
                               Continuation continuation) {
        // A value that is not a String throws ClassCastException; a null value passes through to
        // the callback unchanged.
        String value = (String) raw;
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    private Object adaptImage(Object raw,
                              Continuation continuation) {
        InsertImage item = (InsertImage) raw;
        // A null item is routed to SettingsCallbacks.throwUnsupported and the callback is never
        // called.
        if (item != null) {
            callback.invoke(item.url);
            return Unit.INSTANCE;
        }
        SettingsCallbacks.throwUnsupported();
        return null;
    }

    @Override
    public final Object emit(Object value,
                                    Continuation continuation) {
        switch (this.kind) {
            // Kinds 0 and 1 share the same String path.
            case 0:
                return adaptString(value, continuation);
            case 1:
                return adaptString(value, continuation);
            default:
                return adaptImage(value, continuation);
        }
    }
}
