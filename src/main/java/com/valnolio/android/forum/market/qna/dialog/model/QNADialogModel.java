/*
 * Holds the context and commodity for the question dialog; the fragment creates one in
 * onCreateDialog, and only the commodity has a getter and setter.
 */
package com.valnolio.android.forum.market.qna.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketCommodity;

public class QNADialogModel {
    private final Context ctx;

    private MarketCommodity commodity = null;


    public QNADialogModel(Context ctx, MarketCommodity commodity) {
        this.ctx = ctx;
        this.commodity = commodity;
    }

    public MarketCommodity getCommodity() {
        return commodity;
    }

    public void setCommodity(MarketCommodity commodity) {
        this.commodity = commodity;
    }
}
