/*
 * Wraps a headline item and a click handler as a no-argument callback, so that invoking it passes
 * the stored headline to the handler.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeadlineClickAction implements Function0 {
    public final int variant;
    public final Function1 onItemClick;
    public final PopularTopicsHeadlineItem headline;

    public HeadlineClickAction(Function1 onItemClick, PopularTopicsHeadlineItem headline, int variant) {
        this.variant = variant;
        this.onItemClick = onItemClick;
        this.headline = headline;
    }

    @Override
    public final Object invoke() {
        // Both branches call onItemClick with the stored headline and return Unit, so every
        // variant value behaves the same.
        switch (variant) {
            case 0:
                this.onItemClick.invoke(this.headline);
                return Unit.INSTANCE;
            default:
                this.onItemClick.invoke(this.headline);
                return Unit.INSTANCE;
        }
    }
}
