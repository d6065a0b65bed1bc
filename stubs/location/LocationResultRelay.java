// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// LocationResultRelay = the one-shot listener that relays the first location result into the task source.
package location;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationResultRelay {
    public final LocationClient client;
    public final TaskCompletionSource source;

    public LocationResultRelay(LocationClient client, TaskCompletionSource source) {
        this.client = client;
        this.source = source;
    }
}
