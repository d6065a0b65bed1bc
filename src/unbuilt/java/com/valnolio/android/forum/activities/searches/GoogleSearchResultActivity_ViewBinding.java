/*
 * Assigns the six view fields of GoogleSearchResultActivity from its layout by id, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws an exception naming the field when a view
 * is missing or has the wrong type, so a layout lacking any of these ids fails at binding time.
 */
package com.valnolio.android.forum.activities.searches;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ObservableWebView;

public class GoogleSearchResultActivity_ViewBinding implements Unbinder {
  private GoogleSearchResultActivity target;

  @UiThread
  public GoogleSearchResultActivity_ViewBinding(GoogleSearchResultActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoogleSearchResultActivity_ViewBinding(GoogleSearchResultActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ObservableWebView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
    target.toolbarDelete = Utils.findRequiredViewAsType(source, R.id.toolbar_delete, "field 'toolbarDelete'", ImageView.class);
    target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoogleSearchResultActivity target = this.target;
    // Bindings can be cleared only once: target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.swipe = null;
    target.toolbarBackButton = null;
    target.toolbarSearch = null;
    target.toolbarDelete = null;
    target.toolbarTextButton = null;
  }
}
