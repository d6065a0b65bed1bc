/*
 * Binds the category_path layout, a LinearLayout root holding text views all and category and a
 * nested LinearLayout named content. bind looks up the three children in that order, throws on the
 * first missing one, and otherwise hands them with the cast root to the private constructor.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class CategoryPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout content;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private CategoryPathBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView category, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.all = all;
    this.category = category;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but is never attached to during inflation; addView
    // does that below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.category_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      // content is a second LinearLayout inside the root, found among the root's descendants, not
      // the root itself.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new CategoryPathBinding((LinearLayout) rootView, all, category, content);
    }
    // If all and category are found but content is not, the message ends in :id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
