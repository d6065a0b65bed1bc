/*
 * Shows emoji images in a RecyclerView and turns a tap into text for the editor. On a tap, the
 * emoji's description is wrapped in square brackets, logged as an analytics event and posted on
 * the default EventBus as an EditorEvent. Each image loads through Glide at one square pixel size
 * fixed in the constructor. The dark or normal link is chosen by the night-mode setting at bind
 * time.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentEmojisAdapter extends RecyclerView.Adapter<CommentEmojisAdapter.M01ViewHolder> {
    private final Activity ac;
    private final ArrayList<EmojiItem> emojis;
    /**
     * Edge length in pixels: 44 times the given density, truncated. For example, 44 * 2.75 = 121.
     */
    private final int size;

    public CommentEmojisAdapter(Activity ac, ArrayList<EmojiItem> emojis, float dpi) {
        this.ac = ac;
        this.emojis = emojis;
        this.size = ((Float) (44 * dpi)).intValue();
    }

    @Override
    public int getItemCount() {
        if(!UtilTools.isEmpty(emojis)) {
            return emojis.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull M01ViewHolder holder, int position) {
        // Skips binding when the activity is missing or the position is past the end of the list,
        // for example position 5 with 5 emojis.
        if(this.ac == null
                || holder == null
                || getItemCount() <= position) {
            return;
        }

        EmojiItem emojiItem = emojis.get(position);
        String img = KeepParamTools.isNight(ac) ? emojiItem.getDark() : emojiItem.getLink();
        RequestOptions options = new RequestOptions().override(this.size, this.size);

        Glide.with(ac)
                .load(img)
                .apply(options)
                .into(holder.cover);

        // The listener captures this row's EmojiItem, so a recycled holder gets a fresh listener
        // on every bind.
        holder.cover.setOnClickListener(v -> {
            if(ac != null) {
                // A description such as smile becomes [smile], and the same bracketed text goes to
                // both the analytics event and the editor event.
                String desc = "[" + emojiItem.getDescription() + "]";
                EventTools.sendGaEvent(ac, "Composer Toolbar", "Emoticon selected", desc);
                EditorEvent event = new EditorEvent(M01EventId.EMOJI, desc);
                EventBus.getDefault().post(event);
            }
        });
    }

    @NonNull
    @Override
    public M01ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate through the activity's inflater and are not attached to the parent here,
        // because RecyclerView attaches them itself.
        View v = LayoutInflater.from(ac).inflate(R.layout.compose_emoji_item, parent, false);
        M01ViewHolder m01ViewHolder = new M01ViewHolder(v);
        return m01ViewHolder;
    }

    public class M01ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover = null;

        public M01ViewHolder(View v) {
            super(v);
            if(v != null) {
                cover = v.findViewById(R.id.cover);
            }
        }
    }
}
