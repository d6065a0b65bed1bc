/*
 * Butter Knife view binding for PhotoEventDialogFragment: the constructor finds the recycler and
 * cancel views in source and assigns them to the target's fields, and unbind sets both fields back
 * to null.
 */
package com.valnolio.android.forum.activities.members.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class PhotoEventDialogFragment_ViewBinding implements Unbinder {
  private PhotoEventDialogFragment target;

  public PhotoEventDialogFragment_ViewBinding(PhotoEventDialogFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoEventDialogFragment target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.cancel = null;
  }
}
