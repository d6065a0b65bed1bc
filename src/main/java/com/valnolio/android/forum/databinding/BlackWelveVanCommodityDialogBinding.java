/*
 * Binds the black_market_wish_commodity_dialog layout to a FrameLayout named errorPage, a
 * RecyclerView, and a nested holder for an included view. inflate builds the tree, and bind
 * resolves the three IDs in order. It wraps the included view with BlackErrorPageBinding.bind
 * before the RecyclerView is looked up. The first missing ID ends bind with a NullPointerException
 * naming it.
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

public final class BlackWelveVanCommodityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout errorPage;

  /**
   * Holds a binding rather than a raw view, so the included layout's children are reached through
   * errorPageInclude's own fields.
   */
  @NonNull
  public final BlackErrorPageBinding errorPageInclude;

  @NonNull
  public final RecyclerView recycler;

  private BlackWelveVanCommodityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout errorPage, @NonNull BlackErrorPageBinding errorPageInclude,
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
  public static BlackWelveVanCommodityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackWelveVanCommodityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.black_market_wish_commodity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackWelveVanCommodityDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_include;
      // The include is fetched as a plain View and checked only for presence here; its typed
      // children come from the nested bind on the next line.
      View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorPageInclude == null) {
        break missingId;
      }
      // This nested bind runs before recycler is checked, so any failure it raises surfaces even
      // when recycler is also missing.
      BlackErrorPageBinding binding_errorPageInclude = BlackErrorPageBinding.bind(errorPageInclude);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BlackWelveVanCommodityDialogBinding((LinearLayout) rootView, errorPage,
          binding_errorPageInclude, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
