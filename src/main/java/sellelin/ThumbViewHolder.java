/*
 * Row holder for a single thumbnail image. The imageView field is assigned after construction.
 */
package sellelin;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ThumbViewHolder(View v) {
        super(v);
    }
}
