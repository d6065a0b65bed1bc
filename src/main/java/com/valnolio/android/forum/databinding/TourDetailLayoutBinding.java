/*
 * Binds the tour_detail_layout views, whose CoordinatorLayout root holds a ViewPager, several
 * ImageViews, layout containers, a text input and a nested toolbar. bind resolves thirteen plain
 * children by id, then finds one more view and hands it to UtilToolbarBinding.bind, storing the
 * resulting binding rather than the raw view. All lookups must succeed before the constructor
 * runs, so every field, including the nested binding, is set when the object is returned.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public final class TourDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout driver1;

  @NonNull
  public final LinearLayout driver2;

  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final LinearLayout replyBar;

  @NonNull
  public final ImageView replyFull;

  @NonNull
  public final TextView replySubmit;

  @NonNull
  public final EditText replyText;

  /**
   * Unlike the other fields, this is a binding object, built from the toolbar view during bind.
   */
  @NonNull
  public final UtilToolbarBinding toolbar;

  private TourDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomToolbar, @NonNull TextView count,
      @NonNull LinearLayout driver1, @NonNull LinearLayout driver2, @NonNull ImageView first,
      @NonNull ImageView last, @NonNull ImageView next, @NonNull ViewPager pager,
      @NonNull ImageView prev, @NonNull LinearLayout replyBar, @NonNull ImageView replyFull,
      @NonNull TextView replySubmit, @NonNull EditText replyText, @NonNull UtilToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.count = count;
    this.driver1 = driver1;
    this.driver2 = driver2;
    this.first = first;
    this.last = last;
    this.next = next;
    this.pager = pager;
    this.prev = prev;
    this.replyBar = replyBar;
    this.replyFull = replyFull;
    this.replySubmit = replySubmit;
    this.replyText = replyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the CoordinatorLayout root that
    // bind casts. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.tour_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; the first null one breaks out, leaving its id in id for the
    // error message.
    missingId: {
      id = R.id.bottom_toolbar;
      ConstraintLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.driver1;
      LinearLayout driver1 = ViewBindings.findChildViewById(rootView, id);
      if (driver1 == null) {
        break missingId;
      }

      id = R.id.driver2;
      LinearLayout driver2 = ViewBindings.findChildViewById(rootView, id);
      if (driver2 == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.last;
      ImageView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.reply_bar;
      LinearLayout replyBar = ViewBindings.findChildViewById(rootView, id);
      if (replyBar == null) {
        break missingId;
      }

      id = R.id.reply_full;
      ImageView replyFull = ViewBindings.findChildViewById(rootView, id);
      if (replyFull == null) {
        break missingId;
      }

      id = R.id.reply_submit;
      TextView replySubmit = ViewBindings.findChildViewById(rootView, id);
      if (replySubmit == null) {
        break missingId;
      }

      id = R.id.reply_text;
      EditText replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed on to UtilToolbarBinding.bind, never
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself was found. The nested binding is created before
      // this object, so anything it throws propagates out of this bind call.
      UtilToolbarBinding binding_toolbar = UtilToolbarBinding.bind(toolbar);

      // The root is cast to CoordinatorLayout, which fails with ClassCastException for any other
      // root type.
      return new TourDetailLayoutBinding((CoordinatorLayout) rootView, bottomToolbar, count,
          driver1, driver2, first, last, next, pager, prev, replyBar, replyFull, replySubmit,
          replyText, binding_toolbar);
    }
    // For example, with every view present except reply_submit, id equals R.id.reply_submit, and
    // reply_text and toolbar are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
