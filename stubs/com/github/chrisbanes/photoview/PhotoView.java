// Stand-in for chrisbanes' PhotoView (its artifact is not served here): a plain image view
// that shows its image without pinch zoom. Its display matrix therefore never changes, so a matrix
// listener is kept but never told anything.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnMatrixChangedListener matrixChangeListener;

    /**
     * Never called; PhotoView calls it on zoom.
     */
    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        this.matrixChangeListener = listener;
    }
}
