/*
 * Fills the eleven view fields of a SearchViewHolder from one row view by resource id, and nulls
 * them all again on unbind so the holder stops pointing at the layout.
 */
package com.valnolio.android.forum.activities.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class SearchViewHolder_ViewBinding implements Unbinder {
  private SearchViewHolder target;

  @UiThread
  public SearchViewHolder_ViewBinding(SearchViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from the row layout or the view has another
    // type, binding throws with the quoted field name, so the layout and these fields must change
    // together.
    target.sticky = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'sticky'", M01TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", M01TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", M01TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
    target.responseHint = Utils.findRequiredViewAsType(source, R.id.response_hint, "field 'responseHint'", M01TextView.class);
    target.response = Utils.findRequiredViewAsType(source, R.id.response, "field 'response'", M01TextView.class);
    target.responseButton = Utils.findRequiredViewAsType(source, R.id.response_button, "field 'responseButton'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchViewHolder target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws rather than touching a
    // holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added above needs a matching line
    // below.
    target.sticky = null;
    target.title = null;
    target.summary = null;
    target.category = null;
    target.time = null;
    target.responseHint = null;
    target.response = null;
    target.responseButton = null;
    target.content = null;
    target.cover = null;
    target.click = null;
  }
}
