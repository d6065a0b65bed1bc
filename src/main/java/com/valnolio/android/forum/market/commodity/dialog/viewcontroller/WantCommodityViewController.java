/*
 * Fills one specification row of the adapter. It shows the commodity title with the
 * specification's description and photo, and marks the row when its id equals the adapter's chosen
 * specification. A tap hands that id to the adapter, which reloads the offers from page 1. The
 * check mark moves only when the rows are redrawn after that load.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.commodity.dialog.adapter.ExchangeCommoditiesAdapter;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.WantCommodityViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class WantCommodityViewController {
    private Activity ac;
    private WantCommodityViewHolder holder;
    /**
     * Lets fillData run only once per controller; the adapter creates a new controller on each
     * bind.
     */
    private boolean done = false;
    private ExchangeCommoditiesAdapter adapter = null;
    private MarketSpecification specification = null;

    public WantCommodityViewController(Activity activity, WantCommodityViewHolder holder) {
        this.ac = activity;
        this.holder = holder;
    }

    public void fillData(ExchangeCommoditiesAdapter adapter, MarketCommodity commodity, MarketSpecification specification) {
        if (ac == null || holder == null || adapter == null || commodity == null || specification == null || done) {
            return;
        }

        done = true;
        this.adapter = adapter;
        this.specification = specification;
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);
        Mobile01UiTools.setImage(ac, holder.cover, specification.getPhoto(), R.drawable.mobile01_image);

        // Compares with the adapter's current selection, so before any tap the row is checked only
        // if its id equals the initial 0.
        int visibility = (adapter.getSpecificationId() == specification.getId()) ? View.VISIBLE : View.GONE;
        holder.check.setVisibility(visibility);

        holder.click.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (ac != null && adapter != null && specification != null) {
                // Triggers the adapter's page-1 reload, even when the same specification is tapped
                // again.
                adapter.setSpecificationId(specification.getId());
            }
        }
    }
}
