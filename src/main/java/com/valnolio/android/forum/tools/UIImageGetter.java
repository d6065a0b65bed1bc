/*
 * Supplies drawables for images in HTML shown in an EditText and loads them asynchronously with
 * Universal Image Loader. getDrawable returns a wrapper drawable at once and starts the load. When
 * the bitmap arrives, the listener sizes it, swaps it into the wrapper and sets the EditText's
 * text again so the span is laid out anew. It then puts the cursor back at the stored position.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valnolio.android.forum.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UIImageGetter implements Html.ImageGetter {
    private Context ctx;
    private DisplayImageOptions defaultOptions;
    private int dpi;
    private EditText editText;
    private ImageLoader imageLoader;
    /**
     * Cursor offset to restore after each image loads; -1 means none is set.
     */
    private int position = -1;
    private UrlImageDownloader urlDrawable;

    /**
     * Placeholder returned to Html. It draws whatever drawable the listener later assigns, so the
     * span updates without being replaced.
     */
    public class UrlImageDownloader extends BitmapDrawable {
        public Drawable drawable;

        public UrlImageDownloader(Resources res, String filepath) {
            super(res, filepath);
            this.drawable = new BitmapDrawable(res, filepath);
        }

        public void draw(Canvas canvas) {
            if (this.drawable != null) {
                this.drawable.draw(canvas);
            }
        }
    }

    private class SimpleListener extends SimpleImageLoadingListener {
        UrlImageDownloader urlImageDownloader;

        public SimpleListener(UrlImageDownloader downloader) {
            this.urlImageDownloader = downloader;
        }

        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            int w;
            int h;
            // Bundled emoticons are always drawn at double size
            if (!TextUtils.isEmpty(imageUri) && imageUri.contains("assets://high_emotions_2011/")) {
                w = loadedImage.getWidth() * 2;
                h = loadedImage.getHeight() * 2;
            } else {
                // Other images are scaled by the integer dpi factor passed to the constructor.
                w = loadedImage.getWidth() * UIImageGetter.this.dpi;
                h = loadedImage.getHeight() * UIImageGetter.this.dpi;
            }
            int newW = w;
            int newH = h;
            // Images wider than the EditText shrink to its width with the same aspect ratio; a
            // width of 0, before layout, skips this. Example: a 300x200 bitmap with dpi 2 becomes
            // 600x400, and in a field 480 wide it becomes 480x320.
            if (w > UIImageGetter.this.editText.getWidth() && UIImageGetter.this.editText.getWidth() > 0) {
                newW = UIImageGetter.this.editText.getWidth();
                newH = (newW * h) / w;
            }
            Drawable drawable = new BitmapDrawable(UIImageGetter.this.ctx.getResources(), loadedImage);
            drawable.setBounds(0, 0, newW, newH);
            this.urlImageDownloader.setBounds(0, 0, newW, newH);
            this.urlImageDownloader.drawable = drawable;
            UIImageGetter.this.editText.setText(UIImageGetter.this.editText.getText());
            // Clamps the stored offset to the text length, because setSelection throws for an
            // offset past the end of the text.
            UIImageGetter.this.position = UIImageGetter.this.editText.getText().length() < UIImageGetter.this.position ? UIImageGetter.this.editText.getText().length() : UIImageGetter.this.position;
            if (UIImageGetter.this.position >= 0) {
                UIImageGetter.this.editText.setSelection(UIImageGetter.this.position);
            }
            UIImageGetter.this.editText.requestFocus();
        }
    }

    public UIImageGetter(EditText text, Context ctx, int dpi) {
        this.ctx = ctx;
        this.editText = text;
        this.dpi = dpi;
        this.imageLoader = ImageLoader.getInstance();
        // Caches on disk only, decodes as RGB_565 and shows a placeholder while loading.
        this.defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(R.drawable.m01).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).build();
    }

    public Drawable getDrawable(String source) {
        this.urlDrawable = new UrlImageDownloader(this.ctx.getResources(), source);
        this.imageLoader.loadImage(source, this.defaultOptions, new SimpleListener(this.urlDrawable));
        return this.urlDrawable;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
