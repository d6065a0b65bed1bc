/*
 * Draws one of two home page sections inside a lazy-list item: kind 0 draws the first headlines,
 * any other kind draws the promotions. Each click handler is kept in the composer's remembered
 * slot and rebuilt only when the Context instance changes. This keeps the same callback object
 * across recompositions while the context stays the same.
 */
package app.home.compose;

import android.content.Context;

import actions.NavigationAction;
import app.home.CateHomeData;
import app.market.orders.ItemClickHandler;

import java.util.List;

public final class PopularTopicsSectionContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final CateHomeData homeData;
    public final Context context;

    public PopularTopicsSectionContent(CateHomeData cateHomeData, Context context, int i) {
        this.kind = i;
        this.homeData = cateHomeData;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // The third argument is the change bitmask from Compose. Together with bit 0, it tells
        // shouldExecute whether this call may be skipped.
        int intValue = ((Number) obj3).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // When the masked bits equal 16 and bit 0 is clear (for example intValue 16), the first
        // argument is false and the composer may skip the body. A value such as 17 forces it to
        // run.
        if (!composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composerImpl.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (i) {
            case 0:
                CateHomeData cateHomeData = this.homeData;
                Object headlines = cateHomeData.headlines;
                // On a dual homepage with more than two headlines, two are shown; otherwise one
                // is. For example, three headlines on a dual homepage give two, but exactly two
                // give one, because the test is > 2.
                List list = cateHomeData.isDualHomepage && ((List) headlines).size() > 2 ? kotlin.collections.CollectionsKt.take((Iterable) headlines, 2) : kotlin.collections.CollectionsKt.take((Iterable) headlines, 1);
                Context context = this.context;
                boolean changed = composerImpl.changedInstance(context);
                Object remembered = composerImpl.rememberedValue();
                // The handler is rebuilt when the context instance changed or the slot still holds
                // j1.l_2.a. Otherwise the remembered ItemClickHandler is reused.
                if (changed || remembered == j1.l_2.a) {
                    remembered = new ItemClickHandler(context, 17);
                    composerImpl.updateRememberedValue(remembered);
                }
                TopicListComposableKt.showPopularHeadlines(list, (kotlin.jvm.functions.Function1) remembered, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 draws promotions, with a remembered NavigationAction kind 5 as
            // the callback, cached in the same way as the headline handler.
            default:
                Object promotions = this.homeData.promotions;
                Context context2 = this.context;
                boolean changed2 = composerImpl.changedInstance(context2);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == j1.l_2.a) {
                    remembered2 = new NavigationAction(context2, 5);
                    composerImpl.updateRememberedValue(remembered2);
                }
                TopicListComposableKt.showPromotionsSection((List) promotions, (kotlin.jvm.functions.Function0) remembered2, composerImpl, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
