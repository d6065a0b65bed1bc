package app.editor;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/**
 * Utility helper for loading images via Glide.
 */
public final class GlideImageLoader {

    /**
     * Holds no state. loadImage is static, so this instance is not needed to call it.
     */
    public static final GlideImageLoader INSTANCE = new GlideImageLoader();

    /**
     * Loads an image into the target [ImageView] using Glide.
     *
     * @param context   Context used to initialize Glide.
     * @param target    Destination ImageView.
     * @param imageUrl  Image URL.
     * @param width     Requested image width.
     * @param height    Requested image height.
     */
    public static void loadImage(Context context, ImageView target, String imageUrl, int width, int height) {
        // Returns without making any request when e_2.n rejects the context.
        if (!com.bumptech.glide.e_2.isContextAlive(context)) {
            return;
        }

        ((RequestBuilder) com.bumptech.glide.Glide.get(context).getRequestManagerRetriever()
                .get(context)
                .load(imageUrl)
                .override(width, height))
                .into(target);
    }
}
