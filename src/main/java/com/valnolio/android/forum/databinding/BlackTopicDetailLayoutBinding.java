/*
 * Binds a screen under a CoordinatorLayout root that combines a ViewPager, a progress bar, a
 * bottom toolbar with four image views and a count text, a reply bar with an edit field and two
 * controls, and a nested toolbar binding. The inflate overloads inflate the layout resource and
 * pass the root to bind. bind finds fourteen children directly and wraps a fifteenth through
 * BlackImageToolbarBinding.bind. The first id that cannot be found stops it. Callers reach every
 * part of the screen through the final fields of the returned holder.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;

public final class BlackTopicDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar activityProgress;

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
   * This holds a nested binding rather than a view. bind wraps the toolbar child with
   * BlackImageToolbarBinding.bind, so its contents are reached through this object.
   */
  @NonNull
  public final BlackImageToolbarBinding toolbar;

  private BlackTopicDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar activityProgress, @NonNull ConstraintLayout bottomToolbar,
      @NonNull TextView count, @NonNull LinearLayout driver1, @NonNull LinearLayout driver2,
      @NonNull ImageView first, @NonNull ImageView last, @NonNull ImageView next,
      @NonNull ViewPager pager, @NonNull ImageView prev, @NonNull LinearLayout replyBar,
      @NonNull ImageView replyFull, @NonNull TextView replySubmit, @NonNull EditText replyText,
      @NonNull BlackImageToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityProgress = activityProgress;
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
  public static BlackTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackTopicDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached by hand below, if requested, so that bind always receives the
    // root of this layout.
    View root = inflater.inflate(R.layout.black_topic_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackTopicDetailLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Fifteen lookups run in this order, and the first absent id ends the block. If both count
      // and pager are missing, only count is reported.
      id = R.id.activity_progress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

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
      // The toolbar is fetched as a plain View because only its presence is checked here. Typing
      // it is left to the nested bind call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs after the null check, so a missing toolbar id is reported by the message below.
      // Anything BlackImageToolbarBinding.bind throws passes straight out of this method instead.
      BlackImageToolbarBinding binding_toolbar = BlackImageToolbarBinding.bind(toolbar);

      // The root is cast to CoordinatorLayout only here, after every child and the nested binding
      // are in place.
      return new BlackTopicDetailLayoutBinding((CoordinatorLayout) rootView, activityProgress,
          bottomToolbar, count, driver1, driver2, first, last, next, pager, prev, replyBar,
          replyFull, replySubmit, replyText, binding_toolbar);
    }
    // Suppose reply_submit is the first missing id. Then id still holds R.id.reply_submit, and the
    // message ends with that resource's full name, one ending in id/reply_submit. getResourceName
    // itself throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
