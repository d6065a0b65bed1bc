// Stand-in for a Places SDK model class (com.google.android.libraries.places, not served here) that
// R8 renamed: the place implementation that callers cast a ParcelClassAnchor (Place) to for its
// fields. Holds only the members called (latLng and location are both read as the place's position;
// name and address go into the map marker's label).
package app.parcel2;

import com.google.android.gms.maps.model.LatLng;

public class PlaceDetails extends ParcelClassAnchor {
    public LatLng latLng;
    public LatLng location;
    public String name;
    public String address;
}
