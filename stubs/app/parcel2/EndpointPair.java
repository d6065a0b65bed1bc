// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator builds it from a parcel. A data holder with only the members called:
// the constructor keeps its values in the order the creator reads them.
package app.parcel2;

public class EndpointPair {
    public final Endpoint value0;
    public final Endpoint value1;

    public EndpointPair(Endpoint value0, Endpoint value1) {
        this.value0 = value0;
        this.value1 = value1;
    }
}
