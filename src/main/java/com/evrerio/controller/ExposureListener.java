/*
 * Receives each exposure measurement: the exposed percentage plus the exposed, visible and
 * location rectangles.
 */
package com.evrerio.controller;

import android.graphics.Rect;

public interface ExposureListener {

    void onExposureMeasured(double exposurePercent, Rect exposedRect,
                            Rect visibleRect,
                            Rect locationRect);
}
