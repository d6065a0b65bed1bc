package app.compose.session;

import geometry.Rect;

import layout.LayoutCoordinates;

import resource.Density;

/**
 * Supplies density and layout measurements to a session.
 */
public interface SessionSource {
    Density getDensity();

    long measureSize(LayoutCoordinates coordinates);

    Rect getIntrinsics(LayoutCoordinates coordinates);
}
