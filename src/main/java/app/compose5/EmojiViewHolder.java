/*
 * Caches the image view of one emoji cell, which the adapter assigns after construction.
 */
package app.compose5;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

public final class EmojiViewHolder extends ItemHolder {

  public ImageView cover;

  public EmojiViewHolder(View view) {
    super(view);
  }
}
