package app.config2;

import android.os.IInterface;

/**
 * Stand-in for a measurement service callback binder (Firebase/Google Analytics measurement is not
 * served here): only what MeasurementServiceProxy needs, a binder interface it writes into the
 * parcel. Measurement is off, so no service calls it back.
 */
public interface BundleCallback extends IInterface {
}
