/*
 * Binds the single cover image of a PhotoViewHolder by id and clears it again on unbind; a second
 * unbind on the same binding throws.
 */
package com.valnolio.android.forum.activities.bonus.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoViewHolder target;

  public PhotoViewHolder_ViewBinding(PhotoViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not an ImageView.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
  }
}
