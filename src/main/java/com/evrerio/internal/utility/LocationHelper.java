/*
 * Returns the device's last known location from a process-wide singleton.
 * LocationHelperFactory.get creates that singleton on first use, from the first Context it is
 * given. getBestLocation picks a provider from the permission mask of the inherited
 * PermissionHelper. It returns null when there is no LocationManager or the mask is not positive.
 */
package com.evrerio.internal.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.lang.ref.WeakReference;

import sz.k;

public final class LocationHelper extends ContextBase {
    /**
     * volatile so that a value written inside the factory's synchronized block is seen by threads
     * that read it through getInstance without the lock.
     */
    public static volatile LocationHelper instance;
    public static final LocationHelperFactory factory = new LocationHelperFactory();
    public final LocationManager locationManager;

    public static LocationHelper getInstance() {
        return instance;
    }

    public static void setInstance(LocationHelper locationHelper) {
        instance = locationHelper;
    }

    public LocationHelper(Context context) {
        super(new WeakReference<>(context));

        Object o = context != null ? context.getSystemService(Context.LOCATION_SERVICE) : null;
        // Stays null when the context was null or the service is not a LocationManager;
        // getBestLocation then skips straight to the "score-0" log and returns null.
        locationManager = ((o instanceof LocationManager) ? (LocationManager) o : null);

    }


    @SuppressLint("MissingPermission")
    public final Location getBestLocation() {
        Location location = null;
        String str;

        LocationManager manager = locationManager;
        if (manager != null) {
            int score = getHelper().getLocationPermissionMask();
            if (score > 0) {
                VponLog.logger.info("VponLocation", "getLastKnownLocation.score-1 : " + score);
                // Example: mask 3 reads the "passive" provider and mask 1 the "network" provider;
                // mask 0 or less never reaches this choice.
                if (score >= 2) {
                    str = "passive";
                } else {
                    str = "network";
                }
                location = manager.getLastKnownLocation(str);
                return location;
            }

        }
        VponLog.logger.info("VponLocation", "getLastKnownLocation.score-0 : 0");


        return location;

    }

    public static final class LocationHelperFactory {

        /**
         * Only the first call builds the instance; later calls return it and ignore their own
         * context. Locking on this factory object means concurrent first calls still end up with a
         * single instance.
         */
        public final LocationHelper get(Context context) {
            LocationHelper locationHelper = null;
            synchronized (this) {
                if (LocationHelper.getInstance() == null) {
                    LocationHelper.setInstance(new LocationHelper(context));
                }
                locationHelper = LocationHelper.getInstance();

                if (locationHelper == null) {
                    k.h("singletonInstance");
                    throw null;
                }
                return locationHelper;
            }
        }
    }
}
