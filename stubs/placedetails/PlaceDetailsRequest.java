package placedetails;

import java.util.List;

/**
 * Stand-in for the Places SDK's place-details request (FetchPlaceRequest: place id, place fields,
 * optional session token), built by the R8-merged builder in app.loaders.WelcomeDone; the Places SDK
 * is not served in this build. Only the constructor; the token is held as Object since its renamed
 * class is not built with stubs.
 */
public final class PlaceDetailsRequest {
    public final String placeId;
    public final List placeFields;
    public final Object sessionToken;
    /** The request's optional cancellation token (getCancellationToken), read by app.core.AppController (the R8 copy of the SDK's client); no builder here sets one, so it stays null. */
    public com.google.android.gms.tasks.CancellationToken cancellationToken;

    public PlaceDetailsRequest(String placeId, List placeFields, Object sessionToken) {
        this.placeId = placeId;
        this.placeFields = placeFields;
        this.sessionToken = sessionToken;
    }
}
