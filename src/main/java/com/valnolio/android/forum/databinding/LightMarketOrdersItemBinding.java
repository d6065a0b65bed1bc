/*
 * Holds typed references to the views of the light_market_orders_item layout, so callers can read
 * them without repeated lookups. Both inflate overloads end in bind: the one-argument form
 * delegates to the three-argument form, which inflates the layout and passes its root to bind.
 * bind resolves each required child by id, then either returns an instance with every field set or
 * throws, so a returned binding never has a null field. Fields are final and set once in the
 * private constructor. The root view doubles as the click field.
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

public final class LightMarketOrdersItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView button;

  /**
   * Refers to the same ConstraintLayout object as rootView. bind assigns it from the root instead
   * of looking it up by id, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout click;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout driver;

  /**
   * The four Guideline fields are looked up like any other child, so bind fails if any one of them
   * is absent from the layout.
   */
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

  private LightMarketOrdersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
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
  public static LightMarketOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's own root,
    // which bind expects, rather than the parent. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.light_market_orders_item, parent, false);
    if (attachToParent) {
      // Attaching happens by hand here, so a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketOrdersItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a view is missing the break leaves id naming exactly
    // that view. Because the lookups run in this fixed order, a layout missing both avatar and
    // username is reported as missing avatar.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast directly, so rootView must be a ConstraintLayout. Any other view type
      // raises ClassCastException here, partway through the lookups.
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

      // Reached only when every lookup above found its view. The same root object is passed twice,
      // once as rootView and once as click.
      return new LightMarketOrdersItemBinding((ConstraintLayout) rootView, avatar, button, click,
          description, driver, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
          orderTime, title, type, username);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, a
    // missing order_time view gives a name ending in id/order_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException whose message
    // carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
