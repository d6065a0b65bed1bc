/*
 * Holds typed references to the views of the light_commodity_qa_item resource: a LinearLayout root
 * containing an ask block and an answer block, each with tag, text, time and username text views,
 * plus a commodity block with cover and title and a reply block with an editable field and a
 * button. Both inflate methods end in bind, which checks seventeen child ids one after another and
 * throws on the first that is absent. The click field needs no lookup because it is the root
 * itself. An instance only stores the references it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightCommodityQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the four answer text views, which are bound as separate fields and not reached
   * through this container.
   */
  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final TextView answerTag;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView answerUsername;

  /**
   * Container of the four ask text views, which are bound as separate fields in the same way as
   * the answer group.
   */
  @NonNull
  public final ConstraintLayout askContainer;

  @NonNull
  public final TextView askTag;

  @NonNull
  public final TextView askText;

  @NonNull
  public final TextView askTime;

  @NonNull
  public final TextView askUsername;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final LinearLayout commodityContainer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final LinearLayout replyContainer;

  /**
   * The only editable view in this binding; replyButton is a plain TextView, not a Button.
   */
  @NonNull
  public final EditText replyText;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind; the parameter order must match the argument order
   * at the call in bind, or views of the same type, such as the many TextViews, would be stored in
   * the wrong fields without any error.
   */
  private LightCommodityQaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout answerContainer, @NonNull TextView answerTag,
      @NonNull TextView answerText, @NonNull TextView answerTime, @NonNull TextView answerUsername,
      @NonNull ConstraintLayout askContainer, @NonNull TextView askTag, @NonNull TextView askText,
      @NonNull TextView askTime, @NonNull TextView askUsername, @NonNull LinearLayout click,
      @NonNull LinearLayout commodityContainer, @NonNull ImageView cover,
      @NonNull TextView replyButton, @NonNull LinearLayout replyContainer,
      @NonNull EditText replyText, @NonNull TextView title) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerTag = answerTag;
    this.answerText = answerText;
    this.answerTime = answerTime;
    this.answerUsername = answerUsername;
    this.askContainer = askContainer;
    this.askTag = askTag;
    this.askText = askText;
    this.askTime = askTime;
    this.askUsername = askUsername;
    this.click = click;
    this.commodityContainer = commodityContainer;
    this.cover = cover;
    this.replyButton = replyButton;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightCommodityQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightCommodityQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand below, so bind gets the item
    // view rather than the parent.
    View root = inflater.inflate(R.layout.light_commodity_qa_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightCommodityQaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step records its id before the search, so after a break id names the view that was
      // missing; for example, if all five answer views are found but ask_container is not, the
      // message names ask_container and no later lookup runs.
      id = R.id.answer_container;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_tag;
      TextView answerTag = ViewBindings.findChildViewById(rootView, id);
      if (answerTag == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answer_time;
      TextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.answer_username;
      TextView answerUsername = ViewBindings.findChildViewById(rootView, id);
      if (answerUsername == null) {
        break missingId;
      }

      id = R.id.ask_container;
      ConstraintLayout askContainer = ViewBindings.findChildViewById(rootView, id);
      if (askContainer == null) {
        break missingId;
      }

      id = R.id.ask_tag;
      TextView askTag = ViewBindings.findChildViewById(rootView, id);
      if (askTag == null) {
        break missingId;
      }

      id = R.id.ask_text;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      id = R.id.ask_time;
      TextView askTime = ViewBindings.findChildViewById(rootView, id);
      if (askTime == null) {
        break missingId;
      }

      id = R.id.ask_username;
      TextView askUsername = ViewBindings.findChildViewById(rootView, id);
      if (askUsername == null) {
        break missingId;
      }

      // Taken straight from the root between the ask and commodity lookups; it cannot fail as
      // missing, but the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.commodity_container;
      LinearLayout commodityContainer = ViewBindings.findChildViewById(rootView, id);
      if (commodityContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.reply_button;
      TextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.reply_container;
      LinearLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.reply_text;
      EditText replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; swapping two TextViews here would
      // compile and silently bind the wrong views.
      return new LightCommodityQaItemBinding((LinearLayout) rootView, answerContainer, answerTag,
          answerText, answerTime, answerUsername, askContainer, askTag, askText, askTime,
          askUsername, click, commodityContainer, cover, replyButton, replyContainer, replyText,
          title);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
