// Stand-in for chrisbanes' PhotoView listener (its artifact is not served here): told the displayed
// rectangle each time the image's display matrix changes.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
