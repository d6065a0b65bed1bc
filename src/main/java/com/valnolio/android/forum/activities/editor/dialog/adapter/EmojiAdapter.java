/*
 * Feeds a RecyclerView of emoji images. It loads each item's dark or light image URL with Glide at
 * a fixed square size. On a tap it sends the emoji to the editor interface and logs an analytics
 * event. The pixel size is computed once from the density passed to the constructor, and the list
 * and interface are held as given.
 */
package com.valnolio.android.forum.activities.editor.dialog.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.M01ViewHolder> {

    private final Activity ac;
    private final ArrayList<EmojiItem> emojis;
    private final int size;
    private final EditorMenuInterface editorMenuInterface;

    public EmojiAdapter(Activity ac, ArrayList<EmojiItem> emojis, float density, EditorMenuInterface editorMenuInterface) {
        this.ac = ac;
        this.emojis = emojis;

        // Converts 50 density-independent units to pixels, truncated by intValue; for example,
        // density 2.75 gives 137.5, stored as 137.
        Float mSize = Float.valueOf(50 * density);
        size = mSize.intValue();

        this.editorMenuInterface = editorMenuInterface;
    }

    class M01ViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover = null;

        public M01ViewHolder(View v) {
            super(v);

            if (v != null) {
                cover = v.findViewById(R.id.cover);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return emojis != null ? emojis.size() : 0;
    }

    @Override
    public void onBindViewHolder(M01ViewHolder holder, int position) {

        // Uses the holder's layout position rather than the position argument; the range check
        // below skips binding when that position is out of range.
        int p = holder.getLayoutPosition();

        if (ac != null && holder != null && getItemCount() > p) {
            EmojiItem emojiItem = emojis.get(p);
            String url;

            // Night mode picks the dark-variant URL; the theme is checked again at each bind.
            if (KeepParamTools.isNight(ac)) {
                url = emojiItem.getDark();
            } else {
                url = emojiItem.getLink();
            }

            // Loads every image at size by size pixels.
            RequestOptions options = new RequestOptions()
                    .override(size, size);

            Glide.with(ac)
                    .load(url)
                    .apply(options)
                    .into(holder.cover);

            holder.cover.setOnClickListener(view -> {
                if (ac != null && editorMenuInterface != null) {
                    // Wraps the description in square brackets; for example, "smile" becomes
                    // "[smile]".
                    String emoji = "[" + emojiItem.getDescription() + "]";

                    // 7701: emoji selected
                    editorMenuInterface.menuEvent(M01EventId.EMOJI, emoji, null);
                    // The same selection is also sent as the EmojiItem itself, so the interface
                    // gets two calls per tap.
                    editorMenuInterface.menuEvent(M01EventId.EMOJI, emojiItem);

                    EventTools.sendGaEvent(ac, "Composer Toolbar", "Emoticon selected", emoji);
                }
            });
        }
    }

    @Override
    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // RecyclerView does the attaching, so the view takes the parent's layout params but is not
        // added to it here.
        View v = LayoutInflater.from(ac).inflate(R.layout.compose_emoji_item, parent, false);
        return new M01ViewHolder(v);
    }
}
