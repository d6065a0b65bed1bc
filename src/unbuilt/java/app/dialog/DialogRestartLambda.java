package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.market.orders.MarketReviewScreensKt;

import com.valnolio.android.forum.bean.MarketOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller: the R8-merged restart lambda that
 * app/market/orders/MarketReviewScreensKt.QuickReviewChips hands to endRestartGroup().updateScope.
 * Only kind 2 is constructed by any file; a restart re-runs QuickReviewChips with the same arguments
 * and the caller's changed bits with the force bit set, as every Compose restart block does.
 */
public final class DialogRestartLambda implements Function2 {
    public final MarketOrder marketOrder;
    public final String role;
    public final Function0 onDismiss;
    public final Function2 onSubmit;
    public final int changed;
    /**
     * kind is never read, so an instance of any kind reruns QuickReviewChips.
     */
    public final int kind;

    public DialogRestartLambda(MarketOrder marketOrder, String role, Function0 onDismiss, Function2 onSubmit, int changed, int kind) {
        this.marketOrder = marketOrder;
        this.role = role;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        MarketReviewScreensKt.QuickReviewChips(marketOrder, role, onDismiss, onSubmit, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
