/*
 * Holds typed references to the eight views of the black_store_setting_information_item layout:
 * four EditText inputs (description, payment info, sender name, sender phone), each paired with a
 * TextView title. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated root to bind. Both paths end in bind, which looks up every view by id and
 * builds the binding only when all of them are present. The fields are final and set once in the
 * private constructor, so a binding always points at the same views.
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

public final class BlackStoreSettingInformationItemBinding implements ViewBinding {
  /**
   * Root of the view tree; bind casts the view it receives to ConstraintLayout, so the layout root
   * must be of that type.
   */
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private BlackStoreSettingInformationItemBinding(@NonNull ConstraintLayout rootView,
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
  public static BlackStoreSettingInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackStoreSettingInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.black_store_setting_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static BlackStoreSettingInformationItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Lookups run in field order: each input, then its title. For example, if both payment_info
    // and sender_name are absent, the break happens at payment_info and only that name is
    // reported.
    missingId: {
      id = R.id.description;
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BlackStoreSettingInformationItemBinding((ConstraintLayout) rootView, description,
          descriptionTitle, paymentInfo, paymentInfoTitle, senderName, senderNameTitle,
          senderPhone, senderPhoneTitle);
    }
    // Converts the numeric id into its full resource name so the message identifies the view;
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
