package app.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import forum.model.FilterOption;

/**
 * Stand-in for PictureSelector's preview page holder (BasePreviewHolder), a library that is not
 * served here. Only what app.market.adapter.CheckoutAdapter (the preview pager's kind) calls: it
 * inflates the page layout it is given and shows nothing else; no video or audio is played.
 */
public class PreviewHolder extends RecyclerView.ViewHolder {
    /** The preview's event listener the adapter hands over (OnPreviewEventListener); never called here. */
    public Object callback;

    public PreviewHolder(View itemView) {
        super(itemView);
    }

    /** Inflates layoutId into parent (not attached) as the library's factory does; viewType is not read. */
    public static PreviewHolder create(ViewGroup parent, int viewType, int layoutId) {
        return new PreviewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Binds the media at position: the stand-in has no player or image loader, so nothing is shown. */
    public void bind(FilterOption media, int position) {
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void release() {
    }
}
