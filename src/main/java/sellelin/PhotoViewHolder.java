/*
 * Row holder for one photo. PhotoAdapter assigns imageView right after constructing it.
 */
package sellelin;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public PhotoViewHolder(View v) {
        super(v);
    }
}
