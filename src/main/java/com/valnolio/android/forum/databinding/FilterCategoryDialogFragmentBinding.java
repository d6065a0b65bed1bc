/*
 * Wraps filter_category_dialog_fragment, a LinearLayout root holding one Spinner and two
 * TextViews. Both inflate overloads end in bind, which finds category, cancel and confirm by id in
 * that order. It constructs the holder only when all three exist; otherwise it throws, naming the
 * first id missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds filter_category_dialog_fragment (gap, p2: written from FilterCategoryDialog, which reads just these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class FilterCategoryDialogFragmentBinding implements ViewBinding {
  /**
   * Same object that bind was given, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner category;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  private FilterCategoryDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Spinner category, @NonNull TextView cancel, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.category = category;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCategoryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root rather than the parent;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_category_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view. If
    // only confirm is missing, the first two checks pass and the message names confirm.
    missingId: {
      id = R.id.category;
      Spinner category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new FilterCategoryDialogFragmentBinding((LinearLayout) rootView, category, cancel, confirm);
    }
    // getResourceName converts the stored id into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
