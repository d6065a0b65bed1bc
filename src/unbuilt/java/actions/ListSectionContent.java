/*
 * Composes one list section by forwarding items, onMoreClick and onItemClick to the section
 * composable chosen by kind: 0 promotions, 1 hero, 2 news, 3 videos, 4 tours, 5 topic items, 6
 * category news, and any other kind category videos. The Composer comes in as the first argument
 * and is passed straight through, so the chosen section composes into the caller's composition.
 */
package actions;

import java.util.List;

import com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt;

public final class ListSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object items;
    public final kotlin.jvm.functions.Function0 onMoreClick;
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * items is held as Object, but every branch casts it to List, so the caller must pass a list
     * of whatever the chosen section expects.
     */
    public ListSectionContent(List list, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onMoreClick = function0;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, or the unboxing below throws ClassCastException
        // before any section is drawn.
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                // Every branch computes its flags the same way, so the branches differ only in
                // which section function they call.
                int iUpdateChangedFlags = j1.s_2.C(1);
                HomeScreenComposablesKt.showPromotionsSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags);
                break;
            }
            case 1: {
                int iUpdateChangedFlags2 = j1.s_2.C(1);
                HomeScreenComposablesKt.showHeroSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags2);
                break;
            }
            case 2: {
                int iUpdateChangedFlags3 = j1.s_2.C(1);
                HomeScreenComposablesKt.showNewsSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags3);
                break;
            }
            case 3: {
                int iUpdateChangedFlags4 = j1.s_2.C(1);
                HomeScreenComposablesKt.showVideoSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags4);
                break;
            }
            case 4: {
                int iUpdateChangedFlags5 = j1.s_2.C(1);
                HomeScreenComposablesKt.showTourSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags5);
                break;
            }
            case 5: {
                int iUpdateChangedFlags6 = j1.s_2.C(1);
                HomeScreenComposablesKt.showTopicItems((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags6);
                break;
            }
            case 6: {
                int iUpdateChangedFlags7 = j1.s_2.C(1);
                CateHomeScreenKt.CateHomeNewsSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags7);
                break;
            }
            // Any kind other than 0 to 6, for example 7 or -1, ends up here and draws the category
            // videos section.
            default: {
                int iUpdateChangedFlags8 = j1.s_2.C(1);
                CateHomeScreenKt.CateHomeVideosSection((List) this.items, this.onMoreClick, this.onItemClick, composer, iUpdateChangedFlags8);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
