package placerequests;

import java.util.List;

import placemodel.CircleArea;

/**
 * Stand-in for the Places SDK's SearchNearbyRequest (location restriction, place fields, max result
 * count); renamed placerequests.NearbySearchRequest in the decompiled MapDialog. The Places SDK is
 * not served here.
 */
public final class NearbySearchRequest {
    public final CircleArea locationRestriction;
    public final List placeFields;
    public final Integer maxResultCount;
    /** The request's optional cancellation token (getCancellationToken), read by app.core.AppController (the R8 copy of the SDK's client); no builder here sets one, so it stays null. */
    public com.google.android.gms.tasks.CancellationToken cancellationToken;

    NearbySearchRequest(CircleArea locationRestriction, List placeFields, Integer maxResultCount) {
        this.locationRestriction = locationRestriction;
        this.placeFields = placeFields;
        this.maxResultCount = maxResultCount;
    }

    public static NearbySearchRequestBuilder builder(CircleArea locationRestriction, List placeFields) {
        return new NearbySearchRequestBuilder(locationRestriction, placeFields);
    }
}
