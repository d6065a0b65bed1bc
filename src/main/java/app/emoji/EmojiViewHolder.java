/*
 * Holds the cover image view found in an emoji item layout, so the adapter can bind it without
 * looking it up again.
 */
package app.emoji;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

import com.valnolio.android.forum.R;

public final class EmojiViewHolder extends ItemHolder {

    public final ImageView coverImage;

    public EmojiViewHolder(View view) {
        super(view);

        coverImage = view.findViewById(R.id.cover);
    }
}
