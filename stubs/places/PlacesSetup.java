package places;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's static entry point (Places.initialize / Places.createClient), renamed
 * in the decompiled MapDialog. The Places SDK is not served in this build: initialize only records
 * the context, and createClient hands back a client whose searches fail without sending anything.
 */
public final class PlacesSetup {
    private static Context context;

    private PlacesSetup() {
    }

    public static void initialize(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /**
     * Ignores ctx and never checks initialize, unlike the SDK's createClient, which throws
     * IllegalStateException when Places is not initialized.
     */
    public static PlacesClient createClient(Context ctx) {
        return new PlacesClient();
    }
}
