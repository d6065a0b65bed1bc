/*
 * Binds the GIF dialog layout: a LinearLayout root with an ImageView button, a WebView container
 * and an EditText search field. Callers either inflate the layout or bind an existing root.
 * button, container and search are looked up in that order, and the first one absent aborts
 * binding with a NullPointerException naming its id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightGifDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Declared as WebView, so a view with this id that is not a WebView fails with
   * ClassCastException at the typed lookup, not with the missing-id error.
   */
  @NonNull
  public final WebView container;

  @NonNull
  public final EditText search;

  private LightGifDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull WebView container, @NonNull EditText search) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightGifDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightGifDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // addView attaches the root afterwards, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.light_gif_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightGifDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.button;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      WebView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LightGifDialogFragmentBinding((LinearLayout) rootView, button, container, search);
    }
    // Example: if search is missing, button and container are found, id is R.id.search, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
