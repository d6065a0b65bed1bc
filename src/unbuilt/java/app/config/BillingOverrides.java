/*
 * Reads whether billing overrides testing is enabled in the app's manifest meta-data. A second
 * constructor instead sets up a listener, a cache and a list, then registers a callback. Only an
 * instance whose holder is a Context can answer the query.
 */
package app.config;

import android.content.Context;

import com.google.android.gms.internal.play_billing.j1_2;

import java.util.ArrayList;

import app.creators.FragmentCreator;
import app.listeners.NoOpListener;
import app.shape.FlagSupplier;

public final class BillingOverrides {
    public final Object holder;
    public volatile Object listener;
    public volatile Object cache;

    public BillingOverrides(FragmentCreator fragmentCreator) {
        NoOpListener loadedPagesProxy = new NoOpListener();
        FlagSupplier cacheFactory = new FlagSupplier(5);
        this.listener = loadedPagesProxy;
        this.holder = new ArrayList<>();
        this.cache = cacheFactory;
        // Registration comes last, so the callback sees every field already assigned.
        fragmentCreator.register(new OverridesCallback(this));
    }

    public BillingOverrides(Object securityCheckClient) {
        this.holder = securityCheckClient;
    }

    public boolean isBillingOverridesTestingEnabled() {
        // The cast is outside the try, so a holder that is not a Context throws instead of
        // returning false.
        Context context = (Context)this.holder;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which loads the meta-data bundle that the
            // lookup reads.
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128)
                    .metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            j1_2.f("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
