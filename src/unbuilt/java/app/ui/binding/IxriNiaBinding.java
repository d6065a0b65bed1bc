/*
 * Inflates a market listing screen in a black or a light layout and collects its error page frame,
 * loading ProgressBar, RecyclerView and SwipeRefreshLayout under a CoordinatorLayout root. Each
 * factory checks five ids in a fixed order: error_page, error_page_include, onloading_progress,
 * recycler, swipe. The first id that cannot be found ends the search. Its resource name goes into
 * a message passed to ho1.B, and null is returned. The included error page is handed to a separate
 * bind call, which is MultiCallbackAdapter in the black layout and LightErrorPageBinding in the
 * light one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

import com.valnolio.android.forum.databinding.LightErrorPageBinding;
import webbridge.MultiCallbackAdapter;

public final class IxriNiaBinding {
  @NonNull
  public final FrameLayout errorPageLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The constructor takes the root first, followed by the four child views in the same order as
   * the fields below it.
   */
  public IxriNiaBinding(
      @NonNull CoordinatorLayout rootLayout,
      @NonNull FrameLayout errorPageLayout,
      @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh
  ) {
    this.rootLayout = rootLayout;
    this.errorPageLayout = errorPageLayout;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static IxriNiaBinding inflateBlackListing(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
  ) {
    // The parent is used only to build LayoutParams for the root. Because attachToRoot is false,
    // the caller must add the returned root to a view hierarchy itself.
    View root = inflater.inflate(R.layout.black_market_listing_fragment, parent, false);
    int missingId;
    // missingId is reassigned before every lookup, so when a break leaves this labeled block it
    // holds the id of the view that was not found.
    missingId: {
    missingId = R.id.error_page;
      FrameLayout errorPageLayout = (FrameLayout) ViewFinder.findDescendantById(root, R.id.error_page);
      if (errorPageLayout == null) {
        break missingId;
      }
    // The include must be present even though no field keeps it. A missing include fails the whole
    // inflation, just like a missing child view.
    missingId = R.id.error_page_include;
      View errorPageInclude = ViewFinder.findDescendantById(root, R.id.error_page_include);
      if (errorPageInclude == null) {
        break missingId;
      }
      // This runs only after the include was found, and before the progress, recycler and swipe
      // lookups, so it receives a non-null view.
      MultiCallbackAdapter.bind(errorPageInclude);
    missingId = R.id.onloading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewFinder.findDescendantById(root, R.id.onloading_progress);
      if (loadingProgress == null) {
        break missingId;
      }
    missingId = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantById(root, R.id.recycler);
      if (recyclerView == null) {
        break missingId;
      }
    missingId = R.id.swipe;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findDescendantById(root, R.id.swipe);
      if (swipeRefresh == null) {
        break missingId;
      }
    // The layout root must be a CoordinatorLayout; if it is another type, this cast throws
    // ClassCastException.
    CoordinatorLayout rootLayout = (CoordinatorLayout) root;

    return new IxriNiaBinding(rootLayout, errorPageLayout, loadingProgress, recyclerView, swipeRefresh);
    }
    // Example: if the layout has no element with id recycler, missingId holds R.id.recycler, so
    // the message ends with that resource's full package:id/recycler name.
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }

  @NonNull
  public static IxriNiaBinding inflateLightListing(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
  ) {
    // Mirrors inflateBlackListing but inflates the light layout. Both layouts therefore need the
    // same five ids, and the root must still be a CoordinatorLayout.
    View root = inflater.inflate(R.layout.light_market_listing_fragment, parent, false);
    int missingId;
    missingId: {
    missingId = R.id.error_page;
      FrameLayout errorPageLayout = (FrameLayout) ViewFinder.findDescendantById(root, R.id.error_page);
      if (errorPageLayout == null) {
        break missingId;
      }
    missingId = R.id.error_page_include;
      View errorPageInclude = ViewFinder.findDescendantById(root, R.id.error_page_include);
      if (errorPageInclude == null) {
        break missingId;
      }
      // The light variant binds the include with LightErrorPageBinding instead of
      // MultiCallbackAdapter. The order of the steps is unchanged, so the include is checked
      // before the progress bar.
      LightErrorPageBinding.bind(errorPageInclude);
    missingId = R.id.onloading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewFinder.findDescendantById(root, R.id.onloading_progress);
      if (loadingProgress == null) {
        break missingId;
      }
    missingId = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantById(root, R.id.recycler);
      if (recyclerView == null) {
        break missingId;
      }
    missingId = R.id.swipe;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findDescendantById(root, R.id.swipe);
      if (swipeRefresh == null) {
        break missingId;
      }
    CoordinatorLayout rootLayout = (CoordinatorLayout) root;

    return new IxriNiaBinding(rootLayout, errorPageLayout, loadingProgress, recyclerView, swipeRefresh);
    }
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }
}
