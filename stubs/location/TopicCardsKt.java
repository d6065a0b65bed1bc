// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// TopicCardsKt = the proxy of the location manager service binder (its calls are binder.AbstractRemoteProxy's).
package location;

import android.os.IBinder;

import binder.AbstractRemoteProxy;

public class TopicCardsKt extends AbstractRemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public TopicCardsKt(IBinder binder) {
        super(binder, DESCRIPTOR, 0);
    }
}
