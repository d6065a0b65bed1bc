/*
 * Holds the root CoordinatorLayout and the WebView of a content screen in final, non-null fields,
 * so callers can reach both views without looking them up again.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ContentWebBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

  @NonNull
  public final WebView webView;

  public ContentWebBinding(
          @NonNull CoordinatorLayout rootLayout,
          @NonNull Object statusBarView,
          @NonNull WebView webView
  ) {
    this.rootLayout = rootLayout;
    this.webView = webView;
  }
}
