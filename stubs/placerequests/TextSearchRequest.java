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
    /** The request's optional cancellation token (getCancellationToken), read by app.core.AppController (the R8 copy of the SDK's client); no builder here sets one, so it stays null. */
    public com.google.android.gms.tasks.CancellationToken cancellationToken;

    TextSearchRequest(String textQuery, List placeFields, Integer maxResultCount) {
        this.textQuery = textQuery;
        this.placeFields = placeFields;
        this.maxResultCount = maxResultCount;
    }

    public static TextSearchRequestBuilder builder(String textQuery, List placeFields) {
        return new TextSearchRequestBuilder(textQuery, placeFields);
    }
}
