/*
 * Binds a SampleActivity's toolbar views and pager into its fields and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. It can only find these ids
 * once the activity's content holding them is in the window. The two-argument form accepts any
 * root view instead.
 */
package com.valnolio.android.forum.sample;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SampleActivity_ViewBinding implements Unbinder {
  private SampleActivity target;

  public SampleActivity_ViewBinding(SampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SampleActivity_ViewBinding(SampleActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view is not of
    // the given class. For example, a Button under toolbar_title passes, since Button extends
    // TextView, but a plain View does not.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
    target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SampleActivity target = this.target;
    // Clearing twice throws: target is reset before the view fields, so the second call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackButton = null;
    target.toolbarTitle = null;
    target.toolbarImageButton = null;
    target.toolbarTextButton = null;
    target.pager = null;
  }
}
