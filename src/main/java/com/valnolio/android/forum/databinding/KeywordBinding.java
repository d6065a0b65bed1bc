/*
 * Binds the keyword layout: a FrameLayout root holding a single TextView with id keyword. inflate
 * creates the tree, and bind checks that the TextView exists before building the instance, so
 * keyword is non-null on every instance.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class KeywordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView keyword;

  private KeywordBinding(@NonNull FrameLayout rootView, @NonNull TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps root pointing at the
    // inflated layout, which bind requires, instead of at parent.
    View root = inflater.inflate(R.layout.keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds, so a root that is not a FrameLayout
      // surfaces here as ClassCastException.
      return new KeywordBinding((FrameLayout) rootView, keyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
