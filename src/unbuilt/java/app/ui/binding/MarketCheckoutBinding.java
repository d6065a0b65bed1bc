/*
 * Inflates a market checkout screen in a black or a light layout and collects its error page
 * frame, loading ProgressBar, RecyclerView and SwipeRefreshLayout under a FrameLayout root. Each
 * factory walks the same five ids in a fixed order: error_page, error_page_include,
 * onloading_progress, recycler, swipe. The first id that cannot be found is named in a message
 * passed to ho1.B, and null is returned. The included error page goes to MultiCallbackAdapter.bind
 * for the black layout and to LightErrorPageBinding.bind for the light one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forum.helper.ViewFinder;

import com.google.android.gms.internal.ads.ho1;
import com.valnolio.android.forum.R;

import com.valnolio.android.forum.databinding.LightErrorPageBinding;
import webbridge.MultiCallbackAdapter;

public final class MarketCheckoutBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout errorPageLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The root comes first, then the four children in field order. rootLayout and errorPageLayout
   * are both FrameLayouts, so swapping them would still compile.
   */
  public MarketCheckoutBinding(
      @NonNull FrameLayout rootLayout,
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
  public static MarketCheckoutBinding inflateBlackCheckout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
  ) {
    // With attachToRoot false, the parent only supplies LayoutParams. The inflated root is
    // returned unattached for the caller to place.
    View root = inflater.inflate(R.layout.black_market_checkout_fragment, parent, false);
    int missingId;
    // Before every lookup, missingId is set to the id being searched for. A break therefore
    // carries the first missing id out of this labeled block to the error message below it.
    missingId: {
    missingId = R.id.error_page;
      FrameLayout errorPageLayout = (FrameLayout) ViewFinder.findDescendantById(root, R.id.error_page);
      if (errorPageLayout == null) {
        break missingId;
      }
    // The include is required: if it is missing, inflation ends here, even though the include is
    // not stored in a field.
    missingId = R.id.error_page_include;
      View errorPageInclude = ViewFinder.findDescendantById(root, R.id.error_page_include);
      if (errorPageInclude == null) {
        break missingId;
      }
      // This is reached only when the include lookup succeeded, so the bind call always gets a
      // non-null view.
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
    // The checkout layout root must be a FrameLayout; any other root type makes this cast throw
    // ClassCastException.
    FrameLayout rootLayout = (FrameLayout) root;

    return new MarketCheckoutBinding(rootLayout, errorPageLayout, loadingProgress, recyclerView, swipeRefresh);
    }
    // Example: if error_page and the include exist but onloading_progress does not, missingId
    // holds R.id.onloading_progress, and the message shows its full resource name.
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }

  @NonNull
  public static MarketCheckoutBinding inflateLightCheckout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent
  ) {
    // Same lookup sequence as inflateBlackCheckout applied to the light layout. Both layouts need
    // matching ids and a FrameLayout root for the factories to behave alike.
    View root = inflater.inflate(R.layout.light_market_checkout_fragment, parent, false);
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
      // Here the include is bound through LightErrorPageBinding. This is the only step where the
      // light factory differs from the black one besides the layout it inflates.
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
    FrameLayout rootLayout = (FrameLayout) root;

    return new MarketCheckoutBinding(rootLayout, errorPageLayout, loadingProgress, recyclerView, swipeRefresh);
    }
    ho1.B("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    return null;
  }
}
