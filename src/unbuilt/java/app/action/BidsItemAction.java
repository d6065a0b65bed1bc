/*
 * Composition calls this Function2 with a composer and a boxed changed-flags value, and it hands
 * the stored bid to MarketBidComposables.BidItemCard before returning Unit. The kind only picks a
 * switch branch, and the branches are the same.
 */
package app.action;

import androidx.compose.runtime.Composer;

import market.MarketBidComposables;

import com.valnolio.android.forum.bean.BidsItemBean;

import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one bid inside composition. Every kind draws BidItemCard (the card renderBidItem named).
 */
public final class BidsItemAction implements Function2 {
    /**
     * Any int is accepted: 0 to 3 have their own cases and every other value falls to default,
     * which makes the same call.
     */
    public final int kind;
    public final BidsItemBean bid;

    /**
     * index is accepted but not stored. Only the bid and kind are kept.
     */
    public BidsItemAction(BidsItemBean bidsItemBean, int index, int kind) {
        this.kind = kind;
        this.bid = bidsItemBean;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The casts fail with ClassCastException or NullPointerException if composition
                // passes anything other than a Composer and a non-null Integer.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The unboxed changed flags are thrown away, and s_2.C(1) is passed instead, so
                // the caller's flags never reach the card.
                MarketBidComposables.BidItemCard(this.bid, composer, s_2.C(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MarketBidComposables.BidItemCard(this.bid, composer2, s_2.C(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MarketBidComposables.BidItemCard(this.bid, composer3, s_2.C(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MarketBidComposables.BidItemCard(this.bid, composer4, s_2.C(1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MarketBidComposables.BidItemCard(this.bid, composer5, s_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
