package placesearch;

import java.util.List;

/**
 * Stand-in for the Places SDK's SearchNearbyResponse (its places list); renamed
 * placesearch.NearbySearchResult in the decompiled MapSearchHandler. The Places SDK is not served
 * here: the PlacesClient stand-in fails every search, so no instance is ever made by a search.
 */
public final class NearbySearchResult {
    public final List places;

    public NearbySearchResult(List places) {
        this.places = places;
    }
}
