/*
 * Shows the editor model's selected image paths as square thumbnails, each with a delete button.
 * Delete removes the image from the model and redraws the whole list. The item count and the
 * bindings read the list reference taken once from model.getImages() in the constructor. So the
 * rows reflect the model only through that same list object.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.model.EditorModel;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    private Activity ac = null;
    private final float dpi;
    private ArrayList<String> images;
    private EditorModel model;

    public PhotoAdapter(Activity ac, EditorModel model) {
        this.ac = ac;
        this.model = model;
        this.images = model.getImages();
        this.dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(images, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        if(this.ac == null
                || UtilTools.isEmpty(images)
                || images.size() <= position) {
            return;
        }

        // Thumbnail edge is 80 dp in pixels, truncated, for example 80 * 2.5 = 200. It is written
        // into the view's existing layout params.
        int size = Float.valueOf(80 * this.dpi).intValue();
        holder.cover.getLayoutParams().width = size;
        holder.cover.getLayoutParams().height = size;
        String photo = this.images.get(position);
        // Empty paths skip both the image load and the delete listener.
        if (!TextUtils.isEmpty(photo)) {
            Mobile01UiTools.setImage(ac, holder.cover, photo, R.drawable.mobile01_image, size, size);
            // The lambda keeps the position from bind time. The notifyDataSetChanged call in
            // delete rebinds every row, so later taps use the updated positions.
            holder.delete.setOnClickListener(v -> delete(position));
        }
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.user_whisper_photo_item, parent, false);
        PhotoViewHolder photoViewHolder = new PhotoViewHolder(v);
        return photoViewHolder;
    }

    public void delete(int index) {
        // Without an activity or a model, the tap does nothing.
        if(ac == null
                || model == null) {
            return;
        }

        model.deleteImage(index);
        notifyDataSetChanged();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public ImageView delete;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
