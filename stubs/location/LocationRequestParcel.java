// Stand-in for a Play Services location internal (the fused location client's remote-call plumbing; the
// library's own classes are obfuscated and not public), for the R8 copy of that code in app/holder/ResourceHolder (the
// getCurrentLocation RemoteCall kind) and app/core/flags/MultiTask. Only the members called. There is no Play Services
// app here: the client is never connected, so its getService() throws and nothing is sent.
// LocationRequestParcel = the older service's wrapper of a LocationRequest with its flags and expiry.
package location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public class LocationRequestParcel implements Parcelable {
    public final LocationRequest request;
    public final Object clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarse;
    public final boolean exemptFromThrottle;
    public final boolean bypass;
    public final long maxUpdateAge;

    public LocationRequestParcel(LocationRequest request, Object clients, boolean hideFromAppOps, boolean forceCoarse,
            boolean exemptFromThrottle, boolean bypass, long maxUpdateAge) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarse = forceCoarse;
        this.exemptFromThrottle = exemptFromThrottle;
        this.bypass = bypass;
        this.maxUpdateAge = maxUpdateAge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.writeParcelable(dest, request);
        dest.writeLong(maxUpdateAge);
    }
}
