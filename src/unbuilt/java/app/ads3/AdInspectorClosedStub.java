/*
 * Receiving side of the inspector-closed callback. i4 decodes an incoming transaction and passes
 * the event to the subclass's onAdInspectorClosed.
 */
package app.ads3;

import android.os.Parcel;

import com.google.android.gms.internal.ads.lh_2;
import com.google.android.gms.internal.ads.mh_2;

public abstract class AdInspectorClosedStub extends lh_2 implements AdInspectorClosedListener {

    public AdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean i4(int transactCode, Parcel inParcel, Parcel reply) {
        // Only transaction code 1 is handled. Any other code returns false without reading the
        // parcel.
        if (transactCode != 1) {
            return false;
        } else {
            // Reads in the same order the proxy writes: the event comes first, then a call to
            // mh_2.f on the same parcel, then dispatch.
            InspectorClosedEvent event = (InspectorClosedEvent) mh_2.b(inParcel, InspectorClosedEvent.CREATOR);
            mh_2.f(inParcel);
            this.onAdInspectorClosed(event);
            // Written only after the callback returns, so an exception thrown by
            // onAdInspectorClosed skips this reply write.
            reply.writeNoException();
            return true;
        }
    }
}
