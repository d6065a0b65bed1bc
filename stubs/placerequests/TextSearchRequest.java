package placerequests;

import java.util.List;

/**
 * Stand-in for the Places SDK's SearchByTextRequest (query, place fields, max result count); renamed
 * placerequests.TextSearchRequest in the decompiled MapDialog. The Places SDK is not served here.
 */
public final class TextSearchRequest {
    public final String textQuery;
    public final List placeFields;
    public final Integer maxResultCount;

    TextSearchRequest(String textQuery, List placeFields, Integer maxResultCount) {
        this.textQuery = textQuery;
        this.placeFields = placeFields;
        this.maxResultCount = maxResultCount;
    }

    public static TextSearchRequestBuilder builder(String textQuery, List placeFields) {
        return new TextSearchRequestBuilder(textQuery, placeFields);
    }
}
