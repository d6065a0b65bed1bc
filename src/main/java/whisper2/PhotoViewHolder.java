/*
 * Row holder for one draft photo thumbnail. It looks up the cover image and the delete button once
 * at construction, so binding does not repeat the lookups.
 */
package whisper2;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

import com.valnolio.android.forum.R;

public final class PhotoViewHolder extends ItemHolder {
    public final ImageView cover;
    public final ImageView delete;

    public PhotoViewHolder(View view) {
        super(view);
        this.cover = (ImageView) view.findViewById(R.id.cover);
        this.delete = (ImageView) view.findViewById(R.id.delete);
    }
}
