/*
 * Supplies the content of one lazy-list slot. invoke receives the item scope, the index, the
 * composer and a change-flags int. It folds fresh change checks into the flags, decides whether to
 * run or skip, and on running fetches the element at that index from items and passes it to the
 * composable for this kind. The four branches share the same flag logic and differ only in element
 * type, group key and composable called. The default branch also reads the platform Context and
 * remembers an opener bound to the commodity.
 */
package market;

import android.content.Context;

import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.ReviewItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Objects;

import androidx.compose.foundation.lazy.LazyItemScope;

import functions.ContentOpener;

import platform.PlatformLocals;

import app.market.ui2.QaComposablesKt;

import app.compose6.ReviewComposables;

import runtime.Sentinels;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.compose.common.market.CommodityItemKt;

/**
 * Item content for lazy lists. kind chooses the element type: 0 bids, 1 questions, 2 reviews, and
 * anything else commodities. items must hold elements of the matching type, or the cast fails with
 * ClassCastException.
 */
public final class ListItemContent implements Function4 {
    /**
     * Fixed at construction and read on every invoke, so one instance always renders a single
     * element type.
     */
    public final int kind;
    /**
     * Held as Object and cast back to List on each lookup. The constructor only ever stores a
     * List, so that cast holds, but the element cast that follows depends on kind.
     */
    public final Object items;

    /**
     * Both values are stored without checks. A null list fails with NullPointerException on the
     * first get, not here.
     */
    public ListItemContent(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    /**
     * Arguments arrive in the order scope, index, composer, flags. Index and flags are read
     * through Number, and every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        boolean z;
        boolean z2;
        // Any kind other than 0, 1 or 2 falls to default, so 3 or -1 both render commodities.
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // When bits 6 are unset, the caller did not say whether the scope changed, so it
                // is compared here. 4 means changed and 2 means the same.
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer).changed(lazyItemScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    // Flags the caller already filled in are kept as they are; only an empty scope
                    // slot is computed here.
                    intValue2 |= i;
                }
                // The index is handled the same way in bits 48: 32 means changed and 16 means the
                // same.
                if ((intValue2 & 48) == 0) {
                    if (((ComposerImpl) composer).changed(intValue)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    intValue2 |= z ? 32 : 16;
                }
                // 147 masks 1, 2, 16 and 128. A result of 146 (2 + 16 + 128) means scope and index
                // are unchanged and bit 1 is clear, so the item may be skipped.
                if ((intValue2 & 147) == 146) {
                    z2 = false;
                } else {
                    // With incoming flags 0 and nothing changed, intValue2 becomes 18, and 18 &
                    // 147 = 18, not 146. The body therefore still runs; a skip also needs bit 128
                    // already set by the caller.
                    z2 = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
                    // The index is looked up directly, so an index past the end of the list throws
                    // IndexOutOfBoundsException.
                    BidsItemBean bidsItemBean = (BidsItemBean) ((List) this.items).get(intValue);
                    // Each kind opens a replace group with a distinct key, which must stay matched
                    // by the endGroup(false) that follows.
                    composerImpl.startReplaceGroup(846433784);
                    // Passing 0 as flags leaves BidItemCard to compare the bid instance itself.
                    MarketBidComposables.BidItemCard(bidsItemBean, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    // Each branch returns on its own, so control never falls through into the next
                    // case.
                    return Unit.INSTANCE;
                }
                // When shouldExecute refuses, skipToGroupEnd keeps the earlier output for this
                // slot and nothing is fetched from items.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same flag handling as case 0. Any change to the skip rule has to be repeated in all
            // four branches to stay consistent.
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer).changed(lazyItemScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 48) == 0) {
                    if (((ComposerImpl) composer).changed(intValue)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    intValue2 |= z ? 32 : 16;
                }
                if ((intValue2 & 147) == 146) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
                    // The element is cast to MarketMyQuestion; a list of another type fails here
                    // with ClassCastException.
                    MarketMyQuestion marketMyQuestion = (MarketMyQuestion) ((List) this.items).get(intValue);
                    // This key differs from the other branches, so the composer can tell a
                    // question slot from a bid or review slot.
                    composerImpl.startReplaceGroup(-891768913);
                    // Flags 0 hand the question to myQuestionItem with no change information.
                    QaComposablesKt.myQuestionItem(marketMyQuestion, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Reviews follow the same pattern, with ReviewItem as the element type and
            // reviewItemRow as the renderer.
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer).changed(lazyItemScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 48) == 0) {
                    if (((ComposerImpl) composer).changed(intValue)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    intValue2 |= z ? 32 : 16;
                }
                if ((intValue2 & 147) == 146) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
                    // A non-ReviewItem element fails with ClassCastException at this cast.
                    ReviewItem reviewItem = (ReviewItem) ((List) this.items).get(intValue);
                    composerImpl.startReplaceGroup(921919953);
                    ReviewComposables.reviewItemRow(reviewItem, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 6) == 0) {
                    if (((ComposerImpl) composer).changed(lazyItemScope)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue2 |= i;
                }
                if ((intValue2 & 48) == 0) {
                    if (((ComposerImpl) composer).changed(intValue)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    intValue2 |= z ? 32 : 16;
                }
                if ((intValue2 & 147) == 146) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z2, intValue2 & 1)) {
                    // Commodities are looked up the same way. A null element passes the cast but
                    // is stopped by the requireNonNull below.
                    MarketCommodity marketCommodity = (MarketCommodity) ((List) this.items).get(intValue);
                    composerImpl.startReplaceGroup(-1770662679);
                    // The Context is read from the composition local inside this replace group, so
                    // each commodity item uses the context current at its own position.
                    Context context = (Context) composerImpl.consume(PlatformLocals.context);
                    // A null commodity throws here, before it is captured by the click action.
                    Objects.requireNonNull(marketCommodity);
                    // The open action is recreated only when the context or commodity instance
                    // changes; otherwise the remembered one is passed again.
                    boolean zChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(marketCommodity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (zChanged || rememberedValue == Sentinels.EMPTY) {
                        // Mode 0 is passed along with the captured context and commodity. The new
                        // instance is stored so the next pass with the same context and commodity
                        // gets it back.
                        rememberedValue = new ContentOpener(context, marketCommodity, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered opener is handed over as a Function0, with flags 0.
                    CommodityItemKt.CommodityItem(marketCommodity, (Function0) rememberedValue, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                // As in the other branches, a skip leaves the remembered opener and the previous
                // commodity output untouched.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
