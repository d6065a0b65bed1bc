// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed; TypedParcelCreator builds it from a parcel. A data holder with only the members called:
// the constructor keeps its values in the order the creator reads them.
package app.parcel2;

import android.net.Uri;

public class MediaLinks {
    public final String value0;
    public final String value1;
    public final Uri value2;
    public final String value3;
    public final String value4;
    public final Uri value5;

    public MediaLinks(String value0, String value1, Uri value2, String value3, String value4, Uri value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
