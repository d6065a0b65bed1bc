/*
 * Adapts TopicListComposableKt.showCategoryTopics to a two-argument composable lambda. It holds
 * every value that function needs and forwards them unchanged when Compose calls invoke with its
 * Composer.
 */
package app.home.compose;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;

import app.home.CateHomeData;

import java.util.List;

public final class PopularTopicsHost implements kotlin.jvm.functions.Function2 {
    public final CateHomeData homeData;
    public final String text;
    public final Category category;
    public final Object itemList;
    public final boolean enabled;
    public final AdTools adTools;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The trailing int is accepted but not stored; it has no effect on what invoke passes on.
     */
    public PopularTopicsHost(CateHomeData cateHomeData, String str, Category category, List list, boolean z, AdTools adTools, boolean z2, kotlin.jvm.functions.Function0 function0, int i) {
        this.homeData = cateHomeData;
        this.text = str;
        this.category = category;
        this.itemList = list;
        this.enabled = z;
        this.adTools = adTools;
        this.flag = z2;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the Composer; the second, an int in the composable
        // call convention, is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags passed on are recomputed each call from j1.s_2.C(1), not taken from the
        // caller's second argument.
        int flags = j1.s_2.C(1);
        // The item list is stored as Object and cast back to List here.
        TopicListComposableKt.showCategoryTopics(this.homeData, this.text, this.category, (List) this.itemList, this.enabled, this.adTools, this.flag, this.callback, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
