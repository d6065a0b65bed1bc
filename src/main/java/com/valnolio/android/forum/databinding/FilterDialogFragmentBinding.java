/*
 * Binds the filter_dialog_fragment layout, a LinearLayout root with title, cancel and confirm
 * TextViews, category and year M01Spinner pickers with their boxes, and twelve month TextViews
 * along with a FlexboxLayout monthBox and four LinearLayout month boxes. inflate creates the tree
 * and delegates to bind, which resolves each child by ID in a fixed order and builds the instance
 * through the private constructor. Any absent child stops binding with a NullPointerException
 * naming its ID, so callers get either every reference non-null or no binding at all.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;

public final class FilterDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final M01Spinner category;

  @NonNull
  public final LinearLayout categoryBox;

  @NonNull
  public final TextView confirm;

  /**
   * Month fields are declared, passed and looked up in string-sorted order (1, 10, 11, 12, 2, …),
   * not calendar order. Keep constructor arguments in line with these positions when editing.
   */
  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month10;

  @NonNull
  public final TextView month11;

  @NonNull
  public final TextView month12;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView month3;

  @NonNull
  public final TextView month4;

  @NonNull
  public final TextView month5;

  @NonNull
  public final TextView month6;

  @NonNull
  public final TextView month7;

  @NonNull
  public final TextView month8;

  @NonNull
  public final TextView month9;

  /**
   * FlexboxLayout comes from the Google flexbox library rather than the platform, so the layout
   * needs that dependency to inflate.
   */
  @NonNull
  public final FlexboxLayout monthBox;

  @NonNull
  public final LinearLayout monthBox1;

  @NonNull
  public final LinearLayout monthBox2;

  @NonNull
  public final LinearLayout monthBox3;

  @NonNull
  public final LinearLayout monthBox4;

  @NonNull
  public final TextView title;

  @NonNull
  public final M01Spinner year;

  @NonNull
  public final LinearLayout yearBox;

  /**
   * Arguments are positional and many share the TextView type, so swapping two month arguments
   * still compiles but binds the wrong views. The order must match the call in bind.
   */
  private FilterDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull M01Spinner category, @NonNull LinearLayout categoryBox, @NonNull TextView confirm,
      @NonNull TextView month1, @NonNull TextView month10, @NonNull TextView month11,
      @NonNull TextView month12, @NonNull TextView month2, @NonNull TextView month3,
      @NonNull TextView month4, @NonNull TextView month5, @NonNull TextView month6,
      @NonNull TextView month7, @NonNull TextView month8, @NonNull TextView month9,
      @NonNull FlexboxLayout monthBox, @NonNull LinearLayout monthBox1,
      @NonNull LinearLayout monthBox2, @NonNull LinearLayout monthBox3,
      @NonNull LinearLayout monthBox4, @NonNull TextView title, @NonNull M01Spinner year,
      @NonNull LinearLayout yearBox) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.category = category;
    this.categoryBox = categoryBox;
    this.confirm = confirm;
    this.month1 = month1;
    this.month10 = month10;
    this.month11 = month11;
    this.month12 = month12;
    this.month2 = month2;
    this.month3 = month3;
    this.month4 = month4;
    this.month5 = month5;
    this.month6 = month6;
    this.month7 = month7;
    this.month8 = month8;
    this.month9 = month9;
    this.monthBox = monthBox;
    this.monthBox1 = monthBox1;
    this.monthBox2 = monthBox2;
    this.monthBox3 = monthBox3;
    this.monthBox4 = monthBox4;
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
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root stays the layout's own LinearLayout rather
    // than parent, while parent is still used to build layout params. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.filter_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDialogFragmentBinding bind(@NonNull View rootView) {
    // id records the ID being looked up so that, after a break, the exception can name it. It is
    // assigned before each check, so it is always set when the block exits early.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only one missing ID is reported
      // even if several views are absent.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category;
      M01Spinner category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_box;
      LinearLayout categoryBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.month1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      // month10 is looked up before month2, so a layout lacking both reports month10.
      id = R.id.month10;
      TextView month10 = ViewBindings.findChildViewById(rootView, id);
      if (month10 == null) {
        break missingId;
      }

      id = R.id.month11;
      TextView month11 = ViewBindings.findChildViewById(rootView, id);
      if (month11 == null) {
        break missingId;
      }

      id = R.id.month12;
      TextView month12 = ViewBindings.findChildViewById(rootView, id);
      if (month12 == null) {
        break missingId;
      }

      id = R.id.month2;
      TextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.month4;
      TextView month4 = ViewBindings.findChildViewById(rootView, id);
      if (month4 == null) {
        break missingId;
      }

      id = R.id.month5;
      TextView month5 = ViewBindings.findChildViewById(rootView, id);
      if (month5 == null) {
        break missingId;
      }

      id = R.id.month6;
      TextView month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.month7;
      TextView month7 = ViewBindings.findChildViewById(rootView, id);
      if (month7 == null) {
        break missingId;
      }

      id = R.id.month8;
      TextView month8 = ViewBindings.findChildViewById(rootView, id);
      if (month8 == null) {
        break missingId;
      }

      id = R.id.month9;
      TextView month9 = ViewBindings.findChildViewById(rootView, id);
      if (month9 == null) {
        break missingId;
      }

      // monthBox is fetched like the others rather than cast from the root, so it must be a
      // descendant carrying this ID.
      id = R.id.month_box;
      FlexboxLayout monthBox = ViewBindings.findChildViewById(rootView, id);
      if (monthBox == null) {
        break missingId;
      }

      id = R.id.month_box1;
      LinearLayout monthBox1 = ViewBindings.findChildViewById(rootView, id);
      if (monthBox1 == null) {
        break missingId;
      }

      id = R.id.month_box2;
      LinearLayout monthBox2 = ViewBindings.findChildViewById(rootView, id);
      if (monthBox2 == null) {
        break missingId;
      }

      id = R.id.month_box3;
      LinearLayout monthBox3 = ViewBindings.findChildViewById(rootView, id);
      if (monthBox3 == null) {
        break missingId;
      }

      id = R.id.month_box4;
      LinearLayout monthBox4 = ViewBindings.findChildViewById(rootView, id);
      if (monthBox4 == null) {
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

      // The root is cast to LinearLayout only here, after every lookup has succeeded. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FilterDialogFragmentBinding((LinearLayout) rootView, cancel, category, categoryBox,
          confirm, month1, month10, month11, month12, month2, month3, month4, month5, month6, month7,
          month8, month9, monthBox, monthBox1, monthBox2, monthBox3, monthBox4, title, year,
          yearBox);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
