/*
 * Binds the dialog layout R.layout.light_lottery_dialog_fragment to typed fields. bind looks up
 * description and header by id, and uses the root itself as dialogLayout, so rootView and
 * dialogLayout refer to the same LinearLayout. A missing child makes bind throw a
 * NullPointerException naming its id. inflate creates the tree, adds it to a parent if asked, and
 * hands it to bind.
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

public final class LightLotteryDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  private LightLotteryDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.description = description;
    this.dialogLayout = dialogLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightLotteryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightLotteryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.light_lottery_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of work: find description, cast the root as dialogLayout, then find header.
   */
  @NonNull
  public static LightLotteryDialogFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups. A root that is not a LinearLayout
      // therefore throws a ClassCastException only after description was found, and before header
      // is searched for.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView and dialogLayout are passed as the same object.
      return new LightLotteryDialogFragmentBinding((LinearLayout) rootView, description,
          dialogLayout, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
