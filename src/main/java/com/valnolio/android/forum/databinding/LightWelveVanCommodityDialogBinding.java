/*
 * Binds a layout with a LinearLayout root over an error FrameLayout, an included error page and a
 * RecyclerView. The include is wrapped in its own LightErrorPageBinding, so its inner views are
 * reached through errorPageInclude. inflate always ends in bind. bind checks error_page,
 * error_page_include and recycler in that order and throws on the first one that is missing.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightWelveVanCommodityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorPage;

  /**
   * A nested binding rather than a view; it wraps the view tree that has the id
   * error_page_include.
   */
  @NonNull
  public final LightErrorPageBinding errorPageInclude;

  @NonNull
  public final RecyclerView recycler;

  private LightWelveVanCommodityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorPage, @NonNull LightErrorPageBinding errorPageInclude,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.errorPageInclude = errorPageInclude;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightWelveVanCommodityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightWelveVanCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is R.layout.light_market_wish_commodity_dialog; bind expects the
    // ids this layout supplies.
    View root = inflater.inflate(R.layout.light_market_wish_commodity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightWelveVanCommodityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_include;
      // Held as a plain View because its only use is handing it to LightErrorPageBinding.bind.
      View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorPageInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is always given a non-null
      // view; recycler is looked up only after it returns.
      LightErrorPageBinding binding_errorPageInclude = LightErrorPageBinding.bind(errorPageInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the raw included view found above.
      return new LightWelveVanCommodityDialogBinding((LinearLayout) rootView, errorPage,
          binding_errorPageInclude, recycler);
    }
    // For example, if the list is absent, the message ends with
    // com.valnolio.android.forum:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
