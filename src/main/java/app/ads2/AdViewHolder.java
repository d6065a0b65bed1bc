/*
 * Holds one inflated ad row. It keeps the second argument, which the list adapter passes as the
 * view type, and makes the optional driver layout visible when the layout has one.
 */
package app.ads2;

import android.view.View;
import android.widget.LinearLayout;

import recycler.ItemHolder;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.R;

import java.util.Objects;

public final class AdViewHolder extends ItemHolder {
    public static final int ZERO_VALUE = 0;
    public final int position;
    public final AdManagerAdView adView;

    public AdViewHolder(View itemView, int n) {
        super(itemView);
        this.position = n;
        // Creation fails with NullPointerException if the inflated layout lacks an adView.
        this.adView = Objects.requireNonNull((AdManagerAdView)itemView.findViewById(R.id.adView));
        LinearLayout ll = itemView.findViewById(R.id.driver);
        if (ll != null)
            ll.setVisibility(View.VISIBLE);
    }
}
