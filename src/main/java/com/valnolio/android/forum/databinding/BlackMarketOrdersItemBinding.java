/*
 * Turns the black_market_orders_item layout into a holder of typed view references, so callers
 * don't have to look up each view by id. The inflate overloads build the view tree and pass its
 * root to bind, which can also be called on a view tree that already exists. bind looks up every
 * required child in turn and calls the private constructor only after all of them are found, so a
 * returned binding never holds a null field. The first child that is missing stops the lookups and
 * leads to a NullPointerException naming that id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class BlackMarketOrdersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView username;

  private BlackMarketOrdersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView button, @NonNull ConstraintLayout click, @NonNull TextView description,
      @NonNull LinearLayout driver, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView orderTime, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.button = button;
    this.click = click;
    this.description = description;
    this.driver = driver;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.orderTime = orderTime;
    this.title = title;
    this.type = type;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackMarketOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that parent;
    // attachment is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.black_market_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A tree built from this class's own layout resource is expected to hold every id, so in that
    // case bind returns without throwing.
    return bind(root);
  }

  @NonNull
  public static BlackMarketOrdersItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw that follows it, and only a pass
    // in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which is what each null check below relies on.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root is reused; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout click = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.driver;
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so if both title and username are
      // missing, only title is reported, because the break at the title check comes first.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new BlackMarketOrdersItemBinding((ConstraintLayout) rootView, avatar, button, click,
          description, driver, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          orderTime, title, type, username);
    }
    // id still holds the id that failed, which is resolved to its full resource name; for example,
    // a missing description gives "Missing required view with ID: <package>:id/description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
