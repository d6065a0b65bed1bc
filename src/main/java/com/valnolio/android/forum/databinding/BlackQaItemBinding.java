/*
 * Holds typed references to every view of a black_qa_item tree. The tree has an ask block and an
 * answer block, each with a container plus tag, text, time and username views, and a reply area
 * with a container, an edit field and a button. A LinearLayout under R.id.driver completes it.
 * inflate builds the tree and calls bind, which looks up the fourteen children one by one and
 * constructs the holder only when every lookup succeeds. None of the fields change after
 * construction.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The answer fields hold the ConstraintLayout under R.id.answer_container and the four TextViews
   * under the matching answer_ ids. The ask fields below mirror them under the ask_ ids.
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
   * The LinearLayout found under R.id.driver, a separate child from replyContainer even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final LinearLayout replyContainer;

  /**
   * The only EditText here, so it is the one view whose text the user can type into; replyButton
   * is a TextView, not a Button.
   */
  @NonNull
  public final EditText replyText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the TextView type, so two of them swapped in the call would still
   * compile but would bind the wrong views.
   */
  private BlackQaItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout answerContainer, @NonNull TextView answerTag,
      @NonNull TextView answerText, @NonNull TextView answerTime, @NonNull TextView answerUsername,
      @NonNull ConstraintLayout askContainer, @NonNull TextView askTag, @NonNull TextView askText,
      @NonNull TextView askTime, @NonNull TextView askUsername, @NonNull LinearLayout driver,
      @NonNull TextView replyButton, @NonNull LinearLayout replyContainer,
      @NonNull EditText replyText) {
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
    this.driver = driver;
    this.replyButton = replyButton;
    this.replyContainer = replyContainer;
    this.replyText = replyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, because attaching is done separately; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.black_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackQaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below, and the first null leaves the block with id set to that
    // lookup. For example, if both ask_tag and reply_text are absent, the message names only
    // ask_tag.
    missingId: {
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

      id = R.id.driver;
      // The found view is cast to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view exception.
      LinearLayout driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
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

      // The root is cast to LinearLayout only after all fourteen lookups succeed, so a wrong root
      // type is reported after the child checks.
      return new BlackQaItemBinding((LinearLayout) rootView, answerContainer, answerTag, answerText,
          answerTime, answerUsername, askContainer, askTag, askText, askTime, askUsername, driver,
          replyButton, replyContainer, replyText);
    }
    // getResourceName gives the full package:type/entry name of the failing id. It is wrapped in a
    // NullPointerException so that a layout lacking a view fails at bind time and not later at
    // first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
