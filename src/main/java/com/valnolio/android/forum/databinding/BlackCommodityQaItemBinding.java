/*
 * Binds the black_commodity_qa_item row, a LinearLayout whose fields cover four groups. The ask
 * and answer groups each have a ConstraintLayout container and tag, text, time and username text
 * views. A commodity group holds a container, cover and title, and a reply group holds a
 * container, an EditText and a reply button. inflate produces the tree unattached, attaches it if
 * asked, and hands it to bind, which returns only when all seventeen fields resolve and otherwise
 * throws naming the first missing id. click is the root itself, so it and getRoot return the same
 * LinearLayout.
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

public final class BlackCommodityQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Not a child view: bind sets it to the root itself.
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
   * The only editable view in this binding; reading it gives whatever text is currently in the
   * field.
   */
  @NonNull
  public final EditText replyText;

  @NonNull
  public final TextView title;

  private BlackCommodityQaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout answerContainer, @NonNull TextView answerTag,
      @NonNull TextView answerText, @NonNull TextView answerTime,
      @NonNull TextView answerUsername, @NonNull ConstraintLayout askContainer,
      @NonNull TextView askTag, @NonNull TextView askText, @NonNull TextView askTime,
      @NonNull TextView askUsername, @NonNull LinearLayout click,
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
  public static BlackCommodityQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackCommodityQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.black_commodity_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackCommodityQaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the failing view. If the ten ask and
    // answer views are found but commodity_container is missing, the message names
    // commodity_container, and cover onward are not searched.
    missingId: {
      id = R.id.answer_container;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view of another type under this id throws ClassCastException instead of breaking out.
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

      // This cast comes after the ask and answer lookups, so a missing one of those is reported
      // before a wrong root type would be.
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

      // The root is cast again for rootView; it is the same object already stored as click.
      return new BlackCommodityQaItemBinding((LinearLayout) rootView, answerContainer, answerTag,
          answerText, answerTime, answerUsername, askContainer, askTag, askText, askTime,
          askUsername, click, commodityContainer, cover, replyButton, replyContainer, replyText,
          title);
    }
    // The id left by the break becomes a readable package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
