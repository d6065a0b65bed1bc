/*
 * Binds the light_dialog_topic_filter_item layout, a LinearLayout root holding three CheckBoxes
 * named hot, recent and recommendMode. The inflate overloads create the tree without attaching,
 * add it to the parent on request, and pass it to bind. bind finds the three boxes in that order
 * and throws NullPointerException naming the first one missing.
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

public final class LightDialogTopicFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox hot;

  @NonNull
  public final CheckBox recent;

  /**
   * Found under the id recommend_mode; the underscore id becomes the camel-case field name.
   */
  @NonNull
  public final CheckBox recommendMode;

  private LightDialogTopicFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox hot,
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
  public static LightDialogTopicFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightDialogTopicFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, because addView below is called
    // on it.
    View root = inflater.inflate(R.layout.light_dialog_topic_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightDialogTopicFilterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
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

      // If only recommend_mode is absent, hot and recent are still found first, and the message
      // then names recommend_mode.
      id = R.id.recommend_mode;
      CheckBox recommendMode = ViewBindings.findChildViewById(rootView, id);
      if (recommendMode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a wrong root type
      // fails with ClassCastException, not the missing-view message.
      return new LightDialogTopicFilterItemBinding((LinearLayout) rootView, hot, recent,
          recommendMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
