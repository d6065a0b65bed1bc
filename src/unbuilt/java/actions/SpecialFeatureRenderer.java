/*
 * Acts as an item-content lambda for a lazy list. Given the item scope, an index, the Composer and
 * change flags, it reads the element at that index from the held list and composes one card.
 * classId 0 treats elements as SpecialFeature and draws UiHelpers.FeatureCard. Any other classId
 * treats them as MarketCommodity and draws CommodityCards.CommodityCard. Each card gets a click
 * callback kept by the composer and rebuilt only when the context or the item instance changes.
 */
package actions;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.async.DispatchAction;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.SpecialFeature;

import app.composables.ads.UiHelpers;

import f0.f2_2;

import functions.ContentOpener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import market.CommodityCards;

public final class SpecialFeatureRenderer implements Function4 {
    public final int classId;
    /**
     * Elements must match the branch: SpecialFeature for classId 0 and MarketCommodity otherwise.
     * Anything else makes the cast throw ClassCastException.
     */
    public final List items;
    public final Context context;

    public SpecialFeatureRenderer(int i, Context context, List list) {
        classId = i;
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (classId) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // When the value-2 and value-4 bits (mask 6) are both clear, the caller gave no
                // change state for the scope, so it is computed: 4 if it changed, 2 if not. The
                // mask 48 check below does the same for the index, with 32 or 16.
                if ((intValue4 & 6) == 0) {
                    if (((ComposerImpl) composer2).changed(lazyItemScope2)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue4 |= i;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // 147 covers the bits with values 1, 2, 16 and 128, and the first argument is
                // false only when those bits read exactly 146. Example: incoming flags 128, an
                // unchanged scope gives 130, an unchanged index gives 146, and 146 & 147 = 146
                // yields false, so the composer may skip. With incoming flags 0 the result is 18,
                // and the card is composed.
                if (composerImpl2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // An index outside the list throws IndexOutOfBoundsException.
                    SpecialFeature item2 = (SpecialFeature) this.items.get(intValue3);
                    // The group key is fixed for this branch, and the group is closed by
                    // endReplaceGroup once the card is composed.
                    composerImpl2.startReplaceGroup(1718300990);
                    androidx.compose.ui.Modifier modifier = f2_2.c(z1.n_2.a, 1.0f);
                    Context context2 = this.context;
                    // The non-short-circuit | makes both changedInstance checks run on every
                    // composition, even when the first already reports a change.
                    boolean changed2 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(item2);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    // The callback is rebuilt when either input changed or when rememberedValue is
                    // j1.l_2.a. Otherwise the previous composition's instance is handed to
                    // FeatureCard again.
                    if (changed2 || rememberedValue2 == j1.l_2.a) {
                        // Built with 9, the current context and this item; the remembered slot is
                        // then updated to hold it.
                        rememberedValue2 = new DispatchAction(9, context2, item2);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    UiHelpers.FeatureCard(item2, modifier, (Function0) rememberedValue2, composerImpl2, 48);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any classId other than 0 takes this commodity path. It computes the same flags using
            // a conditional expression instead of a temporary.
            default:
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    MarketCommodity item = (MarketCommodity) this.items.get(intValue);
                    composerImpl.startReplaceGroup(1923299151);
                    Context context = this.context;
                    boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == j1.l_2.a) {
                        // ContentOpener receives the context, the commodity and 1, and replaces
                        // the remembered value until either input changes.
                        rememberedValue = new ContentOpener(context, item, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CommodityCards.CommodityCard(item, (Function0) rememberedValue, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
