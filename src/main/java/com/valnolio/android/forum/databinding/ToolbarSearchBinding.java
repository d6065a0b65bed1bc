/*
 * Binds the toolbar_search layout: a LinearLayout root with a search EditText, a delete ImageView,
 * a back ImageView, three further ImageView slots and a TextView. The inflate overloads build the
 * tree and hand its root to bind. bind resolves the seven children by id in a fixed order and
 * either returns a complete binding or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView imageButton3;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final ImageView toolbarBackButton;

  private ToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView imageButton, @NonNull ImageView imageButton2,
      @NonNull ImageView imageButton3, @NonNull EditText search, @NonNull TextView textButton,
      @NonNull ImageView toolbarBackButton) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.search = search;
    this.textButton = textButton;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached here; with false, it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    // Adding happens only on request, and then the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from delete to toolbar_back_button and stop at the first miss. For example, if
    // delete and image_button resolve but image_button2 does not, id is R.id.image_button2 at the
    // break, and search and the rest are never searched.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The id image_button2 becomes the field imageButton2. Renaming the id in the layout breaks
      // this lookup, because the constant here must match.
      id = R.id.image_button2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.image_button3;
      ImageView imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.text_button;
      TextView textButton = ViewBindings.findChildViewById(rootView, id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ToolbarSearchBinding((LinearLayout) rootView, delete, imageButton, imageButton2,
          imageButton3, search, textButton, toolbarBackButton);
    }
    // Converts the stored id to its resource name so the message identifies the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
