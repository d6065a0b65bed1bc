/*
 * Holds typed references to the views of the black_favorite_control_item layout. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves each child by ID and
 * either returns a fully populated instance or throws on the first ID it cannot find. The root
 * doubles as the click field, so click and getRoot return the same LinearLayout.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackFavoriteControlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so a listener set here covers the
   * whole row.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView reorder;

  @NonNull
  public final TextView title;

  private BlackFavoriteControlItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull ImageView delete, @NonNull ImageView reorder,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.click = click;
    this.delete = delete;
    this.reorder = reorder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackFavoriteControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackFavoriteControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching is left to the
    // explicit addView below, so the root is bound the same way either way.
    View root = inflater.inflate(R.layout.black_favorite_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackFavoriteControlItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so on any miss the break leaves id naming
    // the absent view for the message after the block.
    missingId: {
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, before any lookup runs.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlackFavoriteControlItemBinding((LinearLayout) rootView, click, delete, reorder,
          title);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so a missing title child is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
