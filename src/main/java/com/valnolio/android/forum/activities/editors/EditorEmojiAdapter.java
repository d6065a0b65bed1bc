/*
 * Supplies the emoji grid for the post editor. Each cell shows an icon loaded from the app's
 * assets, and tapping a cell reports the matching text code. emotionIcon holds file names and
 * emotionText holds codes, paired by index. The item count follows emotionIcon alone. A tap is
 * logged as an analytics event and then posted on the default EventBus as an EditorEvent with code
 * 1001 and the code in square brackets.
 */
package com.valnolio.android.forum.activities.editors;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.EditorEvent;

import org.greenrobot.eventbus.EventBus;

public class EditorEmojiAdapter extends RecyclerView.Adapter<EditorEmojiAdapter.M01ViewHolder> {
    private Activity ac = null;
    private String[] emotionIcon = null;
    private String[] emotionText = null;
    private int size = 44;

    public EditorEmojiAdapter(Activity ac, String[] emotionIcon, String[] emotionText, float floatDPI) {
        this.ac = ac;
        this.emotionIcon = emotionIcon;
        this.emotionText = emotionText;
        // Pixel size of each icon: 44 dp scaled by the density factor and truncated. For example,
        // 44 × 2.0 gives 88 and 44 × 1.5 gives 66.
        this.size = Float.valueOf(44 * floatDPI).intValue();
    }

    public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.ac).inflate(R.layout.compose_emoji_item, parent, false);
        return new M01ViewHolder(view);
    }

    public int getItemCount() {
        if (this.emotionIcon != null) {
            return this.emotionIcon.length;
        }
        return 0;
    }

    public void onBindViewHolder(M01ViewHolder holder, int position) {
        // Binding is skipped when the activity is null or the position is past emotionIcon.
        // emotionText must be at least as long, because the click handler indexes it with the same
        // position.
        if (this.ac != null && holder != null && getItemCount() > position) {
            String loadUri = "file:///android_asset/high_emotions_2011/" + this.emotionIcon[position];
            // override decodes each image at the square size from the constructor rather than at
            // full size.
            Glide.with(this.ac).load(loadUri).override(this.size, this.size).into(holder.cover);
            holder.cover.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (EditorEmojiAdapter.this.ac != null) {
                        BasicTools.sendGaEvent(EditorEmojiAdapter.this.ac, "Composer Toolbar", "Emoticon selected", EditorEmojiAdapter.this.emotionText[position]);
                        // A code such as "smile" is posted as "[smile]".
                        String text = "[" + EditorEmojiAdapter.this.emotionText[position] + "]";
                        EventBus.getDefault().post(new EditorEvent(1001, text));
                    }
                }
            });
        }
    }

    class M01ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover = null;

        public M01ViewHolder(View view) {
            super(view);
            if (view != null) {
                this.cover = (ImageView) view.findViewById(R.id.cover);
            }
        }
    }
}
