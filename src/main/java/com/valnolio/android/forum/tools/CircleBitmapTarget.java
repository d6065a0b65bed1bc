/*
 * Receives a Bitmap loaded by Glide and shows it as a circle-cropped drawable. Glide tracks the
 * view given to the superclass, while the drawable is set on the separate imageView field, and the
 * activity is used only to fetch Resources.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class CircleBitmapTarget extends ImageViewTarget {

    public final Activity activity;
    public final ImageView imageView;

    public CircleBitmapTarget(ImageView imageView, Activity activity, ImageView imageView2) {
        super(imageView);
        this.activity = activity;
        this.imageView = imageView2;
    }

    @Override
    public final void setResource(Object resource) {
        // The cast throws ClassCastException if the request delivers anything other than a Bitmap.
        Bitmap bitmap = (Bitmap) resource;
        this.setBitmap(bitmap);

    }

    public final void setBitmap(Bitmap raw) {
        // With no activity or target view the bitmap is dropped silently.
        if (this.activity == null || this.imageView == null) {
            return;
        }

        Resources res = this.activity.getResources();
        RoundedBitmapDrawable circleDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, raw);
        circleDrawable.setCircular(true);
        circleDrawable.invalidateSelf();

        this.imageView.setImageDrawable(circleDrawable);
    }
}
