/*
 * Binds one specification of the wanted commodity into a WantCommodityViewHolder row and lets the
 * user select it. The selection is stored in the ExchangeCommoditiesAdapter. A row shows its check
 * mark when the adapter's specification id equals its own, and a click writes its id back to the
 * adapter.
 */
package com.valnolio.android.forum.market.content.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.content.dialog.adapter.ExchangeCommoditiesAdapter;
import com.valnolio.android.forum.market.content.dialog.viewholder.WantCommodityViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class WantCommodityViewController {
    private final Activity ac;
    private final WantCommodityViewHolder holder;
    private boolean done = false;
    private ExchangeCommoditiesAdapter adapter = null;
    private MarketSpecification specification = null;

    public WantCommodityViewController(final Activity activity, final WantCommodityViewHolder holder) {
        this.ac = activity;
        this.holder = holder;
    }

    public void fillData(final ExchangeCommoditiesAdapter adapter, final MarketCommodity commodity, final MarketSpecification specification) {
        // Every argument must be non-null, and each controller fills its row only once; later
        // calls return early even when given different data.
        if (ac == null || holder == null || adapter == null || commodity == null || specification == null) return;
        if (done) return;
        done = true;
        this.adapter = adapter;
        this.specification = specification;


        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);
        Mobile01UiTools.setImage(ac, holder.cover, specification.getPhoto(), R.drawable.mobile01_image);

        // For example, an adapter id of 7 and a specification id of 7 show the check; an id of 8
        // hides it.
        int visibility = adapter.getSpecificationId() == specification.getId() ? View.VISIBLE : View.GONE;
        holder.check.setVisibility(visibility);

        holder.click.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only stores the id in the adapter; the click itself does not change this row's check
            // mark.
            if (ac == null || adapter == null || specification == null) return;
            adapter.setSpecificationId(specification.getId());
        }
    }
}
