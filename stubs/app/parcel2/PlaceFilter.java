package app.parcel2;

/**
 * Stand-in for the Places SDK's OpeningHours.HoursType (the Places SDK is not served here), under the renamed name
 * app.parcel2.PlaceFilter: the optional first value of app/core/AppController.buildOpeningHours (the AutoValue
 * OpeningHours builder). Callers only name the type.
 */
public final class PlaceFilter {
    private PlaceFilter() {}
}
