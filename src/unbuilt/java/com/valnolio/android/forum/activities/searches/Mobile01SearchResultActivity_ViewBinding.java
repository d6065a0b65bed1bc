/*
 * Connects a search result activity to the views in its layout through Butter Knife. The
 * constructor finds each required view by resource id and stores it in the matching field of the
 * target, and unbind later sets those same fields back to null. Binding has to happen before the
 * fields are read, and each binding can be unbound only once.
 */
package com.valnolio.android.forum.activities.searches;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class Mobile01SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; null means the bindings have already been cleared.
   */
  private Mobile01SearchResultActivity target;

  @UiThread
  public Mobile01SearchResultActivity_ViewBinding(Mobile01SearchResultActivity target) {
    // Binding against the window's decor view makes every id lookup search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mobile01SearchResultActivity_ViewBinding(Mobile01SearchResultActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout missing any of these twelve views fails at binding time.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.resultCount = Utils.findRequiredViewAsType(source, R.id.result_count, "field 'resultCount'", TextView.class);
    target.resultSort = Utils.findRequiredViewAsType(source, R.id.result_sort, "field 'resultSort'", TextView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", TextView.class);
    target.resultDriver = Utils.findRequiredViewAsType(source, R.id.result_driver, "field 'resultDriver'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.resultBox = Utils.findRequiredViewAsType(source, R.id.result_box, "field 'resultBox'", LinearLayout.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_search, "field 'toolbarSearch'", EditText.class);
    target.toolbarDelete = Utils.findRequiredViewAsType(source, R.id.toolbar_delete, "field 'toolbarDelete'", ImageView.class);
    target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
    target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mobile01SearchResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.tab = null;
    target.resultCount = null;
    target.resultSort = null;
    target.resultDescription = null;
    target.resultDriver = null;
    target.pager = null;
    target.resultBox = null;
    target.toolbarBackButton = null;
    target.toolbarSearch = null;
    target.toolbarDelete = null;
    target.toolbarImageButton = null;
    target.toolbarTextButton = null;
  }
}
