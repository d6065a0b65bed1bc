// Stand-in for the Places SDK's Place model class (com.google.android.libraries.places, not served
// here), renamed by R8. Callers use it as a type and for its class loader only.
package app.parcel2;

/** The place model type (Places SDK Place); its class loader resolves the nested parcelables. */
public abstract class ParcelClassAnchor {
}
