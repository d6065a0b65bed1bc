/*
 * Wires CommodityActivity's annotated view fields to views found by id and clears them again on
 * unbind; ButterKnife.bind(this) in the activity reaches this class by its name. The one-argument
 * constructor searches the window's decor view, so it must run after the layout is set.
 */
package com.valnolio.android.forum.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class CommodityActivity_ViewBinding implements Unbinder {
  private CommodityActivity target;

  public CommodityActivity_ViewBinding(CommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityActivity_ViewBinding(CommodityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type. Both the day and night layouts must therefore hold
    // all ten ids.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
    target.toolbarImageButton2 = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button2, "field 'toolbarImageButton2'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'fab'", FloatingActionButton.class);
    target.fabText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'fabText'", M01TextView.class);
    target.fab2 = Utils.findRequiredViewAsType(source, R.id.action_button2, "field 'fab2'", FloatingActionButton.class);
    target.fabText2 = Utils.findRequiredViewAsType(source, R.id.action_button_text2, "field 'fabText2'", M01TextView.class);
  }

  @Override
  public void unbind() {
    CommodityActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the binding from keeping the views reachable after the
    // activity is gone.
    target.toolbarBackButton = null;
    target.toolbarTitle = null;
    target.toolbarImageButton = null;
    target.toolbarImageButton2 = null;
    target.tab = null;
    target.pager = null;
    target.fab = null;
    target.fabText = null;
    target.fab2 = null;
    target.fabText2 = null;
  }
}
