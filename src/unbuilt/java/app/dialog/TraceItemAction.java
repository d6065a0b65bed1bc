package app.dialog;

import com.valnolio.android.forum.bean.MarketStoresMyTrace;

import j1.m_2;
import j1.s_2;

import rz.p_2;

/**
 * Restart lambda that re-runs TraceItem with the stored trace and callback; both modes take the
 * same path.
 */
public final class TraceItemAction implements p_2 {
    public TraceItemAction(MarketStoresMyTrace storeTrace, rz.a_2 closeCallback, int targetFlag, int mode) {
        this.mode = mode;
        this.trace = storeTrace;
        this.onClick = closeCallback;
    }
    public final int mode;
    public final MarketStoresMyTrace trace;
    public final rz.a_2 onClick;


    @Override
    public final Object invoke(Object composer, Object recomposedFlag) {
        int shiftedFlags;
        m_2 composerInstance = (m_2) composer;
        switch (mode) {
            case 0:
                // The flags are rebuilt from a constant rather than taken from the original call.
                shiftedFlags = s_2.C(1);
                MarketTraceComposables.TraceItem(this.trace, this.onClick, composerInstance, shiftedFlags);
                break;
            default:
                shiftedFlags = s_2.C(1);
                MarketTraceComposables.TraceItem(this.trace, this.onClick, composerInstance, shiftedFlags);
                break;
        }
        return dz.s_2.a;
    }
}
