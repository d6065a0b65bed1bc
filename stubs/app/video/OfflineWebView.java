package app.video;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

import forum.model.FilterOption;
import selector.FilterDataSource;

/**
 * Stand-in for PictureSelector's BasePreviewHolder (com.luck.picture.lib.adapter.holder.BasePreviewHolder),
 * a library that is not served here, under the name app/video/VideoViewHolder extends. Only the members that holder
 * and its listeners (VideoClickListener, ItemCallback) use: the selector config (one shared instance, as the library's
 * SelectorProviders hands every holder the same config), the screen sizes, the cover image, the bound media and the
 * preview event listener; bind runs the library's steps (keep the media, load the cover, size the page, install the
 * tap and long-press listeners). Video hooks do nothing in the base, as in the library.
 */
public abstract class OfflineWebView extends RecyclerView.ViewHolder {

    /** The preview screen's events the holders raise (OnPreviewEventListener: video title, item click). */
    public interface PreviewListener {
        void setTitle(String title);

        void onItemClicked();
    }

    static final FilterDataSource SHARED_CONFIG = new FilterDataSource();

    public final FilterDataSource config;
    public final int screenWidth;
    public final int screenHeight;
    public final int contentHeight;
    public final ImageView coverView;
    public FilterOption media;
    public PreviewListener previewListener;

    public OfflineWebView(View itemView) {
        super(itemView);
        this.config = SHARED_CONFIG;
        DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
        this.contentHeight = metrics.heightPixels;
        this.coverView = itemView.findViewById(R.id.preview_image);
    }

    public void bind(FilterOption media, int position) {
        this.media = media;
        loadImage(media, -1, -1);
        bindLayout(media);
        setTapListener();
        setLongClickListener(media);
    }

    public abstract void loadImage(FilterOption media, int width, int height);

    /** Sizes the page for the media; the base keeps the layout as inflated. */
    public void bindLayout(FilterOption media) {
    }

    public void setTapListener() {
    }

    public void setLongClickListener(FilterOption media) {
    }

    public void toggleVideo() {
    }

    public void attachPlayer() {
    }

    public void detachPlayer() {
    }

    public void releasePlayer() {
    }

    public boolean isVideoPlaying() {
        return false;
    }
}
