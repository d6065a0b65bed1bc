/*
 * Fills a promotion card holder with an item's title and cover image and wires a click that opens
 * the promotion through PromotionTools. The adapter creates a new controller on each bind, so each
 * bind fills the card once.
 */
package com.valnolio.android.forum.activities.promotion.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.promotion.tools.PromotionTools;
import com.valnolio.android.forum.activities.promotion.viewholder.CardViewHolder;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class CardViewController {

    private final Activity ac;
    private final CardViewHolder holder;
    private boolean done = false;

    public CardViewController(Activity ac, CardViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(final PromotionItem promotion) {

        if (ac == null || holder == null || promotion == null || done)
            return;

        // The done flag turns a second fillData on the same controller into a no-op.
        done = true;

        Mobile01UiTools.setText(holder.title, promotion.getTitle(), false);

        // An empty cover passes null, so only the placeholder drawable shows, at the same 120 by
        // 120 size.
        if (!TextUtils.isEmpty(promotion.getCover()))
            Mobile01UiTools.setImage(ac, holder.icon, promotion.getCover(), R.drawable.mobile01_image, 120, 120);

        else
            Mobile01UiTools.setImage(ac, holder.icon, null, R.drawable.mobile01_image, 120, 120);

        // A fresh listener replaces any left from the item a recycled holder showed before.
        holder.click.setOnClickListener(new OnClick(promotion));

    }

    private class OnClick implements View.OnClickListener {

        private final PromotionItem promotion;

        public OnClick(final PromotionItem promotion){
            this.promotion = promotion;
        }

        @Override
        public void onClick(View v) {

            if (ac == null || promotion == null)
                return;

            PromotionTools tools = new PromotionTools(ac);
            tools.startActivity(promotion);

        }

    }

}
