/*
 * Binds ComposeActivity's views to its fields and clears them again. Each constructor looks up
 * every view by id under a root view and assigns it, cast to the field's type, to the matching
 * activity field. unbind later sets those same fields to null and drops the link to the activity,
 * and it can run only once per binding.
 */
package com.valnolio.android.forum.activities.editors;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class ComposeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding already cleared.
   */
  private ComposeActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the lookups fail.
   */
  @UiThread
  public ComposeActivity_ViewBinding(ComposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComposeActivity_ViewBinding(ComposeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, when the id is absent or the view
    // has the wrong type; fields assigned before the failing line stay set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", EditText.class);
    target.subjectLine = Utils.findRequiredViewAsType(source, R.id.subject_line, "field 'subjectLine'", LinearLayout.class);
    // The layout's view for this id must be an M01TextView or a subclass, or the typed lookup
    // fails.
    target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", M01TextView.class);
    target.cArrow = Utils.findRequiredViewAsType(source, R.id.c_arrow, "field 'cArrow'", ImageView.class);
    target.fName = Utils.findRequiredViewAsType(source, R.id.f_name, "field 'fName'", M01TextView.class);
    target.categoryHint = Utils.findRequiredViewAsType(source, R.id.category_hint, "field 'categoryHint'", M01TextView.class);
    target.hintArrow = Utils.findRequiredViewAsType(source, R.id.hint_arrow, "field 'hintArrow'", ImageView.class);
    target.categoryBox = Utils.findRequiredViewAsType(source, R.id.category_box, "field 'categoryBox'", LinearLayout.class);
    target.composeContent = Utils.findRequiredViewAsType(source, R.id.compose_content, "field 'composeContent'", EditText.class);
    target.composePic = Utils.findRequiredViewAsType(source, R.id.compose_pic, "field 'composePic'", ImageView.class);
    target.composeCamera = Utils.findRequiredViewAsType(source, R.id.compose_camera, "field 'composeCamera'", ImageView.class);
    target.composeEmoji = Utils.findRequiredViewAsType(source, R.id.compose_emoji, "field 'composeEmoji'", ImageView.class);
    target.composeGif = Utils.findRequiredViewAsType(source, R.id.compose_gif, "field 'composeGif'", TextView.class);
    target.composeColorNow = Utils.findRequiredViewAsType(source, R.id.compose_color_now, "field 'composeColorNow'", LinearLayout.class);
    target.composeColors = Utils.findRequiredViewAsType(source, R.id.compose_colors, "field 'composeColors'", FrameLayout.class);
    target.composeBold = Utils.findRequiredViewAsType(source, R.id.compose_bold, "field 'composeBold'", ImageView.class);
    target.composeItalic = Utils.findRequiredViewAsType(source, R.id.compose_italic, "field 'composeItalic'", ImageView.class);
    target.composeUnderline = Utils.findRequiredViewAsType(source, R.id.compose_underline, "field 'composeUnderline'", ImageView.class);
    target.composeLink = Utils.findRequiredViewAsType(source, R.id.compose_link, "field 'composeLink'", ImageView.class);
    target.composeVideo = Utils.findRequiredViewAsType(source, R.id.compose_video, "field 'composeVideo'", ImageView.class);
    target.composeHtml = Utils.findRequiredViewAsType(source, R.id.compose_html, "field 'composeHtml'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.composeAlbum = Utils.findRequiredViewAsType(source, R.id.compose_album, "field 'composeAlbum'", ImageView.class);
    // Last binding; a new field needs a lookup here and a matching null in unbind.
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", ProgressBar.class);
  }

  /**
   * A subclass overriding this must call it so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComposeActivity target = this.target;
    // The first call nulls target, so a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means the binding no longer keeps the activity reachable.
    this.target = null;

    // After unbind the activity holds no views, so code reading these fields afterwards gets null.
    target.toolbar = null;
    target.subject = null;
    target.subjectLine = null;
    target.cName = null;
    target.cArrow = null;
    target.fName = null;
    target.categoryHint = null;
    target.hintArrow = null;
    target.categoryBox = null;
    target.composeContent = null;
    target.composePic = null;
    target.composeCamera = null;
    target.composeEmoji = null;
    target.composeGif = null;
    target.composeColorNow = null;
    target.composeColors = null;
    target.composeBold = null;
    target.composeItalic = null;
    target.composeUnderline = null;
    target.composeLink = null;
    target.composeVideo = null;
    target.composeHtml = null;
    target.recycler = null;
    target.composeAlbum = null;
    // This list has to match the constructor's; a field left out would keep holding its view.
    target.uploadProgress = null;
  }
}
