package app.market.orders;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its callers: the R8-merged click lambda that
 * app.async.ScreenContentLambda kind 6 (the confirm button of MarketReviewScreensKt.QuickReviewChips)
 * builds as MarketReviewLambda(onSubmit, reviewState, reviewDescState, 0). Kind 0 hands the two
 * states' current texts to onSubmit as (rank, comment), the order the orders list's onSubmit
 * (app.compose.SlotLambda kind 9) reads them: rank = the review, comment = the review description.
 * No other kind is constructed.
 */
public final class MarketReviewLambda implements Function0 {
    public final Function2 onSubmit;
    public final MutableState reviewState;
    public final MutableState reviewDescState;
    public final int kind;

    public MarketReviewLambda(Function2 onSubmit, MutableState reviewState, MutableState reviewDescState, int kind) {
        this.onSubmit = onSubmit;
        this.reviewState = reviewState;
        this.reviewDescState = reviewDescState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Argument order is (rank, comment). Swapping the states would send the description as the
        // rank. The values are read when the button is clicked, so the latest texts are sent.
        onSubmit.invoke(reviewState.getValue(), reviewDescState.getValue());
        return Unit.INSTANCE;
    }
}
