package config;

/**
 * Stand-in for the Places SDK's API-config holder (com.google.android.libraries.places internals, not served
 * here), whose INSTANCE app.core.AppController reads before each request: isInitialized() = whether
 * Places.initialize ran (here the places.PlacesSetup stand-in), apiKey() = the key it was given (the stand-in takes
 * none: ""). Nothing is sent with it.
 */
public final class ApiConfigStore {
    public static final ApiConfigStore INSTANCE = new ApiConfigStore();

    private ApiConfigStore() {}

    public boolean isInitialized() {
        return places.PlacesSetup.isInitialized();
    }

    public String apiKey() {
        return "";
    }
}
