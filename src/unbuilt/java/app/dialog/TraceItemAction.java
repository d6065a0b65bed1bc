/*
 * Wraps a market trace entry and a callback as a two-argument Compose content function. When
 * invoked with a Composer, it renders the entry through MarketTraceComposables.TraceItem and hands
 * on the stored callback. The mode only picks a branch, and both branches make the same call.
 */
package app.dialog;

import com.valnolio.android.forum.bean.MarketStoresMyTrace;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function2;

public final class TraceItemAction implements Function2 {
    public TraceItemAction(MarketStoresMyTrace storeTrace, kotlin.jvm.functions.Function0 closeCallback, int targetFlag, int mode) {
        this.mode = mode;
        this.trace = storeTrace;
        this.onClick = closeCallback;
    }
    public final int mode;
    public final MarketStoresMyTrace trace;
    public final kotlin.jvm.functions.Function0 onClick;


    @Override
    public final Object invoke(Object composer, Object recomposedFlag) {
        int shiftedFlags;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composerInstance = (Composer) composer;
        switch (mode) {
            case 0:
                shiftedFlags = s_2.C(1);
                MarketTraceComposables.TraceItem(this.trace, this.onClick, composerInstance, shiftedFlags);
                break;
            default:
                shiftedFlags = s_2.C(1);
                MarketTraceComposables.TraceItem(this.trace, this.onClick, composerInstance, shiftedFlags);
                break;
        }
        // Returns Unit to fit the Kotlin function type; rendering is the only effect.
        return kotlin.Unit.INSTANCE;
    }
}
