/*
 * Binds the black_dialog_topic_filter_item layout: a LinearLayout root holding three CheckBoxes
 * with ids hot, recent and recommend_mode. inflate builds the tree and can attach it to a parent.
 * bind then looks up the CheckBoxes in that order and returns a binding holding all three, or
 * throws NullPointerException naming the first missing id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackDialogTopicFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox hot;

  @NonNull
  public final CheckBox recent;

  /**
   * Filled from the view with id recommend_mode; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CheckBox recommendMode;

  private BlackDialogTopicFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox hot,
      @NonNull CheckBox recent, @NonNull CheckBox recommendMode) {
    this.rootView = rootView;
    this.hot = hot;
    this.recent = recent;
    this.recommendMode = recommendMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackDialogTopicFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackDialogTopicFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches only through the addView below, so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.black_dialog_topic_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackDialogTopicFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id that is not a CheckBox makes the assignment throw ClassCastException.
      id = R.id.hot;
      CheckBox hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.recent;
      CheckBox recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recommend_mode;
      CheckBox recommendMode = ViewBindings.findChildViewById(rootView, id);
      if (recommendMode == null) {
        break missingId;
      }

      // Each CheckBox was found, so all fields are non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new BlackDialogTopicFilterItemBinding((LinearLayout) rootView, hot, recent,
          recommendMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
