/*
 * A clickable text span that, when tapped, shows its ImageView and loads its URL into it through
 * Glide at a square size scaled by the font scale. It draws its text in a fixed green and at a
 * size taken from AppConfig.
 */
package app.editor;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import app.base3.BaseActivity;
import app.utils.CollectionUtils;

import com.bumptech.glide.request.RequestOptions;

public final class ImageLinkSpan extends ClickableSpan {

    public final BaseActivity activity;
    public final ImageView imageView;
    public final String imageUrl;
    /**
     * Both sides of the square; a font scale of 1.5 gives 180.
     */
    public final int imageSize;
    /**
     * Two less than AppConfig.getScreenDpi, converted with dpToPx each time the span is drawn.
     */
    public final int textSize;

    public ImageLinkSpan(BaseActivity activity, ImageView imageView, String imageUrl) {
        this.activity = activity;
        this.imageView = imageView;
        this.imageUrl = imageUrl;

        imageSize = (int) (AppConfig.getFontScale(activity) * 120);
        textSize = AppConfig.getScreenDpi(activity) - 2;
    }

    @Override
    public final void onClick(@NonNull View view) {

        BaseActivity context = this.activity;
        // The clicked view is not used; without an activity, an ImageView or a URL the tap is
        // ignored.
        if (context != null && this.imageView != null && !TextUtils.isEmpty(this.imageUrl)) {
            this.imageView.setVisibility(View.VISIBLE);

            // The application context ties the request to the app rather than to this activity.
            RequestOptions options = (new RequestOptions()).override(this.imageSize, this.imageSize);
            (com.bumptech.glide.Glide.with(context.getApplicationContext()).load(this.imageUrl)).apply(options).into(this.imageView);
        }

    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        BaseActivity context = this.activity;
        // Without an activity the paint is left unchanged.
        if (context == null) {
            return;
        }

        ds.setColor(context.getColor(R.color.new_green_color));
        ds.setTextSize(CollectionUtils.dpToPx(context, textSize));
    }
}
