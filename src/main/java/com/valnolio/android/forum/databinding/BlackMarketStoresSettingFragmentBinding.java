/*
 * Binds black_market_stores_setting_fragment to typed fields: an error page container, an included
 * error page, a loading ProgressBar and a RecyclerView. inflate creates the tree and passes the
 * root to bind. bind looks up each child in declaration order and stops at the first one that is
 * absent. The included error page is wrapped in BlackErrorPageBinding as soon as it is found,
 * before the later lookups run.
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

public final class BlackMarketStoresSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The FrameLayout found by error_page, separate from the included error_page_include below.
   */
  @NonNull
  public final FrameLayout errorPage;

  /**
   * Nested binding giving typed access to the included error page's own views.
   */
  @NonNull
  public final BlackErrorPageBinding errorPageInclude;

  @NonNull
  public final ProgressBar onloadingProgress;

  @NonNull
  public final RecyclerView recycler;

  private BlackMarketStoresSettingFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout errorPage, @NonNull BlackErrorPageBinding errorPageInclude,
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
  public static BlackMarketStoresSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackMarketStoresSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the fragment layout's own root; attaching is a separate
    // optional step.
    View root = inflater.inflate(R.layout.black_market_stores_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackMarketStoresSettingFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource name.
    int id;
    // Every failed lookup breaks out here with id naming the view that was absent.
    missingId: {
      id = R.id.error_page;
      FrameLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.error_page_include;
      View errorPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorPageInclude == null) {
        break missingId;
      }
      // The nested bind runs partway through the sequence. A view missing inside the include is
      // therefore reported by BlackErrorPageBinding before the progress bar and recycler are even
      // looked up.
      BlackErrorPageBinding binding_errorPageInclude = BlackErrorPageBinding.bind(errorPageInclude);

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

      // Requires a CoordinatorLayout root for the cast.
      return new BlackMarketStoresSettingFragmentBinding((CoordinatorLayout) rootView, errorPage,
          binding_errorPageInclude, onloadingProgress, recycler);
    }
    // E.g. a layout without the recycler reports the full resource name for R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
