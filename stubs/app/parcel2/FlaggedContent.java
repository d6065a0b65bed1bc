// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator builds it from a parcel. A data holder with only the members called:
// the constructor keeps its values in the order the creator reads them.
package app.parcel2;

public class FlaggedContent {
    public final ContentRef value0;
    public final boolean value1;

    public FlaggedContent(ContentRef value0, boolean value1) {
        this.value0 = value0;
        this.value1 = value1;
    }
}
