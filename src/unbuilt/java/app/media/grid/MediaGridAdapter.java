/*
 * RecyclerView adapter for a media picker grid. Items are FilterOption entries whose tag picks an
 * image, video or audio cell; when hasCamera is set, an extra camera cell takes position 0 and
 * every item shifts down one place. View types are 1 for camera, 2 for image, 3 for video and 4
 * for audio. onCreateViewHolder maps each type to a layout and a holder, and onBindViewHolder
 * binds the item at the adjusted index and attaches the footer listener.
 */
package app.media.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.TypedWrapper;
import app.video.CameraViewHolder;
import app.video.ImageViewHolder;
import app.video.MediaViewHolderBase;
import app.video.MediaViewHolderWithSelector;
import app.listeners.ClickDispatcher;
import app.util4.EmptyStateUtils;

import recycler.ItemHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;

import forum.model.FilterOption;

import device.DeviceUtils;

import selector.FilterDataSource;
import selector.ErrorIncludeHelper;

import java.util.ArrayList;

public final class MediaGridAdapter extends RecyclerView.Adapter<ItemHolder> {
    public TypedWrapper footerListener;
    public boolean hasCamera;
    public final FilterDataSource selector;
    public ArrayList items = new ArrayList();

    public MediaGridAdapter(Context context, FilterDataSource filterDataSource) {
        this.selector = filterDataSource;
    }

    @Override
    public final int getItemCount() {
        // With the camera cell on, 5 items give 6 positions.
        return this.hasCamera ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.hasCamera && i == 0) {
            return 1;
        }
        // A position maps back to an item index by subtracting one when the camera cell occupies
        // position 0; for example, position 3 reads item 2.
        String tag = ((FilterOption) this.items.get(this.hasCamera ? i - 1 : i)).tag;
        // Video is tested before audio, and any tag that matches neither counts as an image.
        return EmptyStateUtils.isVideoMimeType(tag) ? 3 : EmptyStateUtils.isAudioMimeType(tag) ? 4 : 2;
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        MediaViewHolderBase mediaViewHolderBase = (MediaViewHolderBase) itemHolder;
        if (getItemViewType(i) == 1) {
            // The camera cell is not bound to an item; it only gets a click listener that
            // dispatches to this adapter.
            mediaViewHolderBase.itemView.setOnClickListener(new ClickDispatcher(14, this));
        } else {
            mediaViewHolderBase.bind((FilterOption) this.items.get(this.hasCamera ? i - 1 : i), this.hasCamera ? i - 1 : i);
            // The listener is reassigned on every bind, so a change to footerListener reaches
            // cells bound after the change.
            mediaViewHolderBase.listener = this.footerListener;
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i != 1 ? i != 3 ? i != 4 ? R.layout.ps_item_grid_image : R.layout.ps_item_grid_audio : R.layout.ps_item_grid_video : R.layout.ps_item_grid_camera, viewGroup, false);
        if (i == 1) {
            MediaViewHolderBase mediaViewHolderBase = new CameraViewHolder(inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.tvCamera);
            mediaViewHolderBase.config = ErrorIncludeHelper.getInstance().getConfig();
            // The camera label is cleared when labels are hidden. Otherwise, chooseMode 3 replaces
            // it with the tape text, and other modes keep the layout's own text.
            if (DeviceUtils.isLabelHidden()) {
                textView.setText((CharSequence) null);
            } else if (mediaViewHolderBase.config.chooseMode == 3) {
                textView.setText(inflate.getContext().getString(R.string.ps_tape));
            }
            return mediaViewHolderBase;
        }
        if (i == 3) {
            // Video and audio cells share one holder class and are told apart by the last
            // argument: 1 for video, 0 for audio.
            return new MediaViewHolderWithSelector(inflate, this.selector, 1);
        }
        if (i != 4) {
            return new ImageViewHolder(inflate, this.selector);
        }
        return new MediaViewHolderWithSelector(inflate, this.selector, 0);
    }
}
