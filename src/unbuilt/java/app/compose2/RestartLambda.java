package app.compose2;

import androidx.compose.runtime.Composer;

import app.compose6.ReviewComposables;
import app.reviews.seller.ReviewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: an R8-merged (Composer, changed) lambda no first-commit file
 * holds. Kind 12, the only kind any file builds, is the restart block of
 * app.compose6.ReviewComposables.reviewTabs: it replays the call with the same arguments and the
 * caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class RestartLambda implements Function2 {
    public final ReviewsViewModel reviewsViewModel;
    /**
     * Both view model slots are passed in reviewTabs' parameter order. Swapping them compiles and
     * silently swaps the arguments.
     */
    public final ReviewsViewModel reviewsViewModel2;
    public final String str;
    public final Function0 function0;
    public final int changed;
    /**
     * Stored but never read by invoke; every instance replays reviewTabs.
     */
    public final int kind;

    public RestartLambda(ReviewsViewModel reviewsViewModel, ReviewsViewModel reviewsViewModel2, String str,
            Function0 function0, int changed, int kind) {
        this.reviewsViewModel = reviewsViewModel;
        this.reviewsViewModel2 = reviewsViewModel2;
        this.str = str;
        this.function0 = function0;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ReviewComposables.reviewTabs(this.reviewsViewModel, this.reviewsViewModel2, this.str, this.function0,
                (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
