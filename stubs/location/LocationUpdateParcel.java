// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// LocationUpdateParcel = the older service's update registration: op, request parcel, listener binders and key.
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationUpdateParcel implements Parcelable {
    public final int op;
    public final LocationRequestParcel request;
    public final Object pendingIntent;
    public final Object listener;
    public final Object callback;
    public final Object resultBinder;
    public final String key;

    public LocationUpdateParcel(int op, LocationRequestParcel request, Object pendingIntent, Object listener, Object callback,
            Object resultBinder, String key) {
        this.op = op;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.listener = listener;
        this.callback = callback;
        this.resultBinder = resultBinder;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(op);
        ParcelWriter.writeParcelable(dest, request);
        dest.writeStrongBinder(listener instanceof IBinder ? (IBinder) listener : null);
        dest.writeStrongBinder(resultBinder instanceof IBinder ? (IBinder) resultBinder : null);
        dest.writeString(key);
    }
}
