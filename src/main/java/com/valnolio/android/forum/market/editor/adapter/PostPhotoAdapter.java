/*
 * Shows the photos held by an EditorModel followed by one trailing add tile. Index 0 shows the
 * first label and has no delete or main-photo click handlers. Every later photo can be removed
 * through EditorModel.removePhoto or passed to mainPhoto. After either change the whole list is
 * redrawn with notifyDataSetChanged. Tapping the add tile asks the host activity, when it
 * implements PostInterface, to switch to the page identified by R.string.market_post_photo.
 */
package com.valnolio.android.forum.market.editor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.market.editor.interfaces.PostInterface;
import com.valnolio.android.forum.market.editor.model.EditorModel;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class PostPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity ac = null;
    private EditorModel model = null;

    /**
     * View-type keys; their values only need to differ from each other.
     */
    private final int IMAGE = 2000;
    private final int IMAGE_ADD = 2001;


    public PostPhotoAdapter(Activity ac, EditorModel model) {
        this.ac = ac;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile. With 3 photos the count is 4, and position 3 is the add
        // tile.
        return model.getPhotoSize() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // The add tile sits at the index equal to the photo count, which is always the last item.
        if (position == model.getPhotoSize()) {
            return IMAGE_ADD;
        } else {
            return IMAGE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The passed position is replaced by the holder's layout position, and the click handlers
        // below capture this value.
        position = holder.getLayoutPosition();
        if ((ac != null) && (model != null) && (holder != null)) {
            if (holder instanceof ImageADDViewHolder) {
                ((ImageADDViewHolder) holder).image.setOnClickListener(new ADDImage());
            } else {
                // Any holder that is not the add tile was built by onCreateViewHolder as an
                // ImageViewHolder.
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                MarketImage image = model.getPhoto(position);
                if (image != null) {
                    String link = image.getLink();
                    if (TextUtils.isEmpty(link) && (image.getUri() != null)) {
                        link = image.getUri().toString();
                    }
                    // Thumbnails load at 128 by 128, with R.drawable.headlines as the fallback
                    // image.
                    Mobile01UiTools.setImage(ac, imageHolder.image, link, R.drawable.headlines, 128, 128);
                    imageHolder.first.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    // Index 0 has its listeners cleared and its delete button hidden. A recycled
                    // holder may still carry the handlers and visible delete button of a later
                    // position.
                    if (position > 0) {
                        imageHolder.image.setOnClickListener(new MainImage(position));
                        imageHolder.delete.setOnClickListener(new DeleteImage(position));
                        imageHolder.delete.setVisibility(View.VISIBLE);
                    } else {
                        imageHolder.image.setOnClickListener(null);
                        imageHolder.delete.setOnClickListener(null);
                        imageHolder.delete.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ac);
        boolean night = KeepParamTools.isNight(ac);
        // The night setting chooses between the black and light layouts. Each pair must provide
        // the ids looked up by the holder classes.
        if (viewType == IMAGE_ADD) {
            return new ImageADDViewHolder(inflater.inflate(night ? R.layout.black_market_sell_image_add_item : R.layout.light_market_sell_image_add_item, parent, false));
        }
        return new ImageViewHolder(inflater.inflate(night ? R.layout.black_market_sell_image_item : R.layout.light_market_sell_image_item, parent, false));
    }

    private class ImageADDViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageADDViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView delete;
        public TextView first;
        public ProgressBar progress;

        public ImageViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.delete = view.findViewById(R.id.delete);
            this.first = view.findViewById(R.id.first);
            this.progress = view.findViewById(R.id.progress);
        }
    }

    private class ADDImage implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Only an activity implementing PostInterface can react. Any other host ignores the
            // tap.
            if ((ac != null) && (ac instanceof PostInterface)) {
                ((PostInterface) ac).updatePage(R.string.market_post_photo);
            }
        }
    }

    private class DeleteImage implements View.OnClickListener {

        /**
         * Index captured at bind time. Each change redraws every row, so captured indices are
         * rebuilt to match the model's new order.
         */
        private int position = 0;

        public DeleteImage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if ((ac != null) && (model != null)) {
                model.removePhoto(position);
                // Removal shifts every later index and the add tile, so a full rebind is used
                // instead of a single-item notification.
                notifyDataSetChanged();
            }
        }
    }

    private class MainImage implements View.OnClickListener {

        private int position = 0;

        public MainImage(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if ((ac != null) && (model != null)) {
                // A full rebind lets the first label, the delete buttons and the captured indices
                // follow whatever order the model now holds.
                model.mainPhoto(position);
                notifyDataSetChanged();
            }
        }
    }
}
