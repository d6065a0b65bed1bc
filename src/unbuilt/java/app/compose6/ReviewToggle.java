/*
 * A no-argument action that calls the view model's loadReviews with true as the first argument.
 * Mode 0 passes false as the second argument and any other mode passes true.
 */
package app.compose6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.reviews.seller.ReviewsViewModel;

public final class ReviewToggle implements Function0 {
    public final int mode;
    public final ReviewsViewModel viewModel;

    public ReviewToggle(ReviewsViewModel reviewsViewModel, int i) {
        this.mode = i;
        this.viewModel = reviewsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.loadReviews(true, false);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadReviews(true, true);
                return Unit.INSTANCE;
        }
    }
}
