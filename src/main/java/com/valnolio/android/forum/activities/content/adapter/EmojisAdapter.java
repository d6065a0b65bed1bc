/*
 * Shows the composer's emoji grid from the emoji list held by the `CommentModel` and loads each
 * image with Glide at a fixed square pixel size. Both `getItemCount` and `onBindViewHolder` read
 * `model.getEmojis()` at call time, so the grid reflects whatever list the model holds then. A tap
 * wraps the emoji description in brackets, logs an analytics event, and posts an `EditorEvent` on
 * the default EventBus.
 */
package com.valnolio.android.forum.activities.content.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.model.CommentModel;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import org.greenrobot.eventbus.EventBus;

public class EmojisAdapter extends RecyclerView.Adapter<EmojisAdapter.M01ViewHolder> {

    private final Activity ac;
    private final CommentModel model;
    private final int size;

    public EmojisAdapter(Activity activity, CommentModel commentModel, float density) {
        ac = activity;
        model = commentModel;
        // Converts 44 density-independent units to pixels and truncates the result, e.g. density
        // 1.5 gives 66 and density 2.75 gives 121.
        size = Float.valueOf(44 * density).intValue();
    }

    @Override
    public int getItemCount() {
        if (!UtilTools.isEmpty(model.getEmojis())) {
            return model.getEmojis().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(M01ViewHolder holder, int position) {
        if(ac == null) return;
        if(holder == null) return;
        if(getItemCount() <= position) return;
        EmojiItem item = model.getEmojis().get(position);
        String link = null;
        // Night mode selects the dark image URL; otherwise the regular link is used.
        boolean isDark = KeepParamTools.isNight(ac);
        if(isDark){
            link = item.getDark();
        }else {
            link = item.getLink();
        }

        // `override` makes Glide decode the image to `size` by `size` pixels rather than at its
        // source dimensions.
        RequestOptions options = new RequestOptions().override(size, size);
        Glide.with(ac).load(link).apply(options).into(holder.cover);


        holder.cover.setOnClickListener(v -> {
            if(ac != null){
                // For a description of "smile" this gives "[smile]". The same text is used as the
                // analytics label and as the event payload.
                String text = "["+ item.getDescription()+"]";
                EventTools.sendGaEvent(ac, "Composer Toolbar", "Emoticon selected", text);
                EventBus.getDefault().post(new EditorEvent(M01EventId.EMOJI, text));
            }
        });
    }

    @Override
    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ac).inflate(R.layout.compose_emoji_item, parent, false);
        return new M01ViewHolder(v);
    }

    class M01ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover = null;
        public M01ViewHolder(View itemView) {
            super(itemView);
            if(itemView != null){
                cover = itemView.findViewById(R.id.cover);
            }
        }
    }
}
