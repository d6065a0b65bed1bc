/*
 * Renders one element of a lazy list or grid for a given index, and the variant picks the scope
 * type, element type and card. Each case decodes its four raw arguments (scope, index, composer,
 * changed flags) and merges the composer's own change checks into a dirty mask. It then either
 * renders the item inside a replace group or skips to the group's end. The click action handed to
 * each card is remembered in the composition. It is rebuilt only on first composition or when
 * onItemClick or the item instance changes. items and onItemClick are set once in the constructor
 * and read by every variant.
 */
package actions;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.TopicItem;

import layout.ComposeUtils;

import java.util.List;

/**
 * One item renderer shared by four lazy containers, chosen by variant. 0 shows special features, 1
 * topic items, 2 special events, and any other value popular topics. items must hold the element
 * type of its variant, or the cast throws.
 */
public final class SpecialListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Fixed at construction and switched on at each invoke. Every value other than 0, 1 and 2
     * takes the default branch.
     */
    public final int variant;
    /**
     * Typed as Object and cast to List inside each case, so element casts happen per item at
     * render time, not when the instance is built.
     */
    public final Object items;
    /**
     * Captured by every remembered click action. A value that changed() reports as different
     * rebuilds that action on the item's next composition.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * Stores the arguments without checks. A null list fails only later, when a rendered item
     * calls get.
     */
    public SpecialListItemContent(int variant, List list, kotlin.jvm.functions.Function1 function1) {
        this.variant = variant;
        this.items = list;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every case repeats the same dirty-flag handling. Only the scope type, element type,
        // group key and card differ.
        switch (variant) {
            case 0:
                {
                    // obj must be a LazyItemScope, obj2 and obj4 Numbers, and obj3 a Composer. A
                    // wrong type throws ClassCastException before anything is rendered.
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Bits 6 record the scope as 4 (changed) or 2 (same) when the caller left them
                    // at 0. Bits 48 do the same for the index with 32 or 16.
                    if ((changed & 6) == 0) {
                        // Worked example: with changed 0 and the scope unchanged, dirty becomes 2.
                        // With the scope changed, it becomes 4.
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        // Continuing the example, an unchanged index adds 16 and dirty becomes 18.
                        // A changed index adds 32, giving 34.
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // The body is skipped only when the masked bits equal 146: force bit clear,
                    // with scope and index both marked unchanged.
                    boolean notSkipping = (dirty & 147) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The result decides between rendering the item and skipToGroupEnd. items is
                    // read only on the rendering path.
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // index must be below the list size, or get throws
                        // IndexOutOfBoundsException.
                        SpecialFeature specialFeature = (SpecialFeature) ((List) items).get(index);
                        // Each variant has its own replace-group key. Changing a key discards what
                        // was remembered under it on the next composition.
                        composerImpl.startReplaceGroup(1617356156);
                        // Feature cards are a fixed 280 wide.
                        androidx.compose.ui.Modifier cardModifier = ComposeUtils.width(ui.EmptyModifier.INSTANCE, 280);
                        kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                        // The click lambda is rebuilt only when the callback or the feature
                        // instance changes.
                        boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(specialFeature);
                        // The remember steps keep the same order on every composition: both
                        // changed() calls, then rememberedValue. This keeps the stored action
                        // matched to the same slot each time.
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The new DispatchAction captures the current callback and feature.
                            // updateRememberedValue stores it, so later compositions reuse it
                            // while neither input changes.
                            onClick = new app.async.DispatchAction(11, function1, specialFeature);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered action is cast to Function0 and becomes the card's click
                        // handler.
                        app.composables.ads.UiHelpers.FeatureCard(specialFeature, cardModifier, (kotlin.jvm.functions.Function0) onClick, composerImpl, 48);
                        // Closes the group opened by startReplaceGroup. The skip branch opens no
                        // group, so it closes none.
                        composerImpl.endReplaceGroup();
                    } else {
                        // items.get is not called on this path, so the element is neither read nor
                        // cast.
                        composerImpl.skipToGroupEnd();
                    }
                    // Each case returns, so no case falls through into the next.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // The grid variants (1 and the default) receive a lazygrid.LoadState as their
                    // item scope, not a LazyItemScope.
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Same skip rule as variant 0: dirty & 147 must equal exactly 146.
                    boolean notSkipping = (dirty & 147) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        // The index must lie within items, or get throws.
                        TopicItem topicItem = (TopicItem) ((List) items).get(index);
                        // Unlike variant 0, this case builds no width modifier and passes no
                        // modifier to renderTopicItem.
                        composerImpl.startReplaceGroup(2057395458);
                        kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                        // As in the other cases, the remembered click action is replaced only when
                        // the callback or the item changes.
                        boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(topicItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // DeferredAction is built from 4, the callback and the topic item, and
                            // is reused until either input changes.
                            onClick = new app.compose8.DeferredAction(4, function1, topicItem);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        app.util4.EmptyStateUtils.renderTopicItem(topicItem, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Variant 2 takes a LazyItemScope like variant 0, not the grid scope used by
                    // variant 1 and the default.
                    androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    boolean notSkipping = (dirty & 147) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        SpecialEventItem specialEventItem = (SpecialEventItem) ((List) items).get(index);
                        composerImpl.startReplaceGroup(-342099315);
                        kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                        // Using | rather than || runs both changed() calls every time, so each
                        // records its current value even when the first already reports a change.
                        boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(specialEventItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Same action class as variant 1, with 8 in place of 4. The number is
                            // passed straight to the DeferredAction constructor.
                            onClick = new app.compose8.DeferredAction(8, function1, specialEventItem);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // EventGroupCard gets the event item and the remembered click action, with
                        // 0 as its changed flags.
                        com.valnolio.android.forum.activities.special_event.compose.SpecialEventGroupScreenKt.EventGroupCard(specialEventItem, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every variant other than 0, 1 and 2. Like variant 1, it needs a
                    // LazyGridItemScope in obj.
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
                    int index = ((Number) obj2).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                    }
                    // Example: if the caller passes changed with bits 128, 16 and 2 set and the
                    // force bit clear, dirty & 147 is 146 and the item is skipped.
                    boolean notSkipping = (dirty & 147) != 146;
                    int forceFlag = dirty & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(notSkipping, forceFlag)) {
                        PopularTopicsNewsItem popularTopicsNewsItem = (PopularTopicsNewsItem) ((List) items).get(index);
                        composerImpl.startReplaceGroup(640558574);
                        kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                        boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(popularTopicsNewsItem);
                        Object onClick = composerImpl.rememberedValue();
                        if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Popular topics use a different action class from the other variants,
                            // with the item passed before the tag.
                            onClick = new app.home.hero.ItemClickAction(function1, popularTopicsNewsItem, 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        // The remembered ItemClickAction is cast to Function0 for EventNewsItem,
                        // so that class must implement Function0 or the cast throws.
                        com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt.EventNewsItem(popularTopicsNewsItem, (kotlin.jvm.functions.Function0) onClick, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Unit is returned whether the item was rendered or skipped.
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
