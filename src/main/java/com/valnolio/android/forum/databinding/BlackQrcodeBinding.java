/*
 * Binds a black_qrcode tree: a FrameLayout root holding an ImageView under R.id.cancel, an
 * EditText under R.id.response, and TextViews under copy, open and scan. inflate creates the tree
 * and passes its root to bind, which resolves the five views in a fixed order and throws with the
 * name of the first one it cannot find. bind can equally be used on a tree inflated elsewhere.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class BlackQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only ImageView here; copy, open and scan are TextViews.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView open;

  /**
   * The only EditText in the layout, so response is the one view here whose text the user can
   * edit.
   */
  @NonNull
  public final EditText response;

  @NonNull
  public final TextView scan;

  private BlackQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
      @NonNull TextView copy, @NonNull TextView open, @NonNull EditText response,
      @NonNull TextView scan) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy = copy;
    this.open = open;
    this.response = response;
    this.scan = scan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the branch below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.black_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, copy, open, response, scan. If cancel and scan are both missing, only
    // cancel is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.response;
      EditText response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.scan;
      TextView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type throws ClassCastException only
      // after all five children were found.
      return new BlackQrcodeBinding((FrameLayout) rootView, cancel, copy, open, response, scan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
