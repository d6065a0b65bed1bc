package org.sufficientlysecure.htmltextview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

/**
 * Stand-in for html-textview's HtmlHttpImageGetter (library not served here), with only the members
 * the market item holders call. It fetches nothing: each img tag gets an empty zero-size drawable,
 * so the HTML text shows without its pictures.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;
    private boolean compressImage;
    private int qualityImage = 50;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    public void enableCompressImage(boolean enable, int quality) {
        compressImage = enable;
        qualityImage = quality;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The library downloads the image; this stub returns an empty drawable.
        ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
        drawable.setBounds(0, 0, 0, 0);
        return drawable;
    }
}
