/*
 * Wraps one inflated light_control_score layout and keeps direct references to its admin
 * LinearLayout and to ten indexed groups of views. Each group is made of a FrameLayout, a
 * LinearLayout with the Out suffix and a TextView with the Text suffix. Both inflate overloads end
 * in bind, which resolves every child by id in a fixed order and calls the private constructor
 * only when all are found, so any returned instance has every field set. When an id is absent, no
 * instance is created and a NullPointerException naming the first absent id is thrown instead.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; binding a new hierarchy means calling bind or inflate again.
 */
public final class LightControlScoreBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the given view to
   * LinearLayout when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the id reported, whatever else is missing.
   */
  @NonNull
  public final LinearLayout admin;

  /**
   * Group 1's FrameLayout; its partners score1Out and score1Text sit further down because fields
   * and lookups follow a sorted order of ids in which score10 and its partners come straight after
   * score1.
   */
  @NonNull
  public final FrameLayout score1;

  /**
   * Adding or removing a group means changing its three fields, the constructor parameters and
   * assignments, and the lookups in bind together, since bind passes every view to the constructor
   * by position.
   */
  @NonNull
  public final FrameLayout score10;

  @NonNull
  public final LinearLayout score10Out;

  @NonNull
  public final TextView score10Text;

  @NonNull
  public final LinearLayout score1Out;

  @NonNull
  public final TextView score1Text;

  @NonNull
  public final FrameLayout score2;

  @NonNull
  public final LinearLayout score2Out;

  @NonNull
  public final TextView score2Text;

  @NonNull
  public final FrameLayout score3;

  @NonNull
  public final LinearLayout score3Out;

  @NonNull
  public final TextView score3Text;

  @NonNull
  public final FrameLayout score4;

  @NonNull
  public final LinearLayout score4Out;

  @NonNull
  public final TextView score4Text;

  @NonNull
  public final FrameLayout score5;

  @NonNull
  public final LinearLayout score5Out;

  @NonNull
  public final TextView score5Text;

  @NonNull
  public final FrameLayout score6;

  @NonNull
  public final LinearLayout score6Out;

  @NonNull
  public final TextView score6Text;

  @NonNull
  public final FrameLayout score7;

  @NonNull
  public final LinearLayout score7Out;

  @NonNull
  public final TextView score7Text;

  @NonNull
  public final FrameLayout score8;

  @NonNull
  public final LinearLayout score8Out;

  @NonNull
  public final TextView score8Text;

  @NonNull
  public final FrameLayout score9;

  @NonNull
  public final LinearLayout score9Out;

  @NonNull
  public final TextView score9Text;

  /**
   * Private, so instances come only from bind; many parameters share a type, so swapping two
   * FrameLayout or TextView arguments would still compile but bind a field to the wrong view.
   */
  private LightControlScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout admin,
      @NonNull FrameLayout score1, @NonNull FrameLayout score10, @NonNull LinearLayout score10Out,
      @NonNull TextView score10Text, @NonNull LinearLayout score1Out, @NonNull TextView score1Text,
      @NonNull FrameLayout score2, @NonNull LinearLayout score2Out, @NonNull TextView score2Text,
      @NonNull FrameLayout score3, @NonNull LinearLayout score3Out, @NonNull TextView score3Text,
      @NonNull FrameLayout score4, @NonNull LinearLayout score4Out, @NonNull TextView score4Text,
      @NonNull FrameLayout score5, @NonNull LinearLayout score5Out, @NonNull TextView score5Text,
      @NonNull FrameLayout score6, @NonNull LinearLayout score6Out, @NonNull TextView score6Text,
      @NonNull FrameLayout score7, @NonNull LinearLayout score7Out, @NonNull TextView score7Text,
      @NonNull FrameLayout score8, @NonNull LinearLayout score8Out, @NonNull TextView score8Text,
      @NonNull FrameLayout score9, @NonNull LinearLayout score9Out, @NonNull TextView score9Text) {
    this.rootView = rootView;
    this.admin = admin;
    this.score1 = score1;
    this.score10 = score10;
    this.score10Out = score10Out;
    this.score10Text = score10Text;
    this.score1Out = score1Out;
    this.score1Text = score1Text;
    this.score2 = score2;
    this.score2Out = score2Out;
    this.score2Text = score2Text;
    this.score3 = score3;
    this.score3Out = score3Out;
    this.score3Text = score3Text;
    this.score4 = score4;
    this.score4Out = score4Out;
    this.score4Text = score4Text;
    this.score5 = score5;
    this.score5Out = score5Out;
    this.score5Text = score5Text;
    this.score6 = score6;
    this.score6Out = score6Out;
    this.score6Text = score6Text;
    this.score7 = score7;
    this.score7Out = score7Out;
    this.score7Text = score7Text;
    this.score8 = score8;
    this.score8Out = score8Out;
    this.score8Text = score8Text;
    this.score9 = score9;
    this.score9Out = score9Out;
    this.score9Text = score9Text;
  }

  /**
   * Returns the stored root, the same view object that was passed to bind, so its children are the
   * views held in the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no parent from which to build layout
   * parameters for the root, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LightControlScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightControlScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout parameters from it, but
    // attach is false so inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.light_control_score, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it;
    // with false the parent is only used for layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightControlScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the listed order and stop at the first null, so only one id is reported even
    // when several views are absent.
    missingId: {
      // id is set before each search and left untouched after a hit, so after a break it holds
      // exactly the id that was not found.
      id = R.id.admin;
      LinearLayout admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.score1;
      FrameLayout score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score10;
      FrameLayout score10 = ViewBindings.findChildViewById(rootView, id);
      if (score10 == null) {
        break missingId;
      }

      id = R.id.score10_out;
      LinearLayout score10Out = ViewBindings.findChildViewById(rootView, id);
      if (score10Out == null) {
        break missingId;
      }

      // Because the score10 group is checked straight after score1, a layout missing both
      // score10_text and score2 reports score10_text, not score2.
      id = R.id.score10_text;
      TextView score10Text = ViewBindings.findChildViewById(rootView, id);
      if (score10Text == null) {
        break missingId;
      }

      id = R.id.score1_out;
      LinearLayout score1Out = ViewBindings.findChildViewById(rootView, id);
      if (score1Out == null) {
        break missingId;
      }

      id = R.id.score1_text;
      TextView score1Text = ViewBindings.findChildViewById(rootView, id);
      if (score1Text == null) {
        break missingId;
      }

      id = R.id.score2;
      FrameLayout score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score2_out;
      LinearLayout score2Out = ViewBindings.findChildViewById(rootView, id);
      if (score2Out == null) {
        break missingId;
      }

      id = R.id.score2_text;
      TextView score2Text = ViewBindings.findChildViewById(rootView, id);
      if (score2Text == null) {
        break missingId;
      }

      id = R.id.score3;
      FrameLayout score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score3_out;
      LinearLayout score3Out = ViewBindings.findChildViewById(rootView, id);
      if (score3Out == null) {
        break missingId;
      }

      id = R.id.score3_text;
      TextView score3Text = ViewBindings.findChildViewById(rootView, id);
      if (score3Text == null) {
        break missingId;
      }

      id = R.id.score4;
      FrameLayout score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score4_out;
      LinearLayout score4Out = ViewBindings.findChildViewById(rootView, id);
      if (score4Out == null) {
        break missingId;
      }

      id = R.id.score4_text;
      TextView score4Text = ViewBindings.findChildViewById(rootView, id);
      if (score4Text == null) {
        break missingId;
      }

      id = R.id.score5;
      FrameLayout score5 = ViewBindings.findChildViewById(rootView, id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score5_out;
      LinearLayout score5Out = ViewBindings.findChildViewById(rootView, id);
      if (score5Out == null) {
        break missingId;
      }

      id = R.id.score5_text;
      TextView score5Text = ViewBindings.findChildViewById(rootView, id);
      if (score5Text == null) {
        break missingId;
      }

      id = R.id.score6;
      FrameLayout score6 = ViewBindings.findChildViewById(rootView, id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.score6_out;
      LinearLayout score6Out = ViewBindings.findChildViewById(rootView, id);
      if (score6Out == null) {
        break missingId;
      }

      id = R.id.score6_text;
      TextView score6Text = ViewBindings.findChildViewById(rootView, id);
      if (score6Text == null) {
        break missingId;
      }

      id = R.id.score7;
      FrameLayout score7 = ViewBindings.findChildViewById(rootView, id);
      if (score7 == null) {
        break missingId;
      }

      id = R.id.score7_out;
      LinearLayout score7Out = ViewBindings.findChildViewById(rootView, id);
      if (score7Out == null) {
        break missingId;
      }

      id = R.id.score7_text;
      TextView score7Text = ViewBindings.findChildViewById(rootView, id);
      if (score7Text == null) {
        break missingId;
      }

      id = R.id.score8;
      FrameLayout score8 = ViewBindings.findChildViewById(rootView, id);
      if (score8 == null) {
        break missingId;
      }

      id = R.id.score8_out;
      LinearLayout score8Out = ViewBindings.findChildViewById(rootView, id);
      if (score8Out == null) {
        break missingId;
      }

      id = R.id.score8_text;
      TextView score8Text = ViewBindings.findChildViewById(rootView, id);
      if (score8Text == null) {
        break missingId;
      }

      id = R.id.score9;
      FrameLayout score9 = ViewBindings.findChildViewById(rootView, id);
      if (score9 == null) {
        break missingId;
      }

      id = R.id.score9_out;
      LinearLayout score9Out = ViewBindings.findChildViewById(rootView, id);
      if (score9Out == null) {
        break missingId;
      }

      id = R.id.score9_text;
      TextView score9Text = ViewBindings.findChildViewById(rootView, id);
      if (score9Text == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed; the root is cast to LinearLayout here,
      // so a root of another type fails with ClassCastException instead of the missing-view
      // message.
      return new LightControlScoreBinding((LinearLayout) rootView, admin, score1, score10,
          score10Out, score10Text, score1Out, score1Text, score2, score2Out, score2Text, score3,
          score3Out, score3Text, score4, score4Out, score4Text, score5, score5Out, score5Text,
          score6, score6Out, score6Text, score7, score7Out, score7Text, score8, score8Out,
          score8Text, score9, score9Out, score9Text);
    }
    // getResourceName gives the full package:type/entry name, so the message names the view, for
    // example ending in id/score3_out, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers of bind and of both inflate
    // overloads need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
