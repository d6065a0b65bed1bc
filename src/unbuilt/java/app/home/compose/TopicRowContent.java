/*
 * Wraps one call to a topic composable as a two-argument Kotlin function so it can be replayed
 * with the same arguments. The constructor stores a topic item, a date format, a show-date flag
 * and four callbacks. invoke casts its first argument to a Composer and uses variant to choose one
 * of five TopicListComposableKt functions. Each chosen function gets every stored field in one
 * fixed order, plus freshly computed flags, and invoke then returns Unit.
 */
package app.home.compose;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import java.text.DateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of a topic composable so invoke can repeat the same call. The variant picks
 * the layout: 0 TopicCard, 1 TopicRow, 2 TopicGridItem, 3 TopicListItem, and any other value
 * TopicHeadlineItem.
 */
public final class TopicRowContent implements Function2 {
    public final int variant;
    public final PopularTopicsTopicsItem item;
    public final DateFormat dateFormat;
    public final boolean showDate;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 onSelect;
    public final Function0 tertiaryAction;

    /**
     * The changed argument is never stored. Each branch of invoke builds its own flags, so the
     * value passed here has no effect.
     */
    public TopicRowContent(PopularTopicsTopicsItem item, DateFormat dateFormat, boolean showDate, Function0 primaryAction, Function0 secondaryAction, Function1 onSelect, Function0 tertiaryAction, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.dateFormat = dateFormat;
        this.showDate = showDate;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onSelect = onSelect;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only variants 0 to 3 have their own branch. Any other value, such as 7 or -1, reaches
        // the default branch and calls showSearchTopicItem.
        switch (variant) {
            case 0: {
                // obj must be a Composer or the cast throws ClassCastException. obj2 is never read
                // in any branch.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The flags come from j1.s_2.C(1) on every call, not from obj2, so the caller's
                // changed value never reaches the composable.
                int updatedChanged = j1.s_2.C(1);
                // All five calls pass the fields in the same order. primaryAction, secondaryAction
                // and tertiaryAction sit in distinct slots, so mixing them up swaps which action
                // runs.
                TopicListComposableKt.showTopicItem(this.item, this.dateFormat, this.showDate, this.primaryAction, this.secondaryAction, this.onSelect, this.tertiaryAction, composer, updatedChanged);
                // Unit.INSTANCE is returned because Function2 must yield an object even though the
                // composable call produces none.
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int updatedChanged2 = j1.s_2.C(1);
                TopicListComposableKt.showLatestTopicItem(this.item, this.dateFormat, this.showDate, this.primaryAction, this.secondaryAction, this.onSelect, this.tertiaryAction, composer2, updatedChanged2);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int updatedChanged3 = j1.s_2.C(1);
                TopicListComposableKt.showCategoryTopicItem(this.item, this.dateFormat, this.showDate, this.primaryAction, this.secondaryAction, this.onSelect, this.tertiaryAction, composer3, updatedChanged3);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int updatedChanged4 = j1.s_2.C(1);
                TopicListComposableKt.showFeaturedTopicItem(this.item, this.dateFormat, this.showDate, this.primaryAction, this.secondaryAction, this.onSelect, this.tertiaryAction, composer4, updatedChanged4);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int updatedChanged5 = j1.s_2.C(1);
                // The default branch passes the same fields in the same order as case 0, so the
                // callbacks keep their slots whichever function is chosen.
                TopicListComposableKt.showSearchTopicItem(this.item, this.dateFormat, this.showDate, this.primaryAction, this.secondaryAction, this.onSelect, this.tertiaryAction, composer5, updatedChanged5);
                return Unit.INSTANCE;
            }
        }
    }
}
