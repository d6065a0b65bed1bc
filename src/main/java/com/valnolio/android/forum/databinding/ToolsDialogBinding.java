/*
 * Holds typed references to the ten views of the tools_dialog layout under a LinearLayout root:
 * six check boxes, two EditText fields and two TextViews. Inflating through either overload or
 * calling bind on an existing root leads to the same check. Every child is resolved by id in
 * declaration order, and the object is built only if none is missing. The binding reads no widget
 * state itself; callers read and set it through the public fields.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class ToolsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, because bind throws before the constructor
   * if any lookup fails.
   */
  @NonNull
  public final CheckBox cache;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CheckBox hiddenAd;

  @NonNull
  public final EditText token;

  @NonNull
  public final EditText tokenEncrypt;

  @NonNull
  public final CheckBox toolsApiDemo;

  @NonNull
  public final CheckBox toolsLoggerParameter;

  @NonNull
  public final CheckBox toolsLoggerResponse;

  @NonNull
  public final CheckBox toolsLoggerResponseJson;

  private ToolsDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cache,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull CheckBox hiddenAd,
      @NonNull EditText token, @NonNull EditText tokenEncrypt, @NonNull CheckBox toolsApiDemo,
      @NonNull CheckBox toolsLoggerParameter, @NonNull CheckBox toolsLoggerResponse,
      @NonNull CheckBox toolsLoggerResponseJson) {
    this.rootView = rootView;
    this.cache = cache;
    this.cancel = cancel;
    this.confirm = confirm;
    this.hiddenAd = hiddenAd;
    this.token = token;
    this.tokenEncrypt = tokenEncrypt;
    this.toolsApiDemo = toolsApiDemo;
    this.toolsLoggerParameter = toolsLoggerParameter;
    this.toolsLoggerResponse = toolsLoggerResponse;
    this.toolsLoggerResponseJson = toolsLoggerResponseJson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, which keeps its return value the layout root.
    // Attaching, if requested, happens through addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.tools_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight to the code after the block, skipping the remaining lookups.
    // The order here decides which id is reported when several views are missing.
    missingId: {
      id = R.id.cache;
      // The cast to CheckBox comes from the generic return type, so a view with this id of an
      // unrelated class fails with ClassCastException at this assignment.
      CheckBox cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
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

      id = R.id.hidden_ad;
      CheckBox hiddenAd = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAd == null) {
        break missingId;
      }

      id = R.id.token;
      EditText token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.token_encrypt;
      EditText tokenEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (tokenEncrypt == null) {
        break missingId;
      }

      id = R.id.tools_api_demo;
      CheckBox toolsApiDemo = ViewBindings.findChildViewById(rootView, id);
      if (toolsApiDemo == null) {
        break missingId;
      }

      id = R.id.tools_logger_parameter;
      CheckBox toolsLoggerParameter = ViewBindings.findChildViewById(rootView, id);
      if (toolsLoggerParameter == null) {
        break missingId;
      }

      id = R.id.tools_logger_response;
      CheckBox toolsLoggerResponse = ViewBindings.findChildViewById(rootView, id);
      if (toolsLoggerResponse == null) {
        break missingId;
      }

      id = R.id.tools_logger_response_json;
      CheckBox toolsLoggerResponseJson = ViewBindings.findChildViewById(rootView, id);
      if (toolsLoggerResponseJson == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ToolsDialogBinding((LinearLayout) rootView, cache, cancel, confirm, hiddenAd,
          token, tokenEncrypt, toolsApiDemo, toolsLoggerParameter, toolsLoggerResponse,
          toolsLoggerResponseJson);
    }
    // For instance, if cache and cancel are found but confirm is not, id equals R.id.confirm and
    // its resource name ends the exception message. hidden_ad and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
