/*
 * Binds the black_market_post_info_layout form, a LinearLayout root holding EditText title and
 * description fields, a category text, radio buttons for condition and mode, an image list and a
 * flexbox of recommendations. inflate builds the tree and passes it to bind, which looks up the
 * twelve required children in alphabetical order of field name and creates the holder only when
 * all are found. The first missing id stops the lookups and is named in a NullPointerException.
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

public final class BlackMarketPostInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView category;

  /**
   * No RadioGroup is referenced by this binding; the two condition buttons and the three mode
   * buttons are exposed one by one.
   */
  @NonNull
  public final RadioButton conditionNew;

  @NonNull
  public final RadioButton conditionUsed;

  @NonNull
  public final EditText description;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView images;

  @NonNull
  public final RadioButton modeBid;

  /**
   * A container kept beside the three mode buttons; the binding holds it as a separate reference
   * and does not check whether it contains them.
   */
  @NonNull
  public final LinearLayout modeBox;

  @NonNull
  public final RadioButton modeBuy;

  @NonNull
  public final RadioButton modePresale;

  /**
   * A FlexboxLayout from the Google flexbox library, bound as a plain required child like the
   * others.
   */
  @NonNull
  public final FlexboxLayout recommendations;

  /**
   * Same field name as title in BlackMarketOrdersItemBinding, but an EditText here, so code that
   * handles both must not assume one type.
   */
  @NonNull
  public final EditText title;

  private BlackMarketPostInfoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BlackMarketPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketPostInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies layout params without attaching; when attachToParent is
    // true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.black_market_post_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketPostInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, and only a pass in which all
    // twelve lookups succeed reaches the return.
    missingId: {
      id = R.id.button;
      // findChildViewById searches beneath rootView and returns null for an absent id, which every
      // null check here relies on.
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

      // Because of alphabetical order, if recommendations and title are both missing, only
      // recommendations is reported.
      id = R.id.recommendations;
      FlexboxLayout recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only a LinearLayout root can be cast here; any other root type throws ClassCastException.
      return new BlackMarketPostInfoLayoutBinding((LinearLayout) rootView, button, category,
          conditionNew, conditionUsed, description, images, modeBid, modeBox, modeBuy, modePresale,
          recommendations, title);
    }
    // The failed id becomes its full resource name; for example, a missing mode_buy gives "Missing
    // required view with ID: <package>:id/mode_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
