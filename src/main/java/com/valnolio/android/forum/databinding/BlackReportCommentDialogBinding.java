/*
 * Binds a black_report_comment_dialog tree: a LinearLayout root holding cancel and report
 * TextViews and a RecyclerView under R.id.recycler. inflate builds the tree and hands its root to
 * bind, which finds the three children and constructs the holder only if every one is present.
 * bind can also wrap a tree inflated elsewhere. Nothing here configures the RecyclerView.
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

public final class BlackReportCommentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The list view found under R.id.recycler, between the two TextViews; callers must attach an
   * adapter and a layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView report;

  private BlackReportCommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static BlackReportCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackReportCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done below, and a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.black_report_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackReportCommentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, recycler, report. The first null exits the block with id still naming
    // that view, which the exception below reports.
    missingId: {
      id = R.id.cancel;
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

      // The root is cast to LinearLayout only after the children are found, so a root of another
      // type throws ClassCastException here.
      return new BlackReportCommentDialogBinding((LinearLayout) rootView, cancel, recycler, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
