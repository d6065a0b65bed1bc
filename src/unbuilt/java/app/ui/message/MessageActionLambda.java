/*
 * Holds seven composable bodies in one Function2, picked by variant: a message-more menu, a box
 * whose modifier carries a remembered callback over a MutableState and which wraps content,
 * promotion content, commodity details, special event content, a message search bar, and a bonus
 * category header for any other value. The three Object slots first, second and third carry each
 * body's arguments, and invoke casts them to the types its case expects, so whoever builds an
 * instance must place each object in the slot that case reads. Most cases only unwrap the slots
 * and call one screen function; cases 1 and 5 check shouldExecute themselves.
 */
package app.ui.message;

import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;
import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;

import callbacks.StateUpdater;

import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.SpecialEventItem;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import j1.s_2;

import java.util.List;

import market.Presenter;

import app.forum.helper.PreferenceHelper;

import promotion.PromotionScreens;

import promotiondata.PromotionUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.MessageSearchBars;

import ui.market.MarketViewsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import w2.z_2;

import androidx.compose.ui.Modifier;

public final class MessageActionLambda implements Function2 {
    public final int variant;
    /**
     * Untyped argument slots whose meaning depends on variant; each case casts them back and fails
     * with ClassCastException if the types do not match.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets variant 4; items goes to third and onClick to second, the slots case 4 reads.
     */
    public MessageActionLambda(SpecialEventItem item, List items, Function1 onClick, int flags) {
        variant = 4;
        this.first = item;
        third = items;
        this.second = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    MessageMoreState state = (MessageMoreState) this.first;
                    Function1 onSelect = (Function1) this.second;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The mask above is only null-checked; the delegated call receives s_2.C(1)
                    // instead of the incoming mask, as in every delegating case.
                    PreferenceHelper.renderMessageMore(state, onSelect, onDismiss, composer, s_2.C(1));
                    break;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.first;
                    MutableState sizeState = (MutableState) this.second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        // The callback over sizeState is remembered with no key, so it is built
                        // once per slot and keeps the first sizeState even if a later instance
                        // brings another.
                        Object cached = composerImpl.rememberedValue();
                        if (cached == j1.l_2.a) {
                            cached = new StateUpdater(sizeState, 3);
                            composerImpl.updateRememberedValue(cached);
                        }
                        // The base modifier is extended with the remembered callback before the
                        // box node is built from it.
                        Modifier positioned = z_2.m(modifier, (Function1) cached);
                        MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, true);
                        int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = z1.a_2.c(composerImpl, positioned);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        // Creates the node while inserting and reuses it afterwards; content runs
                        // between startReusableNode and endNode so it composes inside this box.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // store measure policy, locals, key hash and modifier on the box node
                        s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                        s_2.A(composerImpl, localMap, y2.g_2.e);
                        s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
                        s_2.w(composerImpl, y2.g_2.h);
                        s_2.A(composerImpl, materialized, y2.g_2.d);
                        // A zero mask gives content no unchanged hint from this caller.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    PromotionUiState state = (PromotionUiState) this.first;
                    PromotionActivity activity = (PromotionActivity) this.second;
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    PromotionScreens.PromotionContent(state, activity, onBack, composer, s_2.C(1));
                    break;
                }
            case 3:
                {
                    Presenter presenter = (Presenter) this.first;
                    String text = (String) this.second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    MarketViewsKt.CommodityDetails(presenter, text, modifier, composer, s_2.C(1));
                    break;
                }
            case 4:
                {
                    SpecialEventItem item = (SpecialEventItem) this.first;
                    Function1 onClick = (Function1) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updatedChanged = s_2.C(1);
                    SpecialEventScreenKt.SpecialEventContent(item, (List) third, onClick, composer, updatedChanged);
                    break;
                }
            case 5:
                {
                    String text = (String) this.first;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    State countState = (State) this.second;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldCompose = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
                        // The count is read from countState during composition, so a change to it
                        // recomposes this body; the value must be a Number.
                        MessageSearchBars.MessageSearchBar(text, onClick, ((Number) countState.getValue()).intValue(),
                                null, composerImpl, 0, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Catches any variant not matched above, which only the generic constructor can set.
            default:
                {
                    BonusGalleryItem item = (BonusGalleryItem) this.first;
                    Function1 onClick = (Function1) this.second;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    BonusScreenKt.CategoryHeaderItem(item, onClick, onSelect, composer, s_2.C(1));
                    break;
                }
        }
        // Delegating cases break to here; cases 1 and 5 return Unit themselves.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Generic form: stores variant and slots exactly as given with no checks, so cases 0, 2, 3 and
     * the default rely on the caller putting each object in the right slot.
     */
    public MessageActionLambda(int flags, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * countState is typed MutableState here, but case 5 casts it to State, so the object passed must be
     * both.
     */
    public MessageActionLambda(String text, kotlin.jvm.functions.Function0 onClick, MutableState countState) {
        // text goes to first, countState to second and onClick to third, the slots case 5 reads
        // them back from.
        variant = 5;
        this.first = text;
        third = onClick;
        this.second = countState;
    }

    public MessageActionLambda(Modifier modifier, MutableState sizeState, androidx.compose.runtime.internal.ComposableLambda content) {
        // Sets the box variant: modifier, size state and content fill the slots in order.
        variant = 1;
        this.first = modifier;
        this.second = sizeState;
        third = content;
    }
}
