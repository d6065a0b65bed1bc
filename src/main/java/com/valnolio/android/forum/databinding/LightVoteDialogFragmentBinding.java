/*
 * Holds typed references to the views of the vote dialog's light_vote_dialog_fragment layout under
 * a LinearLayout root: cancel and confirm texts, a title field, five option fields, and a radio
 * group with single and multiple choices. inflate creates the tree unattached, attaches it on
 * request and passes it to bind. bind resolves the eleven IDs in a fixed order and constructs the
 * binding only when none is missing. The first absent ID ends the lookups and becomes the text of
 * a NullPointerException.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap class: view binding for light_vote_dialog_fragment (LinearLayout root), with the views its dialog reads.
 */
public final class LightVoteDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * multiple and single are exposed separately from voteGroup. The binding keeps no selection
   * state, so callers read isChecked or the group's checked ID themselves.
   */
  @NonNull
  public final RadioButton multiple;

  /**
   * The number of option fields is fixed at five. Supporting more options would need new IDs in
   * the layout and, here, new fields, constructor parameters and lookups.
   */
  @NonNull
  public final EditText option1;

  @NonNull
  public final EditText option2;

  @NonNull
  public final EditText option3;

  @NonNull
  public final EditText option4;

  @NonNull
  public final EditText option5;

  @NonNull
  public final RadioButton single;

  @NonNull
  public final EditText title;

  @NonNull
  public final RadioGroup voteGroup;

  /**
   * Parameters follow the alphabetical order of the IDs, not the visual order. The five EditText
   * options share one type, so the compiler would not catch mixed-up arguments.
   */
  private LightVoteDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel,
      @NonNull TextView confirm,
      @NonNull RadioButton multiple,
      @NonNull EditText option1,
      @NonNull EditText option2,
      @NonNull EditText option3,
      @NonNull EditText option4,
      @NonNull EditText option5,
      @NonNull RadioButton single,
      @NonNull EditText title,
      @NonNull RadioGroup voteGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.multiple = multiple;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.single = single;
    this.title = title;
    this.voteGroup = voteGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightVoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the dialog must put getRoot() into its window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightVoteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_vote_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightVoteDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. Each break leaves id pointing
      // at the view that failed.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.multiple;
      RadioButton multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.option1;
      EditText option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      EditText option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      EditText option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      EditText option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      EditText option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.single;
      RadioButton single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_group;
      RadioGroup voteGroup = ViewBindings.findChildViewById(rootView, id);
      if (voteGroup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null. The LinearLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new LightVoteDialogFragmentBinding((LinearLayout) rootView, cancel, confirm, multiple, option1, option2, option3, option4, option5, single, title, voteGroup);
    }
    // Example: with option4 and title both absent, the block breaks at option4, so the message
    // names option4 only and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
