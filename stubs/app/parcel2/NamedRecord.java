// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator builds it from a parcel. A data holder with only the members called:
// the constructor keeps its values in the order the creator reads them.
package app.parcel2;

import java.util.ArrayList;

public class NamedRecord {
    public final String value0;
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final ArrayList value7;
    public final ArrayList value8;
    public final String value9;

    public NamedRecord(String value0, String value1, String value2, String value3, String value4, String value5, String value6, ArrayList value7, ArrayList value8, String value9) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }
}
