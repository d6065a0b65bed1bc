/*
 * Receives trigger URI lists from a measurement service over Binder and hands them to a thread
 * waiting on a shared AtomicReference. g0 unpacks transaction code 2 into a typed list and calls
 * onTriggerUris, which stores it and wakes waiters while holding the reference's monitor.
 */
package app.config2;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.l5_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends k5_2 implements BundleCallback
{
    public final AtomicReference resultRef;

    /**
     * The service client argument is not kept; only the result reference is.
     */
    public TriggerUrisCallbackStub(final ServiceClient serviceClient, final AtomicReference resultRef) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = resultRef;
    }

    @Override
    public final boolean g0(final int n, final Parcel parcel, final Parcel parcel2) {
        // Returning false reports any other transaction code as not handled.
        if (n != 2) {
            return false;
        }
        final List createTypedArrayList = parcel.createTypedArrayList(TriggerUriParcel.CREATOR);
        l5_2.d(parcel);
        this.onTriggerUris(createTypedArrayList);
        return true;
    }

    @Override
    public final void onTriggerUris(final List list) {
        final AtomicReference resultRef = this.resultRef;
        // Setting and notifying under the reference's own lock lets a thread blocked in wait() on
        // the same object see the list when it wakes.
        synchronized (resultRef) {
            resultRef.set(list);
            resultRef.notifyAll();
        }
    }
}
