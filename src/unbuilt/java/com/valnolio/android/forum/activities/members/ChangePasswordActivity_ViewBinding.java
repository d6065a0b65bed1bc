/*
 * Connects the change-password screen's views to the activity: the toolbar, current and new
 * password inputs, an image view next to each input, a message text under each, and the save and
 * forget texts. Construction performs nine required lookups; unbind nulls the same nine fields and
 * the binding's own target reference.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Binds against the window's decor view, which holds these ids only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // The field is named toolbarView but the layout id is toolbar; the error message on failure
    // names the field.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", Toolbar.class);
    target.currentPasswordView = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'currentPasswordView'", EditText.class);
    // The two hide images and the two message texts use separate ids, so each input keeps its own
    // pair of views.
    target.passwordHideView = Utils.findRequiredViewAsType(source, R.id.password_hide, "field 'passwordHideView'", ImageView.class);
    target.currentPasswordMessageView = Utils.findRequiredViewAsType(source, R.id.current_password_message, "field 'currentPasswordMessageView'", TextView.class);
    target.newPasswordView = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPasswordView'", EditText.class);
    target.newPasswordHideView = Utils.findRequiredViewAsType(source, R.id.new_password_hide, "field 'newPasswordHideView'", ImageView.class);
    target.newPasswordMessageView = Utils.findRequiredViewAsType(source, R.id.new_password_message, "field 'newPasswordMessageView'", TextView.class);
    target.saveView = Utils.findRequiredViewAsType(source, R.id.save, "field 'saveView'", TextView.class);
    target.forgetView = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forgetView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.currentPasswordView = null;
    target.passwordHideView = null;
    target.currentPasswordMessageView = null;
    target.newPasswordView = null;
    target.newPasswordHideView = null;
    target.newPasswordMessageView = null;
    target.saveView = null;
    target.forgetView = null;
  }
}
