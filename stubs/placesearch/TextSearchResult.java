package placesearch;

import java.util.List;

/**
 * Stand-in for the Places SDK's SearchByTextResponse (its places list); renamed
 * placesearch.TextSearchResult in the decompiled MapSearchHandler. The Places SDK is not served here:
 * the PlacesClient stand-in fails every search, so no instance is ever made by a search.
 */
public final class TextSearchResult {
    public final List places;

    public TextSearchResult(List places) {
        this.places = places;
    }
}
