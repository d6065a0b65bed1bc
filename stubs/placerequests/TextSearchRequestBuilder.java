package placerequests;

import java.util.List;

/**
 * Stand-in for SearchByTextRequest.Builder of the Places SDK (not served in this build); the
 * decompiled MapDialog writes maxResultCount as a field.
 */
public final class TextSearchRequestBuilder {
    public final String textQuery;
    public final List placeFields;
    public Integer maxResultCount;

    TextSearchRequestBuilder(String textQuery, List placeFields) {
        this.textQuery = textQuery;
        this.placeFields = placeFields;
    }

    public TextSearchRequest build() {
        return new TextSearchRequest(textQuery, placeFields, maxResultCount);
    }
}
