package walking;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Stand-in for Open Measurement SDK internals (Vpon's R8-renamed copy, not served): only what com.evrerio.controller.impl.AbsOmController calls; it measures and sends nothing. (the OM tree walker: its handlers and observers). */
public final class OmidCoreHolder {
    public static final OmidCoreHolder INSTANCE = new OmidCoreHolder();
    public static Handler handler;
    public static Runnable walkRunnable;
    /**
     * Despite the name, anything posted to this handler runs on the main thread.
     */
    public static Handler backgroundHandler = new Handler(Looper.getMainLooper());

    public final ArrayList observers = new ArrayList();

    /** The OM tree walk is not run here: no view tree is measured. */
    public static void start() {
    }
}
