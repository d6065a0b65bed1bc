/*
 * Binds the light_report_comment_dialog layout: a LinearLayout root with cancel and report text
 * views and a RecyclerView for the list. bind finds cancel, recycler and report in that order. If
 * one is absent it breaks out and throws NullPointerException naming it; otherwise it casts the
 * root and builds the binding. Both inflate overloads end in bind.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightReportCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Only located by the binding; the list's adapter and layout manager come from elsewhere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView report;

  private LightReportCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView recycler, @NonNull TextView report) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycler = recycler;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightReportCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightReportCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent adds the root through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.light_report_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightReportCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById looks through the root's children, not the root itself, and yields null
      // when none matches. A matching view of a non-TextView type would throw ClassCastException.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Only reached with all three views present. The LinearLayout cast at this point rejects any
      // other root type with ClassCastException.
      return new LightReportCommentDialogBinding((LinearLayout) rootView, cancel, recycler, report);
    }
    // id still names the failed lookup. If cancel and report are both missing, only cancel is
    // reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
