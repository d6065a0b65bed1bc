/*
 * Handles the crop screen's wheel gestures and scale readout for a UCropActivity held in target.
 * mode chooses the behaviour: 1 rotates the image around the crop rectangle's center and refreshes
 * the angle label, and any other value zooms by an amount scaled to the image's scale range.
 * Scroll start calls the image's f method, and scroll end has the image wrap the crop bounds
 * again.
 */
package app.ucrop.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import cropview.TransformListener;

import java.util.Locale;

import wheel.ScrollListener;

/** Rotation and scale wheel callbacks for UCropActivity, chosen by mode. */
public final class CropControls implements TransformListener, ScrollListener {
    public final int mode;         // 1 drives rotation, other values drive scale
    public Object target;

    public CropControls(UCropActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    public CropControls() {
        this.mode = 4;
    }

    public static final CropControls DEFAULT = new CropControls();

    @Override
    public void onScrollEnd() {
        switch (mode) {
            // Releasing the wheel lets the image settle so it covers the crop rectangle again.
            case 1 -> ((UCropActivity) target).l.setImageToWrapCropBounds(true);
            default -> ((UCropActivity) target).l.setImageToWrapCropBounds(true);
        }
    }

    @Override
    public void onScroll(float delta) {
        switch (mode) {
            case 1 -> {
                UCropActivity activity = (UCropActivity) target;
                GestureCropImageView cropImage = activity.l;
                // Every 42 units of scroll turn the image one degree, e.g. delta 84 rotates it 2
                // degrees.
                float angle = delta / 42f;
                float centerX = cropImage.R.centerX();
                float centerY = cropImage.R.centerY();
                Matrix matrix = cropImage.g;
                if (angle != 0.0f) {
                    matrix.postRotate(angle, centerX, centerY);
                    cropImage.setImageMatrix(matrix);
                    TransformListener angleListener = cropImage.j;
                    if (angleListener != null) {
                        float[] matrixValues = cropImage.f;
                        matrix.getValues(matrixValues);
                        // For rotation combined with uniform scaling, entry 1 holds minus the sine
                        // and entry 0 the cosine, so atan2 yields the negative angle in radians;
                        // negating it and multiplying by 180 over pi gives degrees.
                        double rotation = -(Math.atan2(matrixValues[1], matrixValues[0]) * 57.29577951308232);
                        TextView angleText = angleListener.target.R;
                        if (angleText != null) {
                            // Shows one decimal and a degree sign, e.g. 12.34 becomes 12.3°.
                            angleText.setText(String.format(Locale.getDefault(), "%.1f\u00b0", (float) rotation));
                        }
                    }
                }
            }
            default -> {
                UCropActivity activity = (UCropActivity) this.target;
                GestureCropImageView imageView = activity.l;
                if (delta > 0.0f) {
                    // The zoom step spreads the scale range over 15000 scroll units, e.g. min 1,
                    // max 4 and delta 500 add 0.1.
                    float newScale = imageView.getCurrentScale() + (delta * ((imageView.getMaxScale() - imageView.getMinScale()) / 15000f));
                    // Zooming in passes the absolute target scale to i, around the crop center.
                    imageView.i(newScale, imageView.R.centerX(), imageView.R.centerY());
                } else {
                    float newScale = imageView.getCurrentScale() + (delta * ((imageView.getMaxScale() - imageView.getMinScale()) / 15000f));
                    RectF cropRect = imageView.R;
                    float centerX = cropRect.centerX();
                    float centerY = cropRect.centerY();
                    // Zooming out applies the relative factor through h only while the result
                    // stays at or above the minimum scale; a step that would go below it is
                    // dropped.
                    if (newScale >= imageView.getMinScale()) {
                        imageView.h(newScale / imageView.getCurrentScale(), centerX, centerY);
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStart() {
        switch (mode) {
            case 1 -> ((UCropActivity) target).l.f();
            default -> ((UCropActivity) target).l.f();
        }
    }

    /** Shows the scale as a percentage. */
    public void showScalePercent(float scale) {
        android.widget.TextView scaleText = ((UCropActivity) target).S;
        if (scaleText != null) {
            java.util.Locale locale = java.util.Locale.getDefault();
            // The scale is truncated to a whole percentage, e.g. 1.257 shows 125%.
            scaleText.setText(String.format(locale, "%d%%", (int) (scale * 100.0f)));
        }
    }
}
