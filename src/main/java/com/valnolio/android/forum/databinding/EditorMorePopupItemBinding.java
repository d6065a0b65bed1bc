package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Gap binding of the project's own, written from its caller ContentEditorToolbar (the release
 * build's merged xf_2.I(inflater, parent) with b = icon, c = title, d = root): one row of the
 * editor's "more" popup, a LinearLayout root with an icon and a title. inflate uses the parent only
 * for layout params; the caller adds the root itself.
 */
public final class EditorMorePopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private EditorMorePopupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorMorePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // This overload needs a parent argument but never attaches; it passes false.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static EditorMorePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.editor_more_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorMorePopupItemBinding bind(@NonNull View rootView) {
    // The id is reassigned before the title lookup, so the message names the icon if it is
    // missing, and the title otherwise.
    int id = R.id.more_popup_item_icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon != null) {
      id = R.id.more_popup_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        // Returned only when both views are present; the cast throws ClassCastException for a
        // non-LinearLayout root.
        return new EditorMorePopupItemBinding((LinearLayout) rootView, icon, title);
      }
    }
    // Reached when either lookup returns null, through the nested checks rather than a labelled
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
