/*
 * Produces a blurred, one-eighth-size copy of a bitmap for Glide using RenderScript's intrinsic
 * blur. The constructor keeps the application context and checks the fixed radius. transform
 * downsizes the bitmap, blurs it into a new bitmap, and releases every RenderScript object it
 * created. equals, hashCode and updateDiskCacheKey describe the transformation to Glide from the
 * fixed ID, radius and scale.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import errors.Failures;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * Blurs a downscaled copy of the bitmap with RenderScript.
 */
public final class BlurTransformation extends BitmapTransformation {

    /**
     * Application context from the constructor; transform uses it to create a RenderScript context
     * on each call.
     */
    public final Context appContext;

    public BlurTransformation(Context context) {
        Context appContext = context.getApplicationContext();
        this.appContext = Objects.requireNonNull(appContext);
        float radius = RADIUS;
        // Checks the constant RADIUS against the 0 to 25 range that ScriptIntrinsicBlur accepts.
        if (radius >= MIN_RADIUS && radius <= MAX_RADIUS) {
            // valid
        } else  {
           // fail() always throws
           Failures.fail(MSG_INVALID_RADIUS);
           throw null;
        }
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        bitmapPool.getClass();
        toTransform.getClass();
        // Each side is multiplied by 0.125 and rounded, so 1000x800 becomes 125x100; a side under
        // 4 pixels rounds to 0, which createScaledBitmap rejects.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(toTransform, Math.round(toTransform.getWidth() * SCALE), Math.round(toTransform.getHeight() * SCALE), /* filter= */ false);

        // Target bitmap with the scaled bitmap's size; the blur result is copied into it and it is
        // returned.
        Bitmap transformed = Bitmap.createBitmap(scaledBitmap);
        transformed.getClass();
        final RenderScript renderScript = RenderScript.create(appContext);
        // U8_4 is four unsigned bytes per pixel, one per colour channel.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        final Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
        final Allocation output = Allocation.createFromBitmap(renderScript, transformed);
        try {
            blur.setRadius(RADIUS);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(transformed);
        }finally {
            // Runs even if the blur throws, so the scaled input and all native RenderScript
            // objects are released; only the transformed bitmap outlives the call.
            scaledBitmap.recycle();
            input.destroy();
            output.destroy();
            blur.destroy();
            renderScript.destroy();
        }
        return transformed;
    }


    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if(o instanceof BlurTransformation) {
            BlurTransformation that = (BlurTransformation) o;
            return Float.valueOf(RADIUS).equals(RADIUS) && Float.valueOf(SCALE).equals(SCALE);
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
                "com.google.android.libraries.places.widget.internal.placedetails.photoviewer.BlurTransformation",
                RADIUS,
                SCALE);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.getClass();
        byte[] bytes = ID_BYTES.getBytes(Key.CHARSET);
        bytes.getClass();
        messageDigest.update(bytes);
        // radius and scale are written as tenths, truncated to a byte
        messageDigest.update((byte) (int) (RADIUS * 10));
        // With the constants, 250 wraps to the byte -6 and 1.25 truncates to 1.
        messageDigest.update((byte) (int) (SCALE * 10));
    }

    private static final String ID_BYTES = "blurred";
    private static final float RADIUS = 25.0F;
    private static final float SCALE = 0.125f;

    private static final float MIN_RADIUS = 0.0F;
    private static final float MAX_RADIUS = 25.0F;

    private static final String MSG_INVALID_RADIUS = "Blur radius must be between 0 and 25!";
}
