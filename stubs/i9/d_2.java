package i9;

import android.graphics.Bitmap;
import android.os.Build;

import coil.size.Dimension;
import coil.size.Scale;

/**
 * Facade for the renamed static holder i9.d_2 (coil.util's -Utils/-Bitmaps, internal to Coil and
 * named with a hyphen, so no caller can reach it): a = VALID_TRANSFORMATION_CONFIGS, d = Dimension.toPx(scale),
 * each as Coil 2.7 defines it.
 */
public final class d_2 {
    private d_2() {
    }

    /** The bitmap configs transformations accept (RGBA_F16 only from API 26). */
    public static final Bitmap.Config[] a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    /** A pixel dimension is its px; an undefined one is the extreme the scale asks for. */
    public static int d(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
