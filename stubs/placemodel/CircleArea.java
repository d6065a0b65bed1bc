package placemodel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's CircularBounds (centre and radius in metres), the location
 * restriction of a nearby search; renamed placemodel.CircleArea in the decompiled MapDialog. The
 * Places SDK is not served in this build.
 */
public final class CircleArea {
    public final LatLng center;
    public final double radius;

    public CircleArea(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
    }
}
