/*
 * Keeps the last promotion response and the promotion items gathered over pages: page 1, or no
 * list yet, replaces the list with that page's items, and any later page appends to it.
 */
package com.valnolio.android.forum.activities.promotion.model;

import com.valnolio.android.forum.bean.Promotion;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.PromotionsItem;

import java.util.ArrayList;

public class PromotionsModel {

    private Promotion response = null;
    private ArrayList<PromotionItem> promotions = null;

    public Promotion getResponse() {
        return response;
    }

    public void setResponse(int page, Promotion response) {

        // Stored before the checks, so a null or empty response still replaces what getResponse
        // returns while the item list is left unchanged.
        this.response = response;

        if (response == null || response.getResponse() == null)
            return;

        PromotionsItem promo = response.getResponse().getPromo();

        if (promo == null)
            return;

        if (page == 1 || promotions == null) {
            promotions = promo.getItems();
            return;
        }

        if (promotions != null)
            promotions.addAll(promo.getItems());

    }

    public ArrayList<PromotionItem> getPromotions() {
        return promotions;
    }

}
