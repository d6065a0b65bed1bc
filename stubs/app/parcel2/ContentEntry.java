// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator builds it from a parcel. A data holder with only the members called:
// the constructor keeps its values in the order the creator reads them.
package app.parcel2;

public class ContentEntry {
    public final ContentRef value0;
    public final EntryKind value1;
    public final EntryDetail value2;
    public final boolean value3;

    public ContentEntry(ContentRef value0, EntryKind value1, EntryDetail value2, boolean value3) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
}
