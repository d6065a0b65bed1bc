/*
 * Wires the views of MarketActivity. The constructor finds each view in the activity's layout by
 * id and stores it in the matching field, and unbind clears those fields again. Each lookup
 * requires the view to exist with the given type, so a missing or mistyped view fails at
 * construction rather than later.
 */
package com.valnolio.android.forum.activities.market;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    this.target = target;

    // Field names and types here must match the @BindView fields in MarketActivity; the quoted
    // text names the field in the error raised when a view is absent.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
    target.toolbarDelete = Utils.findRequiredViewAsType(source, R.id.toolbar_delete, "field 'toolbarDelete'", ImageView.class);
    target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
    target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
    target.typePopular = Utils.findRequiredViewAsType(source, R.id.type_popular, "field 'typePopular'", M01TextView.class);
    target.typePopularButton = Utils.findRequiredViewAsType(source, R.id.type_popular_button, "field 'typePopularButton'", LinearLayout.class);
    target.typePrice = Utils.findRequiredViewAsType(source, R.id.type_price, "field 'typePrice'", M01TextView.class);
    target.typePriceButton = Utils.findRequiredViewAsType(source, R.id.type_price_button, "field 'typePriceButton'", LinearLayout.class);
    target.typeRecent = Utils.findRequiredViewAsType(source, R.id.type_recent, "field 'typeRecent'", M01TextView.class);
    target.typeRecentButton = Utils.findRequiredViewAsType(source, R.id.type_recent_button, "field 'typeRecentButton'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call and is null
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's view references, so code reading them after unbind
    // finds null.
    target.toolbarBackButton = null;
    target.toolbarSearch = null;
    target.toolbarDelete = null;
    target.toolbarImageButton = null;
    target.toolbarTextButton = null;
    target.typePopular = null;
    target.typePopularButton = null;
    target.typePrice = null;
    target.typePriceButton = null;
    target.typeRecent = null;
    target.typeRecentButton = null;
    target.pager = null;
  }
}
