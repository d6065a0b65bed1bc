/*
 * Assigns WishActivity's six bound view fields by looking up their ids, and nulls them on unbind.
 * The one-argument form searches the window's decor view, so the layout must already be set.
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

public class WishActivity_ViewBinding implements Unbinder {
  private WishActivity target;

  public WishActivity_ViewBinding(WishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishActivity_ViewBinding(WishActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'fab'", FloatingActionButton.class);
    target.fabText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'fabText'", M01TextView.class);
  }

  @Override
  public void unbind() {
    WishActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order.
    target.toolbarBackButton = null;
    target.toolbarTitle = null;
    target.tab = null;
    target.pager = null;
    target.fab = null;
    target.fabText = null;
  }
}
