// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// LocationClient = the fused location GmsClient: a real BaseGmsClient over TopicCardsKt, with the listener entries it keeps.
package location;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class LocationClient extends BaseGmsClient<IInterface> {
    /** Listener entries by their ListenerKey; callers lock this map while they change it. */
    public final Map<Object, Object> listeners = new HashMap<>();

    public LocationClient(Context context, Looper looper) {
        super(context, looper, 23, null, null, null);
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new TopicCardsKt(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return TopicCardsKt.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    /** Drops the entry registered under key; with no service bound there is no one else to tell. */
    public void removeListener(ListenerHolder.ListenerKey key, boolean quiet, TaskCompletionSource source) throws RemoteException {
        Object entry;
        synchronized (listeners) {
            entry = listeners.remove(key);
        }
        source.trySetResult(entry != null);
    }
}
