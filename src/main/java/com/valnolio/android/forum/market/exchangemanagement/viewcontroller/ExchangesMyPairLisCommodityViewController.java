package com.valnolio.android.forum.market.exchangemanagement.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairLisCommodityViewHolder;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * Binds the header commodity of the pair list screen, once per instance.
 */
public class ExchangesMyPairLisCommodityViewController {
    private final Activity ac;
    private final ExchangesMyPairLisCommodityViewHolder holder;
    private boolean done = false;

    public ExchangesMyPairLisCommodityViewController(Activity ac, ExchangesMyPairLisCommodityViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(MarketCommodity commodity, MarketSpecification specification) {
        if (ac == null ||
                holder == null ||
                commodity == null ||
                done)
            return;

        // Marked done only after the null checks pass, so an early call with missing data does not
        // block a later fill.
        done = true;
        initCommodity(commodity, specification);
    }

    private void initCommodity(MarketCommodity commodity, MarketSpecification specification) {
        if (commodity == null)
            return;

        String image = getImage(commodity.getCover(), specification);
        Mobile01UiTools.setImage(ac, holder.cover, image, R.drawable.mobile01_image);
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);

        // The specification price takes precedence over the commodity price; 0 when neither has
        // one.
        int price = getPrice(commodity, specification);
        String strPrice = MarketUITools.getFormatPrice(ac, price);
        Mobile01UiTools.setText(holder.price, strPrice, false);
        // The price text is still formatted and set, but the view is always hidden here.
        holder.price.setVisibility(View.GONE);

        if (specification != null)
            Mobile01UiTools.setText(holder.description, specification.getDescription(), false);
        else
            Mobile01UiTools.setText(holder.description, "", false);
    }

    private int getPrice(MarketCommodity commodity, MarketSpecification specification) {
        if (specification != null && specification.getPrice() != null)
            return specification.getPrice().getPrice();

        if (commodity != null && commodity.getPrice() != null)
            return commodity.getPrice().getPrice();

        return 0;
    }

    /**
     * A non-null specification always supplies the image, even if its photo is empty; bossImage is
     * used only when there is no specification.
     */
    private String getImage(String bossImage, MarketSpecification specification) {
        if (TextUtils.isEmpty(bossImage) && specification == null)
            return null;

        if (specification != null)
            return specification.getPhoto();

        return bossImage;
    }
}
