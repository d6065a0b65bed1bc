// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// LocationCallbackBinder = the binder through which the service hands back the current location into the task source.
package location;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationCallbackBinder extends Binder {
    public final TaskCompletionSource source;

    public LocationCallbackBinder(TaskCompletionSource source) {
        this.source = source;
    }
}
