// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator reads it as a nested parcelable of a place. Holds only the members called.
package app.parcel2;

public class Endpoint {
}
