/*
 * Binds member_qrcode_dialog_fragment, whose FrameLayout root contains a LinearLayout named click,
 * an avatar image, title and subtitle texts, and a qrcode image. bind resolves those five ids in
 * order (click, avatar, title, subtitle, qrcode) and only then calls the private constructor. As a
 * result, every field is a view found under the same root that getRoot returns.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Binds member_qrcode_dialog_fragment (k3c, written from the two QRCodeDialog copies, which read these views).
 * Every field is non-null once bind returns, because bind throws instead of building a partial object.
 */
public final class MemberQrcodeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView qrcode;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it.
   */
  private MemberQrcodeDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout click, @NonNull ImageView avatar, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.click = click;
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberQrcodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberQrcodeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the FrameLayout root itself, even when a parent is
    // passed for layout params.
    View root = inflater.inflate(R.layout.member_qrcode_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberQrcodeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup; breaking out keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.qrcode;
      // Last lookup: reaching the constructor means all five views were found under rootView.
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      return new MemberQrcodeDialogFragmentBinding((FrameLayout) rootView, click, avatar, title, subtitle, qrcode);
    }
    // Example: a layout missing only subtitle passes click, avatar and title, breaks with id =
    // R.id.subtitle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
