package placerequests;

import java.util.List;

import placemodel.CircleArea;

/**
 * Stand-in for SearchNearbyRequest.Builder of the Places SDK (not served in this build); the
 * decompiled MapDialog writes maxResultCount as a field.
 */
public final class NearbySearchRequestBuilder {
    public final CircleArea locationRestriction;
    public final List placeFields;
    public Integer maxResultCount;

    NearbySearchRequestBuilder(CircleArea locationRestriction, List placeFields) {
        this.locationRestriction = locationRestriction;
        this.placeFields = placeFields;
    }

    public NearbySearchRequest build() {
        return new NearbySearchRequest(locationRestriction, placeFields, maxResultCount);
    }
}
