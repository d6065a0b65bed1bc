/*
 * Supplies what a session needs from layout: the current Density, plus a packed size and an
 * intrinsic Rect for given LayoutCoordinates.
 */
package app.compose.session;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.unit.Density;

public interface SessionSource {
    Density getDensity();

    long measureSize(LayoutCoordinates coordinates);

    Rect getIntrinsics(LayoutCoordinates coordinates);
}
