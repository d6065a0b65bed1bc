/*
 * Marshals calls onto a remote binder: each method takes a parcel from obtainParcel, writes the
 * wrapped view first and then its other arguments, and sends it under its own transaction code, 1,
 * 2 or 3. The two boolean methods wait for a reply, read one int where any nonzero value means
 * true, and recycle the reply. sendVoid goes one-way and reads nothing back.
 */
package ads.volley;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.mh_2;

import extras.ExtraParcel;
import binder.AbstractRemoteProxy;
import wrapper.ObjectWrapper;

public final class AdServiceProxy extends AbstractRemoteProxy implements CacheService {

    public AdServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final boolean queryBoolean(ObjectWrapper view, String shell, String script) {
        Parcel parcel = obtainParcel();
        mh_2.e(parcel, view);
        parcel.writeString(shell);
        parcel.writeString(script);
        Parcel response = transactAndRead(parcel, 1);
        boolean z = response.readInt() != 0;
        response.recycle();
        return z;
    }

    @Override
    public final void sendVoid(ObjectWrapper view) {
        Parcel parcel = obtainParcel();
        mh_2.e(parcel, view);
        transactOneway(parcel, 2);
    }

    @Override
    public final boolean queryWithExtra(ObjectWrapper view, ExtraParcel adSize) {
        Parcel parcel = obtainParcel();
        mh_2.e(parcel, view);
        mh_2.c(parcel, adSize);
        Parcel response = transactAndRead(parcel, 3);
        boolean z = response.readInt() != 0;
        response.recycle();
        return z;
    }

}
