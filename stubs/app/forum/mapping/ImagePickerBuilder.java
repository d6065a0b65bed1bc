package app.forum.mapping;

import android.app.Activity;

import imagesource.ImageProvider;

/**
 * Stand-in for the image picker library's builder (com.github.dhaval2404.imagepicker.ImagePicker
 * .Builder, whose picker activity answers under request code 2404), which this build does not
 * serve. R8 inlined the builder's setters (provider, crop, maxResultSize) into field writes, so the
 * callers set these fields and then call start(). Only what the callers use is here: the fields
 * keep what was asked, and start() opens nothing because no picker activity is in the build, so no
 * 2404 result ever comes back.
 */
public final class ImagePickerBuilder {

    public final Activity activity;
    public ImageProvider imageProvider = ImageProvider.BOTH;
    public float cropX;
    public float cropY;
    public boolean crop;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens nothing; ImagePicker's start launches its picker activity.
     */
    public void start() {
    }
}
