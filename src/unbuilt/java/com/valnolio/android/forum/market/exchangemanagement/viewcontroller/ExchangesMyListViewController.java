package com.valnolio.android.forum.market.exchangemanagement.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ExchangeMyPairListActivity;
import com.valnolio.android.forum.market.exchangemanagement.observer.ForMyPairListLifecycleObserver;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyListViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

/**
 * Binds one commodity row of the user's own list and routes a tap to the lifecycle observer
 * instead of starting an activity itself.
 */
public class ExchangesMyListViewController {
    public final Activity ac;
    private final ExchangesMyListViewHolder holder;
    public final String mode;
    /**
     * Set after the first successful fill so later calls leave the row as first bound.
     */
    public boolean done = false;

    public ExchangesMyListViewController(Activity ac, ExchangesMyListViewHolder holder, String mode) {
        this.ac = ac;
        this.holder = holder;
        this.mode = mode;
    }

    public void fillData(MarketCommodity commodity, ForMyPairListLifecycleObserver observer) {
        // Any null input or a second call is ignored; done is not set on these early returns, so a
        // later call with valid data still binds.
        if (ac == null || holder == null || commodity == null || done)
            return;

        done = true;
        String image = getDefaultImage(commodity.getCover(), commodity.getSpecification());
        Mobile01UiTools.setImage(ac, holder.cover, image, R.drawable.mobile01_image);
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        if (!UtilTools.isEmpty(commodity.getSpecification())) {
            MarketSpecification specification = (MarketSpecification) commodity.getSpecification().get(0);
            Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);
        } else {
            Mobile01UiTools.setText(holder.subtitle, null, false);
        }
        holder.click.setOnClickListener(new OnClick(commodity, observer));
    }

    /**
     * The first specification's photo wins over the commodity cover whenever any specification
     * exists, even if that photo is empty; null only when both are absent.
     */
    private String getDefaultImage(String commodityImage, ArrayList<MarketSpecification> specifications) {
        if (TextUtils.isEmpty(commodityImage) && UtilTools.isEmpty(specifications))
            return null;

        if (!UtilTools.isEmpty(specifications))
            return specifications.get(0).getPhoto();

        return commodityImage;
    }

    private class OnClick implements View.OnClickListener {
        private final MarketCommodity commodity;
        private final ArrayList<MarketSpecification> specifications;
        private final ForMyPairListLifecycleObserver observer;

        public OnClick(MarketCommodity commodity, ForMyPairListLifecycleObserver observer) {
            this.commodity = commodity;
            // Taken once at construction, so the click uses the specification list the commodity
            // held when the row was bound.
            this.specifications = commodity != null ? commodity.getSpecification() : null;
            this.observer = observer;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || commodity == null || observer == null)
                return;

            Intent intent = new Intent(ac, ExchangeMyPairListActivity.class);
            // CLEAR_TOP makes an existing ExchangeMyPairListActivity instance come to the front
            // instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("mode", mode);

            intent.putExtra("commodity", commodity);

            // The "specification" extra is omitted when there are none, so the receiver must treat
            // it as optional.
            if (!UtilTools.isEmpty(specifications))
                intent.putExtra("specification", specifications.get(0));

            // The observer owns the launch, so it can receive the result of the pair list screen.
            observer.selectMyPairList(intent);
        }
    }

}
