/*
 * Wraps a black_report_item tree whose LinearLayout root doubles as the row and contains a
 * TextView under R.id.title. inflate builds the tree and calls bind, which casts the root, finds
 * the title and constructs the holder. A missing title ends bind with an exception naming it.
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

public final class BlackReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, because bind casts the root view instead of looking up an id.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView title;

  private BlackReportItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.row = row;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.black_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a LinearLayout throws
      // ClassCastException before the title lookup.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlackReportItemBinding((LinearLayout) rootView, row, title);
    }
    // Only the title lookup can reach here, so the message always names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
