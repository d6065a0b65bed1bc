/*
 * Recycler row holder with public fields for a WebView and a loaded flag, for callers to fill in;
 * VIEW_TYPE is 0.
 */
package ads;

import android.view.View;
import android.webkit.WebView;

import recycler.ItemHolder;

public final class WebViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public boolean loaded;
    public WebView webView;

    public WebViewHolder(View view) {
        super(view);
    }
}
