// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// ListenerParcel = the parcel naming a listener registration: its op, the previous and new listener binders, and the key.
package location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class ListenerParcel implements Parcelable {
    public final int op;
    public final Object previous;
    public final Object listener;
    public final Object extra;
    public final String key;

    public ListenerParcel(int op, Object previous, Object listener, Object extra, String key) {
        this.op = op;
        this.previous = previous;
        this.listener = listener;
        this.extra = extra;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(op);
        dest.writeStrongBinder(previous instanceof IBinder ? (IBinder) previous : null);
        dest.writeStrongBinder(listener instanceof IBinder ? (IBinder) listener : null);
        dest.writeString(key);
    }
}
