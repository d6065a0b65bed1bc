/*
 * Binds the light_qa_item layout: a LinearLayout root holding an ask block, an answer block and a
 * reply area, each with its own container and views. bind looks up all fourteen children in a
 * fixed order inside one labeled block, setting id before each lookup. The first missing view
 * breaks out of the block and its resource name goes into a NullPointerException. Only when every
 * lookup succeeds is the root cast and passed with all views to the private constructor, so a
 * returned binding has no null field.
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

public final class LightQaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five answer fields and the five ask fields mirror each other: a ConstraintLayout container
   * plus tag, text, time and username text views.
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
   * Looked up between the ask views and the reply views. If it is absent, bind stops there and
   * never searches for the reply views.
   */
  @NonNull
  public final LinearLayout driver;

  @NonNull
  public final TextView replyButton;

  @NonNull
  public final LinearLayout replyContainer;

  /**
   * The only editable view in this binding; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText replyText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LightQaItemBinding(@NonNull LinearLayout rootView,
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
  public static LightQaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightQaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root. Attachment happens once through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.light_qa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightQaItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.answer_container;
      // findChildViewById searches the root's children, not the root itself, and returns null if
      // no descendant has the id. A view with this id but another type would throw
      // ClassCastException on assignment.
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      // Each check breaks out at the first null, so when several views are missing, only the
      // earliest in this order is named. For example, with answer_tag and reply_text both absent,
      // the message names answer_tag.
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

      // Reached only when every lookup found a view. The LinearLayout cast is checked only here,
      // so a different root type throws ClassCastException after all lookups pass.
      return new LightQaItemBinding((LinearLayout) rootView, answerContainer, answerTag,
          answerText, answerTime, answerUsername, askContainer, askTag, askText, askTime,
          askUsername, driver, replyButton, replyContainer, replyText);
    }
    // Runs only via break missingId; getResourceName converts the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
