/*
 * Wraps light_bonus_dialog_fragment, a LinearLayout root with a CheckBox, an ImageView, two
 * TextViews and a header LinearLayout. Both inflate overloads end in bind, which checks the
 * children by id in field order. bind fills dialogLayout from the root itself instead of a lookup.
 * The holder is created only once every required child has been found.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binding for light_bonus_dialog_fragment: a LinearLayout root holding checkbox, close, confirm,
 * description and header; dialogLayout is the root itself.
 */
public final class LightBonusDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root; dialogLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  /**
   * Not a child view: bind stores the root here, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  private LightBonusDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull TextView description, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.close = close;
    this.confirm = confirm;
    this.description = description;
    this.dialogLayout = dialogLayout;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightBonusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightBonusDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the new root; attachToParent set to
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.light_bonus_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightBonusDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run checkbox, close, confirm, description, header, setting id before each one.
    // For example, if description is absent, the block exits at the fourth check and the message
    // names description.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No lookup takes place here, so this step cannot fail. Although it sits between description
      // and header, it never changes which id is reported.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for dialogLayout, and both refer to the same
      // view.
      return new LightBonusDialogFragmentBinding((LinearLayout) rootView, checkbox, close, confirm,
          description, dialogLayout, header);
    }
    // At this point id holds the value that failed, and getResourceName gives its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
