/*
 * Connects six radio buttons in a SettingDialog layout to its fields, as open and close pairs for
 * high resolution, sharpen and logo, and releases them again in unbind.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SettingDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-released marker.
   */
  private SettingDialog target;

  @UiThread
  public SettingDialog_ViewBinding(SettingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not a RadioButton, so a layout missing any of the six ids
    // fails at bind time.
    target.highResolutionOpen = Utils.findRequiredViewAsType(source, R.id.high_resolution_open, "field 'highResolutionOpen'", RadioButton.class);
    target.highResolutionClose = Utils.findRequiredViewAsType(source, R.id.high_resolution_close, "field 'highResolutionClose'", RadioButton.class);
    target.sharpenOpen = Utils.findRequiredViewAsType(source, R.id.sharpen_open, "field 'sharpenOpen'", RadioButton.class);
    target.sharpenClose = Utils.findRequiredViewAsType(source, R.id.sharpen_close, "field 'sharpenClose'", RadioButton.class);
    target.logoOpen = Utils.findRequiredViewAsType(source, R.id.logo_open, "field 'logoOpen'", RadioButton.class);
    target.logoClose = Utils.findRequiredViewAsType(source, R.id.logo_close, "field 'logoClose'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDialog target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the dialog must not read its radio buttons again.
    target.highResolutionOpen = null;
    target.highResolutionClose = null;
    target.sharpenOpen = null;
    target.sharpenClose = null;
    target.logoOpen = null;
    target.logoClose = null;
  }
}
