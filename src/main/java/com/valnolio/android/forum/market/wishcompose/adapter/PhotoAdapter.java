/*
 * Shows a list of photo URLs followed by one extra button cell, and turns a tap on either kind of
 * cell into an image-picker launch. The item count and the view type both come from the same items
 * list: every index below its size is a photo, and the single index after it is the button. Both
 * cell kinds call upload, which builds the picker intent and hands it to the injected launcher, so
 * whoever registered that launcher receives the picked image.
 */
package com.valnolio.android.forum.market.wishcompose.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.wishcompose.viewholder.PhotoButtonViewHolder;
import com.valnolio.android.forum.market.wishcompose.viewholder.PhotoViewHolder;

import java.util.ArrayList;

import kotlin.Unit;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Photo sources, one per photo cell; when null, only the button cell is shown.
     */
    private final ArrayList<String> items;
    private final int TYPE_PHOTO = 1000;
    private final int TYPE_BUTTON = 1001;

    public PhotoAdapter(Activity activity, ActivityResultLauncher<Intent> resultLauncher, ArrayList<String> items) {
        this.ac =activity;
        this.resultLauncher = resultLauncher;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if(items!=null)
            count = items.size();

        // Adds the trailing button cell; for example two photos give a count of three, with
        // position 2 being the button.
        count++;

        return count;
    }


    @Override
    public int getItemViewType(int position) {

        int count = 0;

        if(items!=null)
            count = items.size();

        // Positions below the photo count are photos; with two photos, positions 0 and 1 return
        // TYPE_PHOTO and position 2 returns TYPE_BUTTON.
        if(count > position)
            return TYPE_PHOTO;

        return TYPE_BUTTON;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if(UtilTools.getSize(items,0)<position)
            return;

        if (viewHolder instanceof PhotoViewHolder) {
            PhotoViewHolder holder=(PhotoViewHolder) viewHolder;
            String src=items.get(position);
            if(!TextUtils.isEmpty(src))
            {
                RequestOptions options = new RequestOptions()
                        .override(720,720);
                Glide.with(ac).load(src).apply(options).into(holder.cover);
            }
            else{
                // Clears any image left from an earlier binding, because holders are reused across
                // positions.
                Glide.with(ac).clear(holder.cover);
            }

            holder.cover.setOnClickListener(view -> upload());
        }
        else if (viewHolder instanceof PhotoButtonViewHolder) {
            PhotoButtonViewHolder holder=(PhotoButtonViewHolder) viewHolder;
            holder.click.setOnClickListener(view -> upload());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        switch (i) {
            case TYPE_PHOTO:
                return PhotoViewHolder.newInstance(ac,viewGroup);
            case TYPE_BUTTON:
            default:
                return PhotoButtonViewHolder.newInstance(ac,viewGroup);

        }
    }


    private void upload() {
        if(ac==null || resultLauncher==null)
            return;

        try{
            // Limits the picked image to 1024 by 1024 and passes the built intent to the launcher
            // instead of starting the picker directly, so the result returns through the
            // launcher's callback.
            ImagePicker.with(ac)
                    .maxResultSize(1024, 1024)
                    .createIntent(intent -> {
                        resultLauncher.launch(intent);
                        return Unit.INSTANCE;
                    });
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
