/*
 * Collects a flow of strings and shows each emitted value as a toast in the stored context.
 * switching_field fixes the toast length at construction: 0 gives a short toast and any other
 * value a long one. emit returns Unit.INSTANCE directly, without suspending.
 */
package app.profile;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ToastHandler implements FlowCollector {

    public final int switching_field;

    public final Context context;

    public ToastHandler(Context context, int i) {
        this.switching_field = i;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.switching_field) {
            case 0: {
                // Short toast
                Toast.makeText(this.context, (String) obj, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                // Long toast
                Toast.makeText(this.context, (String) obj, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
        }
    }
}
