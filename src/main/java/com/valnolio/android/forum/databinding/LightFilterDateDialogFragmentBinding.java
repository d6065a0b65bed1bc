/*
 * Binds the views of the light_filter_date_dialog_fragment layout to typed fields for the code
 * that shows it. Both inflate overloads end in bind, which looks up seven required children by ID
 * and gives them, with the root, to the private constructor. A binding is only built when every
 * child is present, so each field is set once and is never null. The first child that cannot be
 * found stops bind with an exception naming its ID.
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

public final class LightFilterDateDialogFragmentBinding implements ViewBinding {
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

  private LightFilterDateDialogFragmentBinding(@NonNull LinearLayout rootView,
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
  public static LightFilterDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightFilterDateDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root at most once. parent is still
    // given so the root gets layout parameters from it, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.light_filter_date_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightFilterDateDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Updating id before each lookup keeps it pointing at the current child. For example, if
      // only year_box is absent, the block exits with id equal to R.id.year_box and that name is
      // reported.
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

      // The layout's top view must be a LinearLayout for this cast to succeed; otherwise bind
      // throws ClassCastException after all children were found.
      return new LightFilterDateDialogFragmentBinding((LinearLayout) rootView, cancel, confirm,
          month, monthBox, title, year, yearBox);
    }
    // The numeric ID is converted to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
