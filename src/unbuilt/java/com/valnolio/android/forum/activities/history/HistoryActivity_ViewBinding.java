/*
 * Connects a HistoryActivity's toolbar controls and its pager to views found by id, and clears
 * those seven fields in unbind. The toolbar controls are its back button, its title, two image
 * buttons, a text button and a progress bar.
 */
package com.valnolio.android.forum.activities.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Lookups run against the window's decor view, which covers the whole activity layout once its
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Every one of the seven ids must exist in the layout with the declared view type, or the
    // lookup throws and names the field.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
    target.toolbarImageButton2 = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button2, "field 'toolbarImageButton2'", ImageView.class);
    target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progressBar, "field 'toolbarProgressBar'", ProgressBar.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // unbind works once, and a repeat call finds the target already dropped and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackButton = null;
    target.toolbarTitle = null;
    target.toolbarImageButton = null;
    target.toolbarImageButton2 = null;
    target.toolbarTextButton = null;
    target.toolbarProgressBar = null;
    target.pager = null;
  }
}
