/*
 * Binds the light_market_stores_setting_fragment layout: a CoordinatorLayout root with a
 * FrameLayout error page, an included error page wrapped in LightErrorPageBinding, a ProgressBar
 * and a RecyclerView. Both inflate overloads delegate to bind. bind checks the ids in field order
 * and builds the nested error page binding as soon as its include is found, before the remaining
 * views are checked. A missing view ends the lookups with a NullPointerException naming its id.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

public final class LightMarketStoresSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout errorPage;

  /**
   * Nested binding created in bind from the view with id error_page_include.
   */
  @NonNull
  public final LightErrorPageBinding errorPageInclude;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final RecyclerView recycler;

  private LightMarketStoresSettingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout errorPage, @NonNull LightErrorPageBinding errorPageInclude,
      @NonNull ProgressBar onloadingProgress, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.errorPage = errorPage;
    this.errorPageInclude = errorPageInclude;
    this.onloadingProgress = onloadingProgress;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightMarketStoresSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightMarketStoresSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach by the inflater; parent provides layout params only, and a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.light_market_stores_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightMarketStoresSettingFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_include;
      // Found as a plain View because only the include root is checked here; its contents are
      // handled by LightErrorPageBinding.bind.
      View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorPageInclude == null) {
        break missingId;
      }
      // This runs before onloading_progress and recycler are checked. If the nested bind throws,
      // that exception is what the caller sees, even when later views are also missing.
      LightErrorPageBinding binding_errorPageInclude = LightErrorPageBinding.bind(errorPageInclude);

      id = R.id.onloading_progress;
      ProgressBar onloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (onloadingProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all four ids were found and the nested bind returned; the cast requires
      // a CoordinatorLayout root.
      return new LightMarketStoresSettingFragmentBinding((CoordinatorLayout) rootView, errorPage,
          binding_errorPageInclude, onloadingProgress, recycler);
    }
    // getResourceName gives the readable name of the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
