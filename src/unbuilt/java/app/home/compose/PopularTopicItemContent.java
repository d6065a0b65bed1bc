/*
 * Draws one row of a lazy topic list, with the row's item scope, index, composer and change flags
 * arriving as the four untyped invoke arguments. The fixed kind picks one of four near-identical
 * flows, and each follows the same path: merge the flags, skip when nothing relevant changed, read
 * the item at the index, and branch on its ad type. Ad items go to UiHelpers.AdSlot. Other items
 * get a history flag from historyState, three remembered PopularTopicAction callbacks and a
 * remembered CategoryClickHandler, then one TopicListComposableKt show call and a divider. All
 * fields are set once in the constructor and shared by every row this instance draws.
 */
package app.home.compose;

import android.content.Context;

import actions.CategoryClickHandler;
import app.composables.ads.UiHelpers;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import androidx.compose.runtime.State;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Row renderer for a lazy list of PopularTopicsTopicsItem. kind picks the layout: 0 summary, 1
 * compact, 2 preview, any other value list item. Items whose type is one of the three ad codes
 * draw an ad slot instead, whatever the kind.
 */
public final class PopularTopicItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Read only by the switch in invoke, so one instance always draws the same layout. Another
     * layout needs another instance.
     */
    public final int kind;
    /**
     * Raw list whose elements are cast to PopularTopicsTopicsItem only when a row is drawn. An
     * element of another type therefore throws at draw time, not at construction. The index passed
     * to invoke addresses it directly.
     */
    public final List items;
    /**
     * Used only on ad rows, where it is handed to UiHelpers.AdSlot together with the item's ad
     * type code.
     */
    public final AdTools adTools;
    /**
     * The same instance is handed to the show call of every topic row in all four layouts.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Captured by every PopularTopicAction and CategoryClickHandler built here. changedInstance
     * compares it by reference, so passing a different Context object rebuilds all of a row's
     * remembered actions on its next draw.
     */
    public final Context context;
    /**
     * Used only for the divider drawn under topic rows. Ad rows never read it.
     */
    public final long dividerColor;
    /**
     * Its value must be a Number, because it is cast and converted to int on every topic-row draw.
     * Ad rows never read it.
     */
    public final State historyState;

    /**
     * j is the divider colour. state supplies the number passed to isTopicInHistory on every draw.
     */
    public PopularTopicItemContent(List list, AdTools adTools, SimpleDateFormat simpleDateFormat, Context context, long j, State state, int i) {
        // The layout selector is the constructor's last parameter and the list is its first, so
        // callers must keep that argument order.
        this.kind = i;
        this.items = list;
        this.adTools = adTools;
        this.dateFormat = simpleDateFormat;
        this.context = context;
        this.dividerColor = j;
        this.historyState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four cases differ only in group keys, action numbers, category handler kind and show
        // call. A change to the shared flow must therefore be repeated in each case.
        switch (this.kind) {
            case 0:
                // These casts throw ClassCastException if the caller passes other types: obj must
                // be the item scope, obj2 and obj4 must be Numbers, and obj3 must be a Composer.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                // The row index is used twice: once for change detection and once for items.get.
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Compose change flags: slot 0 is the item scope, slot 1 the index
                int dirty;
                // When bits 6 are zero, the caller gave no change info for the item scope, so it
                // is compared here: 4 marks changed, 2 marks same.
                if ((intValue2 & 6) == 0) {
                    // The composer is cast to ComposerImpl here and in the lines below, so any
                    // other Composer implementation throws.
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | intValue2;
                } else {
                    // When the caller already reported the scope's state, its bits are kept
                    // exactly as given.
                    dirty = intValue2;
                }
                // Same rule for the index in bits 48: 32 marks changed, 16 marks same.
                if ((intValue2 & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // The row is skipped only when dirty & 147 equals 146, meaning 2, 16 and 128 are
                // set and bit 1 is clear. Example: a new index sets 32 instead of 16, the masked
                // value is 130, and the row is drawn.
                if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // get throws if the index is not below items.size(). The list's item count
                    // must come from this same list.
                    PopularTopicsTopicsItem popularTopicsTopicsItem = (PopularTopicsTopicsItem) this.items.get(intValue);
                    // Every a0 here is closed by a p(false) on each path: the outer group after
                    // the if/else, and each branch group at its end. Keep them paired when adding
                    // branches.
                    composerImpl.startReplaceGroup(-1795294309);
                    // The ad type is checked again on every draw, so an item whose type changes
                    // moves between the ad group and the topic group.
                    int j = popularTopicsTopicsItem.getAdType();
                    // Only the three ad type codes take the AdSlot branch. Any other type value,
                    // known or not, draws a topic row.
                    if (j != AdTools.TYPE_AD_TYPE1 && j != AdTools.TYPE_AD_TYPE2 && j != AdTools.TYPE_AD_TYPE3) {
                        // This key differs from the ad branch key, so the runtime treats the two
                        // branches as separate groups and does not reuse one branch's slots for
                        // the other.
                        composerImpl.startReplaceGroup(-1795036762);
                        // The history flag is recomputed on each draw from the current state
                        // value, so it is never cached with the click actions.
                        boolean isTopicInHistory = UiHelpers.isTopicInHistory(popularTopicsTopicsItem, ((Number) this.historyState.getValue()).intValue(), composerImpl);
                        // Copied to a local so that the same reference is compared by, and
                        // captured in, all four remembered actions below.
                        Context context = this.context;
                        // Each action is kept in a stored slot and rebuilt only when context or
                        // item changed, or when the slot still holds the empty marker j1.l_2.a.
                        // The slots are read in this fixed order, so inserting or moving one
                        // shifts what each later read returns.
                        boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(popularTopicsTopicsItem);
                        Object remembered = composerImpl.rememberedValue();
                        Object empty = j1.l_2.a;
                        if (changed || remembered == empty) {
                            // Kind 0 selects which behaviour PopularTopicAction runs. In this
                            // class, kinds 0, 1 and 2 appear only in the summary layout.
                            remembered = new PopularTopicAction(context, popularTopicsTopicsItem, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
                        // Context and item are compared again instead of reusing changed, because
                        // each changedInstance call checks and records against its own stored
                        // slot. Dropping one comparison would shift the slots that later reads
                        // see.
                        boolean changed2 = composerImpl.changedInstance(context) | composerImpl.changedInstance(popularTopicsTopicsItem);
                        Object remembered2 = composerImpl.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new PopularTopicAction(context, popularTopicsTopicsItem, 1);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) remembered2;
                        // The category handler captures only the context, so a new item alone does
                        // not rebuild it.
                        boolean changed3 = composerImpl.changedInstance(context);
                        Object remembered3 = composerImpl.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new CategoryClickHandler(context, 1);
                            composerImpl.updateRememberedValue(remembered3);
                        }
                        // This callback is cast to a one-argument function, while the three topic
                        // actions take no argument.
                        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) remembered3;
                        boolean changed4 = composerImpl.changedInstance(context) | composerImpl.changedInstance(popularTopicsTopicsItem);
                        Object remembered4 = composerImpl.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            // Kind 2 is the last action and fills the final callback position of
                            // the show call.
                            remembered4 = new PopularTopicAction(context, popularTopicsTopicsItem, 2);
                            composerImpl.updateRememberedValue(remembered4);
                        }
                        // Argument order is first action, second action, category handler, third
                        // action. The first action is the one whose kind passes false to
                        // openPopularTopic.
                        TopicListComposableKt.showTopicSummary(popularTopicsTopicsItem, this.dateFormat, isTopicInHistory, function0, function02, function1, (kotlin.jvm.functions.Function0) remembered4, composerImpl, 0);
                        // The divider follows topic rows only. Ad rows get no divider.
                        f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0f, 0.0f, 0.0f, 14), 0.5f, this.dividerColor, composerImpl, 54, 0);
                        // Closes the topic group before the outer group, so that groups end in the
                        // reverse order of their start.
                        composerImpl.endReplaceGroup();
                    } else {
                        // The ad path has its own group key. It reads no history, remembers no
                        // actions and draws no divider, so ad rows use none of the topic row's
                        // stored slots.
                        composerImpl.startReplaceGroup(-1795136427);
                        // AdSlot receives the raw type code, which on this path is always one of
                        // the three AdTools ad constants.
                        UiHelpers.AdSlot(j, this.adTools, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Both branches reach this line, and it closes the group started before the ad
                    // type check.
                    composerImpl.endReplaceGroup();
                } else {
                    // Nothing relevant changed, so the previous output of this row is kept.
                    composerImpl.skipToGroupEnd();
                }
                // Unit is returned whether the row was drawn or skipped.
                return kotlin.Unit.INSTANCE;
            // Compact layout. Same flow as kind 0, but with actions 6, 7, 8 and category handler
            // kind 3. Group keys must differ from those of the other kinds.
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                // Compact layout index, handled exactly like the summary layout's index.
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int dirty2;
                if ((intValue4 & 6) == 0) {
                    dirty2 = (((androidx.compose.runtime.ComposerImpl) composer2).changed(itemScope2) ? 4 : 2) | intValue4;
                } else {
                    dirty2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty2 |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                // Same skip test as the summary layout: when the masked value is 146, the row is
                // left as it was.
                if (composerImpl2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    PopularTopicsTopicsItem popularTopicsTopicsItem2 = (PopularTopicsTopicsItem) this.items.get(intValue3);
                    composerImpl2.startReplaceGroup(1651190161);
                    int j2 = popularTopicsTopicsItem2.getAdType();
                    if (j2 != AdTools.TYPE_AD_TYPE1 && j2 != AdTools.TYPE_AD_TYPE2 && j2 != AdTools.TYPE_AD_TYPE3) {
                        composerImpl2.startReplaceGroup(1651447708);
                        // The history flag is not remembered. A new historyState value therefore
                        // changes this row's output on its next draw without rebuilding any
                        // action.
                        boolean isTopicInHistory2 = UiHelpers.isTopicInHistory(popularTopicsTopicsItem2, ((Number) this.historyState.getValue()).intValue(), composerImpl2);
                        Context context2 = this.context;
                        boolean changed5 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(popularTopicsTopicsItem2);
                        Object remembered5 = composerImpl2.rememberedValue();
                        Object empty2 = j1.l_2.a;
                        if (changed5 || remembered5 == empty2) {
                            // Stored slots are read in the same order as in the summary layout:
                            // action, action, category handler, action.
                            remembered5 = new PopularTopicAction(context2, popularTopicsTopicsItem2, 6);
                            composerImpl2.updateRememberedValue(remembered5);
                        }
                        kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) remembered5;
                        boolean changed6 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(popularTopicsTopicsItem2);
                        Object remembered6 = composerImpl2.rememberedValue();
                        if (changed6 || remembered6 == empty2) {
                            remembered6 = new PopularTopicAction(context2, popularTopicsTopicsItem2, 7);
                            composerImpl2.updateRememberedValue(remembered6);
                        }
                        kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) remembered6;
                        boolean changed7 = composerImpl2.changedInstance(context2);
                        Object remembered7 = composerImpl2.rememberedValue();
                        if (changed7 || remembered7 == empty2) {
                            remembered7 = new CategoryClickHandler(context2, 3);
                            composerImpl2.updateRememberedValue(remembered7);
                        }
                        kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) remembered7;
                        boolean changed8 = composerImpl2.changedInstance(context2) | composerImpl2.changedInstance(popularTopicsTopicsItem2);
                        Object remembered8 = composerImpl2.rememberedValue();
                        if (changed8 || remembered8 == empty2) {
                            remembered8 = new PopularTopicAction(context2, popularTopicsTopicsItem2, 8);
                            composerImpl2.updateRememberedValue(remembered8);
                        }
                        // The compact call takes the same argument list as showTopicSummary. The
                        // trailing 0 passes no change flags for its parameters.
                        TopicListComposableKt.showTopicCompact(popularTopicsTopicsItem2, this.dateFormat, isTopicInHistory2, function03, function04, function12, (kotlin.jvm.functions.Function0) remembered8, composerImpl2, 0);
                        // The values 12 and 0.5f are repeated in all four layouts. Keep them in
                        // step if the layouts are meant to look alike.
                        f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0f, 0.0f, 0.0f, 14), 0.5f, this.dividerColor, composerImpl2, 54, 0);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(1651347950);
                        UiHelpers.AdSlot(j2, this.adTools, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                    composerImpl2.endReplaceGroup();
                } else {
                    // A skip leaves the row's earlier output and its stored actions untouched.
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Preview layout. Same flow, with actions 9, 10, 11 and category handler kind 4.
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope itemScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int dirty3;
                if ((intValue6 & 6) == 0) {
                    dirty3 = (((androidx.compose.runtime.ComposerImpl) composer3).changed(itemScope3) ? 4 : 2) | intValue6;
                } else {
                    dirty3 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    dirty3 |= ((androidx.compose.runtime.ComposerImpl) composer3).changed(intValue5) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                // Preview rows use the same change flags and skip rule as the other layouts.
                if (composerImpl3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    PopularTopicsTopicsItem popularTopicsTopicsItem3 = (PopularTopicsTopicsItem) this.items.get(intValue5);
                    composerImpl3.startReplaceGroup(-362717655);
                    int j3 = popularTopicsTopicsItem3.getAdType();
                    if (j3 != AdTools.TYPE_AD_TYPE1 && j3 != AdTools.TYPE_AD_TYPE2 && j3 != AdTools.TYPE_AD_TYPE3) {
                        composerImpl3.startReplaceGroup(-362460108);
                        boolean isTopicInHistory3 = UiHelpers.isTopicInHistory(popularTopicsTopicsItem3, ((Number) this.historyState.getValue()).intValue(), composerImpl3);
                        Context context3 = this.context;
                        boolean changed9 = composerImpl3.changedInstance(context3) | composerImpl3.changedInstance(popularTopicsTopicsItem3);
                        Object remembered9 = composerImpl3.rememberedValue();
                        Object empty3 = j1.l_2.a;
                        if (changed9 || remembered9 == empty3) {
                            // Actions 9 and 10 fill the first two callback positions of
                            // showTopicPreview.
                            remembered9 = new PopularTopicAction(context3, popularTopicsTopicsItem3, 9);
                            composerImpl3.updateRememberedValue(remembered9);
                        }
                        kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) remembered9;
                        boolean changed10 = composerImpl3.changedInstance(context3) | composerImpl3.changedInstance(popularTopicsTopicsItem3);
                        Object remembered10 = composerImpl3.rememberedValue();
                        if (changed10 || remembered10 == empty3) {
                            remembered10 = new PopularTopicAction(context3, popularTopicsTopicsItem3, 10);
                            composerImpl3.updateRememberedValue(remembered10);
                        }
                        kotlin.jvm.functions.Function0 function06 = (kotlin.jvm.functions.Function0) remembered10;
                        boolean changed11 = composerImpl3.changedInstance(context3);
                        Object remembered11 = composerImpl3.rememberedValue();
                        if (changed11 || remembered11 == empty3) {
                            // Handler kind 4 is used only by the preview layout and, like the
                            // others, is rebuilt only when the context changes.
                            remembered11 = new CategoryClickHandler(context3, 4);
                            composerImpl3.updateRememberedValue(remembered11);
                        }
                        kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) remembered11;
                        boolean changed12 = composerImpl3.changedInstance(context3) | composerImpl3.changedInstance(popularTopicsTopicsItem3);
                        Object remembered12 = composerImpl3.rememberedValue();
                        if (changed12 || remembered12 == empty3) {
                            remembered12 = new PopularTopicAction(context3, popularTopicsTopicsItem3, 11);
                            composerImpl3.updateRememberedValue(remembered12);
                        }
                        // The preview call receives the same dateFormat instance and history flag
                        // logic as every other layout.
                        TopicListComposableKt.showTopicPreview(popularTopicsTopicsItem3, this.dateFormat, isTopicInHistory3, function05, function06, function13, (kotlin.jvm.functions.Function0) remembered12, composerImpl3, 0);
                        f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0f, 0.0f, 0.0f, 14), 0.5f, this.dividerColor, composerImpl3, 54, 0);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-362559742);
                        UiHelpers.AdSlot(j3, this.adTools, composerImpl3, 0);
                        composerImpl3.endReplaceGroup();
                    }
                    // Closes the preview row's outer group after either branch.
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // List-item layout. It serves every kind other than 0 to 2, with actions 12, 13, 14
            // and category handler kind 5.
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int dirty4;
                if ((intValue8 & 6) == 0) {
                    dirty4 = (((androidx.compose.runtime.ComposerImpl) composer4).changed(itemScope4) ? 4 : 2) | intValue8;
                } else {
                    dirty4 = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    dirty4 |= ((androidx.compose.runtime.ComposerImpl) composer4).changed(intValue7) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                if (composerImpl4.shouldExecute((dirty4 & 147) != 146, dirty4 & 1)) {
                    PopularTopicsTopicsItem popularTopicsTopicsItem4 = (PopularTopicsTopicsItem) this.items.get(intValue7);
                    composerImpl4.startReplaceGroup(-1975255615);
                    int j4 = popularTopicsTopicsItem4.getAdType();
                    if (j4 != AdTools.TYPE_AD_TYPE1 && j4 != AdTools.TYPE_AD_TYPE2 && j4 != AdTools.TYPE_AD_TYPE3) {
                        composerImpl4.startReplaceGroup(-1974998068);
                        // historyState is read only here and in the matching lines of the other
                        // three cases.
                        boolean isTopicInHistory4 = UiHelpers.isTopicInHistory(popularTopicsTopicsItem4, ((Number) this.historyState.getValue()).intValue(), composerImpl4);
                        Context context4 = this.context;
                        boolean changed13 = composerImpl4.changedInstance(context4) | composerImpl4.changedInstance(popularTopicsTopicsItem4);
                        Object remembered13 = composerImpl4.rememberedValue();
                        Object empty4 = j1.l_2.a;
                        if (changed13 || remembered13 == empty4) {
                            // Across this class, PopularTopicAction receives kinds 0 to 2 and 6 to
                            // 14. Kinds 3 to 5 are never passed to it here.
                            remembered13 = new PopularTopicAction(context4, popularTopicsTopicsItem4, 12);
                            composerImpl4.updateRememberedValue(remembered13);
                        }
                        kotlin.jvm.functions.Function0 function07 = (kotlin.jvm.functions.Function0) remembered13;
                        boolean changed14 = composerImpl4.changedInstance(context4) | composerImpl4.changedInstance(popularTopicsTopicsItem4);
                        Object remembered14 = composerImpl4.rememberedValue();
                        if (changed14 || remembered14 == empty4) {
                            remembered14 = new PopularTopicAction(context4, popularTopicsTopicsItem4, 13);
                            composerImpl4.updateRememberedValue(remembered14);
                        }
                        kotlin.jvm.functions.Function0 function08 = (kotlin.jvm.functions.Function0) remembered14;
                        boolean changed15 = composerImpl4.changedInstance(context4);
                        Object remembered15 = composerImpl4.rememberedValue();
                        if (changed15 || remembered15 == empty4) {
                            // Handler kind 5 belongs to the list-item layout. Because only the
                            // context is compared, a new item alone keeps this slot.
                            remembered15 = new CategoryClickHandler(context4, 5);
                            composerImpl4.updateRememberedValue(remembered15);
                        }
                        kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) remembered15;
                        boolean changed16 = composerImpl4.changedInstance(context4) | composerImpl4.changedInstance(popularTopicsTopicsItem4);
                        Object remembered16 = composerImpl4.rememberedValue();
                        if (changed16 || remembered16 == empty4) {
                            remembered16 = new PopularTopicAction(context4, popularTopicsTopicsItem4, 14);
                            composerImpl4.updateRememberedValue(remembered16);
                        }
                        // showTopicListItem takes the item, the format, the history flag, two
                        // actions, the handler and the last action, in the same order as the other
                        // show calls.
                        TopicListComposableKt.showTopicListItem(popularTopicsTopicsItem4, this.dateFormat, isTopicInHistory4, function07, function08, function14, (kotlin.jvm.functions.Function0) remembered16, composerImpl4, 0);
                        // Here too, the divider follows only the topic row, and its arguments
                        // match the other three layouts.
                        f1.u_2.g(f0.c_2.D(z1.n_2.a, 12, 0.0f, 0.0f, 0.0f, 14), 0.5f, this.dividerColor, composerImpl4, 54, 0);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(-1975099252);
                        UiHelpers.AdSlot(j4, this.adTools, composerImpl4, 0);
                        composerImpl4.endReplaceGroup();
                    }
                    // Closes the list-item row's outer group, which both the ad and topic branches
                    // reach.
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                // Every case returns Unit, so the caller gets no per-row result.
                return kotlin.Unit.INSTANCE;
        }
    }
}
