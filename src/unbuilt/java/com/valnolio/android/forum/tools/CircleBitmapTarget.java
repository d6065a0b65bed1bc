package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import drawables.CircularBitmapDrawable;
import imaging.ImageTarget;

/**
 * Loads into the view given to the superclass, but shows the rounded result in the second
 * ImageView.
 */
public final class CircleBitmapTarget extends ImageTarget {

    public final Activity activity;
    public final ImageView imageView;

    public CircleBitmapTarget(ImageView imageView, Activity activity, ImageView imageView2) {
        super(imageView, 0);
        this.activity = activity;
        this.imageView = imageView2;
    }

    @Override
    public final void setResource(Object resource) {
        // Any resource other than a Bitmap throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        this.setBitmap(bitmap);

    }

    @Override
    public final void setBitmap(Bitmap raw) {
        if (this.activity == null || this.imageView == null) {
            return;
        }

        Resources res = this.activity.getResources();
        CircularBitmapDrawable circleDrawable = new CircularBitmapDrawable(res, raw);
        circleDrawable.circular = true;
        circleDrawable.applyGravity = true;
        // Half the shorter side, so a 200x120 bitmap gets radius 60.
        circleDrawable.cornerRadius = Math.min(circleDrawable.bitmapHeight, circleDrawable.bitmapWidth) / 2;
        circleDrawable.paint.setShader(circleDrawable.bitmapShader);
        circleDrawable.invalidateSelf();

        this.imageView.setImageDrawable(circleDrawable);
    }
}
