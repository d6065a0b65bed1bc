/*
 * Binds one topic item and two item callbacks into a two-argument composable lambda, so a list can
 * hand a ready-made row renderer to a screen. Each invoke forwards the item, onSelect and
 * onAction, in that order, to a screen's topic-row composable along with flags from j1.s_2.C(1).
 */
package app.forum.compose;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import kotlin.Unit;

import com.valnolio.android.forum.activities.favorites.compose.FavoritesScreenKt;

import com.valnolio.android.forum.activities.tag.compose.TagScreenKt;

public final class TopicInvokeAction implements kotlin.jvm.functions.Function2 {
    public final PopularTopicsTopicsItem item;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    // Selects which topic row composable is rendered.
    public final int classId;

    /**
     * Only the item, the two callbacks and classId are kept; the value 0 or 1 selects the history
     * or tag row, and every other value the favorites row.
     */
    public TopicInvokeAction(PopularTopicsTopicsItem item, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.item = item;
        this.onSelect = onSelect;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 is ignored. Id 0 renders through HistoryScreenKt, id 1
        // through TagScreenKt, and any other id through TopicListComposables.
        switch (this.classId) {
            case 0:
                com.valnolio.android.forum.activities.history.compose.HistoryScreenKt.HistoryTopicItem(this.item, this.onSelect, this.onAction, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1));
                return Unit.INSTANCE;
            case 1:
                TagScreenKt.TagTopicItem(this.item, this.onSelect, this.onAction, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1));
                return Unit.INSTANCE;
            default:
                // This fallback covers every classId besides 0 and 1, negative values included.
                FavoritesScreenKt.FavoritesTopicItem(this.item, this.onSelect, this.onAction, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
