/*
 * Row holder for an ad slot, exposing a LinearLayout container that the constructor leaves unset.
 */
package market.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import recycler.ItemHolder;

public final class AdHolder extends ItemHolder {

    public LinearLayout container;

    public AdHolder(View view) {
        super(view);
    }
}
