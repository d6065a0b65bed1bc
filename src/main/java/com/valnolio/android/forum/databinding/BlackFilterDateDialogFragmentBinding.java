/*
 * Binds the views of the black_filter_date_dialog_fragment layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds seven required children by ID and passes them, with the root, to the
 * private constructor. A binding exists only when every child was found, so each field is set once
 * and is never null; a missing child makes bind throw instead.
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
import com.valnolio.android.forum.tools.M01Spinner;

public final class BlackFilterDateDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final M01Spinner month;

  @NonNull
  public final LinearLayout monthBox;

  @NonNull
  public final TextView title;

  @NonNull
  public final M01Spinner year;

  @NonNull
  public final LinearLayout yearBox;

  private BlackFilterDateDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull M01Spinner month,
      @NonNull LinearLayout monthBox, @NonNull TextView title, @NonNull M01Spinner year,
      @NonNull LinearLayout yearBox) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.month = month;
    this.monthBox = monthBox;
    this.title = title;
    this.year = year;
    this.yearBox = yearBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackFilterDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackFilterDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and attaching is left to the next step,
    // so the root is added at most once. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.black_filter_date_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackFilterDateDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is set before each search, so after a break it still names the child that was missing.
      // For example, if cancel and confirm exist but month does not, id holds R.id.month when the
      // block exits.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.month;
      M01Spinner month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_box;
      LinearLayout monthBox = ViewBindings.findChildViewById(rootView, id);
      if (monthBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      M01Spinner year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_box;
      LinearLayout yearBox = ViewBindings.findChildViewById(rootView, id);
      if (yearBox == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other view type makes bind
      // throw ClassCastException.
      return new BlackFilterDateDialogFragmentBinding((LinearLayout) rootView, cancel, confirm,
          month, monthBox, title, year, yearBox);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
