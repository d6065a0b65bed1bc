/*
 * Binds the small search-more layout, which offers two labels, general and advanced, under a
 * LinearLayout root. Callers inflate or bind it and then read the two public fields. bind throws
 * an exception naming the missing id if either label is absent.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class SearchMoreDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advanced;

  @NonNull
  public final TextView general;

  private SearchMoreDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advanced, @NonNull TextView general) {
    this.rootView = rootView;
    this.advanced = advanced;
    this.general = general;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters while
    // the addView below decides attachment. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.search_more_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Same fail-fast scheme as the other bindings: id is set before each lookup, and advanced is
    // checked before general, so the exception reports whichever of the two is missing first.
    missingId: {
      id = R.id.advanced;
      TextView advanced = ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = R.id.general;
      TextView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      return new SearchMoreDialogFragmentBinding((LinearLayout) rootView, advanced, general);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
