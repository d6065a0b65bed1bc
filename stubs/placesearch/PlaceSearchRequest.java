// Stand-in for an R8-renamed Places SDK widget-options class (com.google.android.libraries.places is
// not served here): variant and orientation codes, a list of l6_2 constants, an int, an optional
// flag and two x6_2 values, in the order TypedParcelCreator reads them. A data holder only.
package placesearch;

import com.google.android.libraries.places.internal.x6_2;

import java.util.ArrayList;

public class PlaceSearchRequest {
    public final int variant;
    public final int orientation;
    public final ArrayList items;
    public final int value;
    public final Boolean option;
    public final x6_2 first;
    public final x6_2 second;

    public PlaceSearchRequest(int variant, int orientation, ArrayList items, int value, Boolean option, x6_2 first, x6_2 second) {
        this.variant = variant;
        this.orientation = orientation;
        this.items = items;
        this.value = value;
        this.option = option;
        this.first = first;
        this.second = second;
    }
}
