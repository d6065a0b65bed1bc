/*
 * Binds a RankDialogFragment to its dialog view: three rank TextViews, one EditText editor and
 * five fast TextViews, all looked up by id under source. The constructor must complete before the
 * fragment uses these fields, and unbind, callable once, nulls all nine.
 */
package com.valnolio.android.forum.market.orders.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class RankDialogFragment_ViewBinding implements Unbinder {
  private RankDialogFragment target;

  public RankDialogFragment_ViewBinding(RankDialogFragment target, View source) {
    this.target = target;

    // Lookup stops at the first missing or mistyped view with an IllegalStateException that quotes
    // that field, and the later fields are left unset.
    target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", TextView.class);
    target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", TextView.class);
    target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", TextView.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", EditText.class);
    target.fast1 = Utils.findRequiredViewAsType(source, R.id.fast1, "field 'fast1'", TextView.class);
    target.fast2 = Utils.findRequiredViewAsType(source, R.id.fast2, "field 'fast2'", TextView.class);
    target.fast3 = Utils.findRequiredViewAsType(source, R.id.fast3, "field 'fast3'", TextView.class);
    target.fast4 = Utils.findRequiredViewAsType(source, R.id.fast4, "field 'fast4'", TextView.class);
    target.fast5 = Utils.findRequiredViewAsType(source, R.id.fast5, "field 'fast5'", TextView.class);
  }

  @Override
  public void unbind() {
    RankDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so if this method is reached again it throws
    // before touching them.
    target.rank1 = null;
    target.rank2 = null;
    target.rank3 = null;
    target.editor = null;
    target.fast1 = null;
    target.fast2 = null;
    target.fast3 = null;
    target.fast4 = null;
    target.fast5 = null;
  }
}
