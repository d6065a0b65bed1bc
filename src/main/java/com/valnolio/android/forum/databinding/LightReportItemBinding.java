/*
 * Binds the light_report_item layout: a LinearLayout root, also exposed as row, holding one title
 * TextView. With a single required child, bind needs no labeled block and throws directly when
 * title is absent.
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

public final class LightReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned in bind from the cast root view instead of looked up by id.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView title;

  private LightReportItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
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
  public static LightReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params. Attaching happens afterward through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.light_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightReportItemBinding bind(@NonNull View rootView) {
    // The cast precedes the title lookup, so a root of another type throws ClassCastException
    // before the missing-id check runs.
    LinearLayout row = (LinearLayout) rootView;

    int id = R.id.title;
    // findChildViewById searches the root's children and returns null when no descendant has this
    // id.
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      // getResourceName converts the numeric id into its readable resource name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LightReportItemBinding((LinearLayout) rootView, row, title);
  }
}
