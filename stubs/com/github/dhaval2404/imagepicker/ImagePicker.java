// Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker is not served here).
// Only the members called: with(activity).maxResultSize(w, h).createIntent(callback) hands the
// callback a plain system picker intent for one image (ACTION_GET_CONTENT, image/*), carrying the
// requested maximum size as extras; there is no crop/compress screen. cameraOnly()/galleryOnly()
// .start(requestCode) (market PostPhotoFragment) start the system camera (ACTION_IMAGE_CAPTURE) or
// that same picker for a result under requestCode.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {

    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private int maxWidth;
        private int maxHeight;
        private boolean cameraOnly;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public Builder cameraOnly() {
            this.cameraOnly = true;
            return this;
        }

        public Builder galleryOnly() {
            this.cameraOnly = false;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = cameraOnly ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : new Intent(Intent.ACTION_GET_CONTENT);
            if (!cameraOnly) {
                intent.setType("image/*");
            }
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, requestCode);
        }

        /**
         * The size extras are only carried; the library's own picker activity would scale the
         * result.
         */
        public void createIntent(Function1<Intent, Unit> onResult) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            onResult.invoke(intent);
        }
    }
}
