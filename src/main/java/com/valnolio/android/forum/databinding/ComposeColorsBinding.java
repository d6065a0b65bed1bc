/*
 * Binds the compose_colors layout: a LinearLayout root holding fourteen pairs, each a
 * CircleImageView and a FrameLayout whose resource id is the same with a _button suffix. bind
 * looks up all twenty-eight children pair by pair, image before button, and throws on the first
 * one missing. Only then does it pass them with the root to the private constructor. The fields,
 * the constructor parameters and bind's final argument list all follow the same order, and that
 * order has to stay aligned.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.CircleImageView;

public final class ComposeColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CircleImageView field has a FrameLayout partner with the same name plus Button; the two
   * are distinct views found under distinct ids.
   */
  @NonNull
  public final CircleImageView composeColor000000;

  /**
   * Looked up right after its CircleImageView, so it is only checked once that view has been
   * found.
   */
  @NonNull
  public final FrameLayout composeColor000000Button;

  @NonNull
  public final CircleImageView composeColor000080;

  @NonNull
  public final FrameLayout composeColor000080Button;

  @NonNull
  public final CircleImageView composeColor0000ff;

  @NonNull
  public final FrameLayout composeColor0000ffButton;

  @NonNull
  public final CircleImageView composeColor008000;

  @NonNull
  public final FrameLayout composeColor008000Button;

  @NonNull
  public final CircleImageView composeColor0a246a;

  @NonNull
  public final FrameLayout composeColor0a246aButton;

  @NonNull
  public final CircleImageView composeColor32cd32;

  @NonNull
  public final FrameLayout composeColor32cd32Button;

  @NonNull
  public final CircleImageView composeColor800000;

  @NonNull
  public final FrameLayout composeColor800000Button;

  @NonNull
  public final CircleImageView composeColor800080;

  @NonNull
  public final FrameLayout composeColor800080Button;

  @NonNull
  public final CircleImageView composeColorA52a2a;

  @NonNull
  public final FrameLayout composeColorA52a2aButton;

  @NonNull
  public final CircleImageView composeColorF5f5dc;

  @NonNull
  public final FrameLayout composeColorF5f5dcButton;

  @NonNull
  public final CircleImageView composeColorFf0000;

  @NonNull
  public final FrameLayout composeColorFf0000Button;

  @NonNull
  public final CircleImageView composeColorFfa500;

  @NonNull
  public final FrameLayout composeColorFfa500Button;

  @NonNull
  public final CircleImageView composeColorFfff00;

  @NonNull
  public final FrameLayout composeColorFfff00Button;

  @NonNull
  public final CircleImageView composeColorFfff80;

  /**
   * Last field of the last pair and the last view bind looks up.
   */
  @NonNull
  public final FrameLayout composeColorFfff80Button;

  /**
   * Twenty-nine positional parameters alternate between two types, so swapping two neighbours of
   * the same type still compiles but binds the wrong view; keep this order identical to bind's
   * call.
   */
  private ComposeColorsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView composeColor000000,
      @NonNull FrameLayout composeColor000000Button,
      @NonNull CircleImageView composeColor000080,
      @NonNull FrameLayout composeColor000080Button,
      @NonNull CircleImageView composeColor0000ff,
      @NonNull FrameLayout composeColor0000ffButton,
      @NonNull CircleImageView composeColor008000,
      @NonNull FrameLayout composeColor008000Button,
      @NonNull CircleImageView composeColor0a246a,
      @NonNull FrameLayout composeColor0a246aButton,
      @NonNull CircleImageView composeColor32cd32,
      @NonNull FrameLayout composeColor32cd32Button,
      @NonNull CircleImageView composeColor800000,
      @NonNull FrameLayout composeColor800000Button,
      @NonNull CircleImageView composeColor800080,
      @NonNull FrameLayout composeColor800080Button,
      @NonNull CircleImageView composeColorA52a2a,
      @NonNull FrameLayout composeColorA52a2aButton,
      @NonNull CircleImageView composeColorF5f5dc,
      @NonNull FrameLayout composeColorF5f5dcButton,
      @NonNull CircleImageView composeColorFf0000,
      @NonNull FrameLayout composeColorFf0000Button,
      @NonNull CircleImageView composeColorFfa500,
      @NonNull FrameLayout composeColorFfa500Button,
      @NonNull CircleImageView composeColorFfff00,
      @NonNull FrameLayout composeColorFfff00Button,
      @NonNull CircleImageView composeColorFfff80,
      @NonNull FrameLayout composeColorFfff80Button) {
    // Plain stores with no checks, since bind has already rejected every null.
    this.rootView = rootView;
    this.composeColor000000 = composeColor000000;
    this.composeColor000000Button = composeColor000000Button;
    this.composeColor000080 = composeColor000080;
    this.composeColor000080Button = composeColor000080Button;
    this.composeColor0000ff = composeColor0000ff;
    this.composeColor0000ffButton = composeColor0000ffButton;
    this.composeColor008000 = composeColor008000;
    this.composeColor008000Button = composeColor008000Button;
    this.composeColor0a246a = composeColor0a246a;
    this.composeColor0a246aButton = composeColor0a246aButton;
    this.composeColor32cd32 = composeColor32cd32;
    this.composeColor32cd32Button = composeColor32cd32Button;
    this.composeColor800000 = composeColor800000;
    this.composeColor800000Button = composeColor800000Button;
    this.composeColor800080 = composeColor800080;
    this.composeColor800080Button = composeColor800080Button;
    this.composeColorA52a2a = composeColorA52a2a;
    this.composeColorA52a2aButton = composeColorA52a2aButton;
    this.composeColorF5f5dc = composeColorF5f5dc;
    this.composeColorF5f5dcButton = composeColorF5f5dcButton;
    this.composeColorFf0000 = composeColorFf0000;
    this.composeColorFf0000Button = composeColorFf0000Button;
    this.composeColorFfa500 = composeColorFfa500;
    this.composeColorFfa500Button = composeColorFfa500Button;
    this.composeColorFfff00 = composeColorFfff00;
    this.composeColorFfff00Button = composeColorFfff00Button;
    this.composeColorFfff80 = composeColorFfff80;
    this.composeColorFfff80Button = composeColorFfff80Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root handed to the constructor, not any of the paired views.
    return rootView;
  }

  @NonNull
  public static ComposeColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the root's layout_ attributes, so callers
    // that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; inflation never attaches.
    View root = inflater.inflate(R.layout.compose_colors, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-eight lookups follow, each setting id first so that a break leaves id at the view
    // that was not found.
    missingId: {
      // Image before button in every pair: if both compose_color_000000 and its button are absent,
      // the image id is the one reported.
      id = R.id.compose_color_000000;
      CircleImageView composeColor000000 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor000000 == null) {
        break missingId;
      }

      // The button id is the image id plus _button, and the two are checked separately.
      id = R.id.compose_color_000000_button;
      FrameLayout composeColor000000Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor000000Button == null) {
        break missingId;
      }

      id = R.id.compose_color_000080;
      CircleImageView composeColor000080 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor000080 == null) {
        break missingId;
      }

      id = R.id.compose_color_000080_button;
      FrameLayout composeColor000080Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor000080Button == null) {
        break missingId;
      }

      id = R.id.compose_color_0000ff;
      CircleImageView composeColor0000ff = ViewBindings.findChildViewById(rootView, id);
      if (composeColor0000ff == null) {
        break missingId;
      }

      id = R.id.compose_color_0000ff_button;
      FrameLayout composeColor0000ffButton = ViewBindings.findChildViewById(rootView, id);
      if (composeColor0000ffButton == null) {
        break missingId;
      }

      id = R.id.compose_color_008000;
      CircleImageView composeColor008000 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor008000 == null) {
        break missingId;
      }

      id = R.id.compose_color_008000_button;
      FrameLayout composeColor008000Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor008000Button == null) {
        break missingId;
      }

      id = R.id.compose_color_0a246a;
      CircleImageView composeColor0a246a = ViewBindings.findChildViewById(rootView, id);
      if (composeColor0a246a == null) {
        break missingId;
      }

      id = R.id.compose_color_0a246a_button;
      FrameLayout composeColor0a246aButton = ViewBindings.findChildViewById(rootView, id);
      if (composeColor0a246aButton == null) {
        break missingId;
      }

      id = R.id.compose_color_32cd32;
      CircleImageView composeColor32cd32 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor32cd32 == null) {
        break missingId;
      }

      id = R.id.compose_color_32cd32_button;
      FrameLayout composeColor32cd32Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor32cd32Button == null) {
        break missingId;
      }

      id = R.id.compose_color_800000;
      CircleImageView composeColor800000 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor800000 == null) {
        break missingId;
      }

      id = R.id.compose_color_800000_button;
      FrameLayout composeColor800000Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor800000Button == null) {
        break missingId;
      }

      id = R.id.compose_color_800080;
      CircleImageView composeColor800080 = ViewBindings.findChildViewById(rootView, id);
      if (composeColor800080 == null) {
        break missingId;
      }

      id = R.id.compose_color_800080_button;
      FrameLayout composeColor800080Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColor800080Button == null) {
        break missingId;
      }

      // From here on the field names start with a capital letter after composeColor, while the
      // resource ids stay lower case, so a search by id must use the lower-case form.
      id = R.id.compose_color_a52a2a;
      CircleImageView composeColorA52a2a = ViewBindings.findChildViewById(rootView, id);
      if (composeColorA52a2a == null) {
        break missingId;
      }

      id = R.id.compose_color_a52a2a_button;
      FrameLayout composeColorA52a2aButton = ViewBindings.findChildViewById(rootView, id);
      if (composeColorA52a2aButton == null) {
        break missingId;
      }

      id = R.id.compose_color_f5f5dc;
      CircleImageView composeColorF5f5dc = ViewBindings.findChildViewById(rootView, id);
      if (composeColorF5f5dc == null) {
        break missingId;
      }

      id = R.id.compose_color_f5f5dc_button;
      FrameLayout composeColorF5f5dcButton = ViewBindings.findChildViewById(rootView, id);
      if (composeColorF5f5dcButton == null) {
        break missingId;
      }

      id = R.id.compose_color_ff0000;
      CircleImageView composeColorFf0000 = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFf0000 == null) {
        break missingId;
      }

      id = R.id.compose_color_ff0000_button;
      FrameLayout composeColorFf0000Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFf0000Button == null) {
        break missingId;
      }

      id = R.id.compose_color_ffa500;
      CircleImageView composeColorFfa500 = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfa500 == null) {
        break missingId;
      }

      id = R.id.compose_color_ffa500_button;
      FrameLayout composeColorFfa500Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfa500Button == null) {
        break missingId;
      }

      id = R.id.compose_color_ffff00;
      CircleImageView composeColorFfff00 = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfff00 == null) {
        break missingId;
      }

      id = R.id.compose_color_ffff00_button;
      FrameLayout composeColorFfff00Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfff00Button == null) {
        break missingId;
      }

      id = R.id.compose_color_ffff80;
      CircleImageView composeColorFfff80 = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfff80 == null) {
        break missingId;
      }

      // Once this final lookup passes, all twenty-eight children have been found.
      id = R.id.compose_color_ffff80_button;
      FrameLayout composeColorFfff80Button = ViewBindings.findChildViewById(rootView, id);
      if (composeColorFfff80Button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and the arguments
      // must stay in the constructor's exact order.
      return new ComposeColorsBinding((LinearLayout) rootView, composeColor000000,
          composeColor000000Button, composeColor000080, composeColor000080Button, composeColor0000ff,
          composeColor0000ffButton, composeColor008000, composeColor008000Button, composeColor0a246a,
          composeColor0a246aButton, composeColor32cd32, composeColor32cd32Button, composeColor800000,
          composeColor800000Button, composeColor800080, composeColor800080Button, composeColorA52a2a,
          composeColorA52a2aButton, composeColorF5f5dc, composeColorF5f5dcButton, composeColorFf0000,
          composeColorFf0000Button, composeColorFfa500, composeColorFfa500Button, composeColorFfff00,
          composeColorFfff00Button, composeColorFfff80, composeColorFfff80Button);
    }
    // If the first thirteen pairs are found but compose_color_ffff80_button is not, the message
    // ends in :id/compose_color_ffff80_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
