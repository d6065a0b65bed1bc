/*
 * Binds a menu item layout, R.layout.light_mage_menu_item_border, to typed fields. The root
 * LinearLayout is stored both as the root and as click, and menu is a TextView found by id under
 * it. If menu is missing, bind throws a NullPointerException naming its id. inflate creates the
 * tree, adds it to a parent if asked, and calls bind.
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

public final class LightMageMenuItemBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView menu;

  private LightMageMenuItemBorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull TextView menu) {
    this.rootView = rootView;
    this.click = click;
    this.menu = menu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMageMenuItemBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMageMenuItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.light_mage_menu_item_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMageMenuItemBorderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // click is the root itself, so anything set on click, such as a listener or background,
      // applies to the whole item's root view. A non-LinearLayout root fails this cast before menu
      // is searched for.
      LinearLayout click = (LinearLayout) rootView;

      // This is the only lookup, so it is the only id the error message can name.
      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // click and the root are passed as the same object.
      return new LightMageMenuItemBorderBinding((LinearLayout) rootView, click, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
