/*
 * Binds the views of light_market_post_info_layout under a LinearLayout root. These are an
 * editable title and description, a category text view, two condition and three mode RadioButtons,
 * a mode container, a RecyclerView of images and a FlexboxLayout of recommendations. Callers
 * obtain an instance through inflate or bind. bind resolves twelve children in a fixed order,
 * returning an instance with all of them set or throwing with the name of the first missing one.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;

public final class LightMarketPostInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView category;

  /**
   * The RadioButtons are bound one by one. This class does not group them, so whether they exclude
   * one another depends on the layout.
   */
  @NonNull
  public final RadioButton conditionNew;

  @NonNull
  public final RadioButton conditionUsed;

  @NonNull
  public final EditText description;

  /**
   * This class attaches no adapter. Supplying one before items can show is up to the caller.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final RadioButton modeBid;

  /**
   * A separate LinearLayout from the three mode buttons, and bind requires it as well.
   */
  @NonNull
  public final LinearLayout modeBox;

  @NonNull
  public final RadioButton modeBuy;

  @NonNull
  public final RadioButton modePresale;

  /**
   * Comes from the Google flexbox library, so that library must be on the classpath for this class
   * to load.
   */
  @NonNull
  public final FlexboxLayout recommendations;

  /**
   * Here title is an EditText, unlike the TextView title in LightMarketOrdersItemBinding, though
   * both use R.id.title.
   */
  @NonNull
  public final EditText title;

  private LightMarketPostInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView button, @NonNull TextView category, @NonNull RadioButton conditionNew,
      @NonNull RadioButton conditionUsed, @NonNull EditText description,
      @NonNull RecyclerView images, @NonNull RadioButton modeBid, @NonNull LinearLayout modeBox,
      @NonNull RadioButton modeBuy, @NonNull RadioButton modePresale,
      @NonNull FlexboxLayout recommendations, @NonNull EditText title) {
    this.rootView = rootView;
    this.button = button;
    this.category = category;
    this.conditionNew = conditionNew;
    this.conditionUsed = conditionUsed;
    this.description = description;
    this.images = images;
    this.modeBid = modeBid;
    this.modeBox = modeBox;
    this.modeBuy = modeBuy;
    this.modePresale = modePresale;
    this.recommendations = recommendations;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets this layout's root. A true attachToParent
    // then adds the root to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.light_market_post_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketPostInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the view that failed. With button and title
    // both missing, the message names button, which is checked first.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.condition_new;
      RadioButton conditionNew = ViewBindings.findChildViewById(rootView, id);
      if (conditionNew == null) {
        break missingId;
      }

      id = R.id.condition_used;
      RadioButton conditionUsed = ViewBindings.findChildViewById(rootView, id);
      if (conditionUsed == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.mode_bid;
      RadioButton modeBid = ViewBindings.findChildViewById(rootView, id);
      if (modeBid == null) {
        break missingId;
      }

      id = R.id.mode_box;
      LinearLayout modeBox = ViewBindings.findChildViewById(rootView, id);
      if (modeBox == null) {
        break missingId;
      }

      id = R.id.mode_buy;
      RadioButton modeBuy = ViewBindings.findChildViewById(rootView, id);
      if (modeBuy == null) {
        break missingId;
      }

      id = R.id.mode_presale;
      RadioButton modePresale = ViewBindings.findChildViewById(rootView, id);
      if (modePresale == null) {
        break missingId;
      }

      id = R.id.recommendations;
      // The result is cast to FlexboxLayout through the generic return type, so a view of another
      // type under this id would throw ClassCastException.
      FlexboxLayout recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LightMarketPostInfoLayoutBinding((LinearLayout) rootView, button, category,
          conditionNew, conditionUsed, description, images, modeBid, modeBox, modeBuy, modePresale,
          recommendations, title);
    }
    // Turns the failing id into a resource name for the message, for example one ending in
    // id/recommendations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
