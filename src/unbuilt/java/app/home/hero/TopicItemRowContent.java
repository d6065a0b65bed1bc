/*
 * Draws one topic row for a PopularTopicsNewsItem with a click callback, choosing between two item
 * composables by the variant fixed at construction.
 */
package app.home.hero;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;

import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function2;

public final class TopicItemRowContent implements Function2 {

    public final int variant;
    public final PopularTopicsNewsItem item;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The variant comes from the fourth argument, size. startIndex is not stored, so only size
     * decides which composable invoke calls.
     */
    public TopicItemRowContent(PopularTopicsNewsItem news, kotlin.jvm.functions.Function0 function0, int startIndex, int size) {
        variant = size;
        item = news;
        onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second invoke argument is not read. The flags passed on are always s_2.C(1),
        // whatever change state the caller reports.
        Composer composer = (Composer) obj;
        // Variant 0 draws the popular-topics row and any other value draws SpecialEventItem. Both
        // get the same item and click action, with s_2.C(1) as the changed flags.
        switch (variant) {
            case 0:
                {
                    int changed = s_2.C(1);
                    HeroSectionRenderer.PopularTopicsItem(item, this.onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = s_2.C(1);
                    SpecialEventScreenKt.EventNewsItem(item, this.onClick, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
