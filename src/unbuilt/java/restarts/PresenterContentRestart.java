package restarts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import presenter.Presenter;

import ui.market.MarketViewsKt;

/**
 * Gap of the project's own, written from its caller ui/market/MarketViewsKt: R8's merged
 * restart lambda (Composer, changed). Kind 3, the only kind any file builds, is the restart block of
 * MarketViewsKt.CommodityDetails(presenter, type, uiModifier): it re-runs the call with the same
 * arguments and the caller's changed bits with bit 0 forced (updateChangedFlags(changed | 1)).
 */
public final class PresenterContentRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike the other restart lambdas, changed and kind come before the captured arguments.
     */
    public PresenterContentRestart(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // The untyped slots are cast here: presenter first, type string second, modifier third.
        // kind is not checked, so every instance replays CommodityDetails.
        MarketViewsKt.CommodityDetails((Presenter) this.first, (String) this.second, (Modifier) this.third,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
