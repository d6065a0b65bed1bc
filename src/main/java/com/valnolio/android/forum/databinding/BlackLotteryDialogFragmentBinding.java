/*
 * Binds black_lottery_dialog_fragment, a LinearLayout dialog with a description text and a header
 * layout. inflate passes the inflated root to bind. bind finds description and header by id,
 * reuses the root itself as dialogLayout, and builds the binding only when both lookups succeed.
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

public final class BlackLotteryDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * The same object as rootView; bind never searches for it.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout header;

  private BlackLotteryDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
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
  public static BlackLotteryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackLotteryDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_lottery_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackLotteryDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error: description is checked first, so if both children are missing
    // the exception names only id/description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it cannot break out of the block; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new BlackLotteryDialogFragmentBinding((LinearLayout) rootView, description,
          dialogLayout, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
