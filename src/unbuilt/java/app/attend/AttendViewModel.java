package app.attend;

import android.app.Application;

import g00.h0_2;
import g00.j_2;
import g00.w0_2;

public final class AttendViewModel extends androidx.lifecycle.a_2 {
    public final w0_2 state = j_2.c(null);
    public final h0_2 stateFlow = new h0_2(this.state);
    /**
     * The event holder starts at NoEvent, the same value reset passes, so an unset event and a
     * cleared one look alike.
     */
    public final w0_2 event = j_2.c(NoEvent.INSTANCE);
    public final h0_2 eventFlow = new h0_2(event);

    public AttendViewModel(Application application) {
        super(application);
    }

    /** Clears the pending event. */
    public final void reset() {
        w0_2 mutableStateFlow = this.event;
        mutableStateFlow.k(null, NoEvent.INSTANCE);
    }
}
