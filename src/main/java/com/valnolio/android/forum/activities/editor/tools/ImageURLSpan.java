/*
 * Draws an img tag in green at the reduced font size, and on click shows the preview ImageView and
 * loads the tag's src URL into it with Glide.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;

public class ImageURLSpan extends ClickableSpan {
    private final Activity ac;
    private final ImageView preview;
    private final String url;
    private final int size;
    private final int font;

    public ImageURLSpan(Activity ac, ImageView preview, String url) {
        this.ac = ac;
        this.preview = preview;
        this.url = url;
        // Preview edge in pixels: 120 times the stored density factor, truncated, e.g. 2.75 gives
        // 330; Glide then sizes the image to size by size.
        this.size = Float.valueOf(KeepParamTools.floatDPI(ac) * 120).intValue();
        this.font = KeepParamTools.font(ac) - 2;
    }

    /**
     * Does not call super, so ClickableSpan's default link colour and underline never apply.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        if (ac == null || tp == null) {
            return;
        }
        tp.setColor(ContextCompat.getColor(ac, R.color.new_green_color));
        tp.setTextSize(UtilTools.getPixel(ac, font));
    }

    @Override
    public void onClick(View widget) {
        // A tag whose src could not be parsed has a null url, and clicking it does nothing.
        if (ac == null || preview == null || TextUtils.isEmpty(url)) {
            return;
        }

        preview.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        options = options.override(size, size);
        Glide.with(ac)
             .load(url)
             .apply(options)
             .into(preview);
    }
}
