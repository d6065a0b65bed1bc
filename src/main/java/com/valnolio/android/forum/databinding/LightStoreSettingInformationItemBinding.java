/*
 * Binds the light_store_setting_information_item layout: a ConstraintLayout root holding four
 * EditText inputs, each paired with a TextView title. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up all eight children and throws a NullPointerException naming
 * the first missing id. Otherwise it builds an instance whose fields are all non-null and fixed
 * for its lifetime.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightStoreSettingInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final EditText paymentInfo;

  @NonNull
  public final TextView paymentInfoTitle;

  @NonNull
  public final EditText senderName;

  @NonNull
  public final TextView senderNameTitle;

  @NonNull
  public final EditText senderPhone;

  @NonNull
  public final TextView senderPhoneTitle;

  private LightStoreSettingInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText description, @NonNull TextView descriptionTitle,
      @NonNull EditText paymentInfo, @NonNull TextView paymentInfoTitle,
      @NonNull EditText senderName, @NonNull TextView senderNameTitle,
      @NonNull EditText senderPhone, @NonNull TextView senderPhoneTitle) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.paymentInfo = paymentInfo;
    this.paymentInfoTitle = paymentInfoTitle;
    this.senderName = senderName;
    this.senderNameTitle = senderNameTitle;
    this.senderPhone = senderPhone;
    this.senderPhoneTitle = senderPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightStoreSettingInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightStoreSettingInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root against it; the actual
    // attachment happens in the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.light_store_setting_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightStoreSettingInformationItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each EditText is checked before its TextView title, in field-name order; if sender_name and
    // sender_name_title were both missing, the message would name sender_name.
    missingId: {
      id = R.id.description;
      // The generic result is checked against EditText at this assignment, so a view with this id
      // but another class fails with ClassCastException, not with the missing-view message.
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.payment_info;
      EditText paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_info_title;
      TextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.sender_name;
      EditText senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_name_title;
      TextView senderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTitle == null) {
        break missingId;
      }

      id = R.id.sender_phone;
      EditText senderPhone = ViewBindings.findChildViewById(rootView, id);
      if (senderPhone == null) {
        break missingId;
      }

      id = R.id.sender_phone_title;
      TextView senderPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (senderPhoneTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws.
      return new LightStoreSettingInformationItemBinding((ConstraintLayout) rootView, description,
          descriptionTitle, paymentInfo, paymentInfoTitle, senderName, senderNameTitle, senderPhone,
          senderPhoneTitle);
    }
    // The resource name, not the raw integer, goes into the exception text, so a layout/binding
    // mismatch is readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
