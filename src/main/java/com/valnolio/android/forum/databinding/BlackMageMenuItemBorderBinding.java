/*
 * Binds black_mage_menu_item_border, a LinearLayout row containing one TextView. inflate creates
 * the views and hands the root to bind, which exposes the root twice, through getRoot and as
 * click, and looks up the menu text by id.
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

public final class BlackMageMenuItemBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root itself here, so a listener set on click is set on the
   * whole row.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView menu;

  private BlackMageMenuItemBorderBinding(@NonNull LinearLayout rootView,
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
  public static BlackMageMenuItemBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the root manually only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static BlackMageMenuItemBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_mage_menu_item_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMageMenuItemBorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by a cast, so the only lookup that can fail is menu; if it is absent
      // the exception names id/menu.
      LinearLayout click = (LinearLayout) rootView;

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      return new BlackMageMenuItemBorderBinding((LinearLayout) rootView, click, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
