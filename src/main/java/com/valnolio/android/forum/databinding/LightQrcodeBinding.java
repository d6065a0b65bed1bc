/*
 * Gives typed access to the light_qrcode layout: a FrameLayout root with a cancel image, copy,
 * open and scan text views, and a response EditText. bind finds the five children in that order.
 * It stops at the first absent one and throws NullPointerException naming its resource id;
 * otherwise it builds the binding from all of them. Both inflate overloads feed into bind, so a
 * freshly inflated layout is checked the same way as an existing view.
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

public final class LightQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView open;

  /**
   * The only editable view here; the others are a fixed image and plain text views.
   */
  @NonNull
  public final EditText response;

  @NonNull
  public final TextView scan;

  private LightQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancel,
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
  public static LightQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes the root's layout params. The root is attached by addView
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.light_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // A view with this id but a type other than ImageView would throw ClassCastException here,
      // since the lookup's result is cast to the declared type.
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

      // The FrameLayout cast is deferred until every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new LightQrcodeBinding((FrameLayout) rootView, cancel, copy, open, response, scan);
    }
    // id keeps the last value assigned before the break. For example, a layout lacking only scan
    // yields a message naming the scan id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
