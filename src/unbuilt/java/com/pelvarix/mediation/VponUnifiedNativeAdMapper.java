/*
 * Maps a VponNativeAd onto the v_2 native ad mapper. The constructor copies whichever text fields
 * and rating are present, sets both override flags, wraps the ad in a new VponMediaView and, when
 * a drawable map is supplied, builds the icon from it. trackViews later hands the container to the
 * ad's registerViewForInteraction.
 */
package com.pelvarix.mediation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import com.evrerio.ads.VponAdLoader;
import com.evrerio.ads.VponMediaView;
import com.evrerio.ads.VponNativeAd;

import java.util.HashMap;
import java.util.Map;

import pb.c_2;

import yb.v_2;

final class VponUnifiedNativeAdMapper
        extends v_2 {
    private static final String LOG_TAG = "AdLoaderMapper";
    final static String KEY_ICON = "_vpon_icon";
    final static String KEY_COVER_IMAGE = "_vpon_cover_image";

    /**
     * For a URL ending in a.png the extension is png and the result is image/png; when
     * getMimeTypeFromExtension knows no type it returns null, which becomes an empty string.
     */
    public static String getMimeType(String url) {
        String type = "";
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
            if (type == null) {
                type = "";
            }
        }
        return type;
    }

    private final VponNativeAd nativeAd;

    @Override
    public void trackViews(View container, Map<String, View> clickableAssets,
                           Map<String, View> nonClickableAssets) {
        Log.d(LOG_TAG, "trackViews invoked!!");
        nativeAd.registerViewForInteraction(container);
    }

    public VponUnifiedNativeAdMapper(final Context context,
                                     VponAdLoader vponNativeAd,
                                     final VponNativeAd myNativeAd,
                                     HashMap<String, Drawable> drawableMap) {

        this.nativeAd = myNativeAd;
        // Each text field and the rating are copied only when non-null; otherwise that setter is
        // not called.
        if (nativeAd.getTitle() != null) {
            setHeadline(nativeAd.getTitle());
        }

        if (nativeAd.getAdvertiseLabel() != null) {
            setAdvertiser(nativeAd.getAdvertiseLabel());
        }

        if (nativeAd.getBody() != null) {
            setBody(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() != null) {
            setCallToAction(nativeAd.getCallToAction());
        }

        if (nativeAd.getRating() != null) {
            setStarRating(nativeAd.getRating().getValue());
        }


        setOverrideClickHandling(true);
        setOverrideImpressionRecording(true);

        VponMediaView mediaView = new VponMediaView(context);
        mediaView.setNativeAd(nativeAd);
        setMediaView(mediaView);

        if (drawableMap != null) {
            if (nativeAd.getIcon() != null) {
                // The drawable comes from the map under KEY_ICON and is null when the map has no
                // such entry; the Uri is parsed from the icon's URL.
                VponNativeMappingImage icon =
                        new VponNativeMappingImage(drawableMap.get(KEY_ICON),
                                Uri.parse(nativeAd.getIcon().getUrl()));
                setIcon(icon);
            }
        }

        if (nativeAd.getMediaContent() != null) {
            // Video content is flagged only when media content exists; otherwise
            // setHasVideoContent is not called.
            setHasVideoContent(nativeAd.getMediaContent().hasVideoContent());
        }
    }

    /**
     * Image that holds a drawable and a Uri, with a fixed scale of 1.
     */
    public class VponNativeMappingImage extends c_2 {
        private Drawable drawable;
        private Uri uri;

        public VponNativeMappingImage(final Drawable drawable, final Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

        @Override
        public double getScale() {
            return 1d;
        }

        @Override
        public Uri getUri() {
            return uri;
        }
    }
}
