/*
 * Fills the ad holder's adView and driver fields from its inflated view, and clears them again on
 * unbind.
 */
package com.valnolio.android.forum.activities.history.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;

public class HistoryAdViewHolder_ViewBinding implements Unbinder {
  private HistoryAdViewHolder target;

  public HistoryAdViewHolder_ViewBinding(HistoryAdViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the layout with the stated type, or the lookup throws and names the
    // quoted field in its message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdManagerAdView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryAdViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.driver = null;
  }
}
