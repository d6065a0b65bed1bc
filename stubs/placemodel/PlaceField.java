package placemodel;

/**
 * Stand-in for the Places SDK's Place.Field enum (renamed placemodel.PlaceField in the decompiled
 * MapDialog); only the fields the project asks for. The Places SDK is not served in this build.
 */
public enum PlaceField {
    ID,
    LOCATION,
    DISPLAY_NAME
}
