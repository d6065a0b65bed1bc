/*
 * Renders one of three Compose bodies, chosen by the `kind` value that the constructor sets, when
 * it is called with a composer and a changed-flags Integer. Kind 0 builds a column with a heading,
 * four sort-field options bound to one string state and two direction options bound to a second
 * string state. Each option's click handler is created once and kept in the composer's remembered
 * slots. Kind 1 draws a `SortType` label whose colour depends on whether it is the selected item.
 * Kind 2 hands its two longs and two actions to `SettingsDialog`; the same four fields serve every
 * kind and are cast differently per branch.
 */
package app.forum;

import com.valnolio.android.forum.R;

import app.background2.DividerComposables;
import app.background2.TextComposable;
import app.composables.ads.UiHelpers;
import app.forum.compose.StateValueSetter;
import app.forum.helper.ViewFinder;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;
import app.settings.SettingsScreenKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.AlignmentConstants;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.LayoutFactory;
import layout.ModifierFactory;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import runtime.ComposeStates;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import strings.StringResUtils;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class SearchFilterContent implements Function2 {
    /**
     * Selects the branch in `invoke`: the `State` constructor sets 0, the `SortType` constructor
     * sets 1 and the `Function0` constructor sets 2, which is handled by the default branch.
     */
    public final int kind;
    /**
     * Holds a `MutableState` of the sort field for kind 0, the `SortType` being drawn for kind 1,
     * or the primary action for kind 2. `invoke` casts it without checking, so a value that does
     * not match `kind` throws `ClassCastException`.
     */
    public final Object sortState;
    /**
     * Used as the text colour for kind 0, as the colour of the selected item for kind 1, and as
     * the first argument of `SettingsDialog` for kind 2.
     */
    public final long orderState;
    /**
     * Used as the colour passed to every `SortOption` for kind 0, as the colour of unselected
     * items for kind 1, and as the second argument of `SettingsDialog` for kind 2.
     */
    public final long unit;
    /**
     * Holds the `MutableState` of the order direction for kind 0, the selected `SortType` for kind
     * 1, or the secondary action for kind 2.
     */
    public final Object sortTypeState;

    /**
     * Kind 0 later casts both states to `MutableState`, so callers must pass mutable instances or
     * `invoke` fails on the cast.
     */
    public SearchFilterContent(long orderState, long unit, State sortState, State sortTypeState) {
        this.kind = 0;
        this.orderState = orderState;
        this.unit = unit;
        this.sortState = sortState;
        this.sortTypeState = sortTypeState;
    }

    // the int only selects this overload
    public SearchFilterContent(long orderState, long unit, Function0 sortState, Function0 sortTypeState, int overloadTag) {
        // Kind 2 is not matched by any case label, so it reaches the default branch in `invoke`.
        this.kind = 2;
        this.orderState = orderState;
        this.unit = unit;
        this.sortState = sortState;
        this.sortTypeState = sortTypeState;
    }

    /**
     * The parameter order differs from the other constructors, with both `SortType` values first,
     * which keeps the three signatures distinct.
     */
    public SearchFilterContent(SortType sortState, SortType sortTypeState, long orderState, long unit) {
        this.kind = 1;
        this.sortState = sortState;
        this.sortTypeState = sortTypeState;
        this.orderState = orderState;
        this.unit = unit;
    }

    /**
     * Each branch returns `Unit` and reads its own arguments from the same two fields, cast to the
     * types its kind requires.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean booleanValue = false;
        Unit unit = Unit.INSTANCE;
        Object sortTypeArg = this.sortTypeState;
        Object sortArg = this.sortState;
        switch (kind) {
            case 0:
                androidx.compose.runtime.MutableState sortHolder = (androidx.compose.runtime.MutableState) sortArg;
                androidx.compose.runtime.MutableState orderHolder = (androidx.compose.runtime.MutableState) sortTypeArg;
                ComposerImpl composer = (ComposerImpl) (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Composition is skipped only when the low two bits equal exactly 2. For example,
                // changed=2 skips the body, while changed=0 or changed=3 runs it; the low bit is
                // passed on as the force flag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(AlignmentConstants.TOP, AlignmentHolder.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierRoot = ColorPalette.instance;
                    Modifier modifier = ModifierComposer.materialize(composer, modifierRoot);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                    // A node is created on first insertion and reused on recomposition. The
                    // setters below must run between this call and `endNode`, or they would apply
                    // to the wrong node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Applies the column measure policy, the composition locals, the key hash and
                    // the modifier to the node opened above.
                    ComposeStates.set(composer, columnPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                    ComposeStates.set(composer, locals, LayoutNodeKeys.SET_LOCALS);
                    ComposeStates.set(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
                    ComposeStates.applyKeyHash(composer, LayoutNodeKeys.APPLY_KEY_HASH);
                    ComposeStates.set(composer, modifier, LayoutNodeKeys.SET_MODIFIER);
                    String typeTitle = ViewFinder.getStringRes(R.string.search_filter_order_type, composer);
                    long fontSize = com.bumptech.glide.d_2.r(14);
                    long textColor = this.orderState;
                    TextComposable.text(typeTitle, null, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    // sort field options
                    String topicTimeLabel = StringResUtils.spacedString(modifierRoot, 8, composer, R.string.search_sort_topictime, composer);
                    // The `(String)` cast requires the state to hold a String. A null or unknown
                    // value leaves every sort-field option unselected.
                    boolean topicTimeSelected = Intrinsics.areEqual((String) sortHolder.getValue(), "topictime");
                    // On first composition the slot is empty, so a `StateValueSetter` is built and
                    // stored. Later recompositions return that same instance. These remember calls
                    // are matched by position, so their order and count must stay fixed across
                    // compositions.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new StateValueSetter(sortHolder, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    // The same selected colour is passed to all six options; only the boolean
                    // changes which option is shown as chosen.
                    long selectedColor = this.unit;
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(topicTimeLabel, topicTimeSelected, textColor, selectedColor, (Function0) remembered, composer, 24576);
                    String replyTimeLabel = ViewFinder.getStringRes(R.string.search_sort_replytime, composer);
                    boolean replyTimeSelected = Intrinsics.areEqual((String) sortHolder.getValue(), "replytime");
                    Object rememberedReplyTime = composer.rememberedValue();
                    if (rememberedReplyTime == empty) {
                        rememberedReplyTime = new StateValueSetter(sortHolder, 24);
                        composer.updateRememberedValue(rememberedReplyTime);
                    }
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(replyTimeLabel, replyTimeSelected, textColor, selectedColor, (Function0) rememberedReplyTime, composer, 24576);
                    String topicViewLabel = ViewFinder.getStringRes(R.string.search_sort_topicview, composer);
                    boolean topicViewSelected = Intrinsics.areEqual((String) sortHolder.getValue(), "topicview");
                    Object rememberedTopicView = composer.rememberedValue();
                    if (rememberedTopicView == empty) {
                        rememberedTopicView = new StateValueSetter(sortHolder, 25);
                        composer.updateRememberedValue(rememberedTopicView);
                    }
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(topicViewLabel, topicViewSelected, textColor, selectedColor, (Function0) rememberedTopicView, composer, 24576);
                    String repliesLabel = ViewFinder.getStringRes(R.string.search_sort_replies, composer);
                    boolean repliesSelected = Intrinsics.areEqual((String) sortHolder.getValue(), "replies");
                    Object rememberedReplies = composer.rememberedValue();
                    if (rememberedReplies == empty) {
                        rememberedReplies = new StateValueSetter(sortHolder, 26);
                        composer.updateRememberedValue(rememberedReplies);
                    }
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(repliesLabel, repliesSelected, textColor, selectedColor, (Function0) rememberedReplies, composer, 24576);
                    // Separates the sort-field group from the direction group with a 16-unit
                    // spacer and a divider coloured from the `line_color` theme attribute.
                    ModifierFactory.spacer(composer, ComposeUtils.height(modifierRoot, 16));
                    DividerComposables.divider(null, 0.0f, UiHelpers.attrColor(R.attr.line_color, composer), composer, 0, 3);
                    // sort direction options
                    TextComposable.text(StringResUtils.spacedString(modifierRoot, 16, composer, R.string.search_filter_order_title, composer), null, textColor, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    String descLabel = StringResUtils.spacedString(modifierRoot, 8, composer, R.string.search_filter_order_desc, composer);
                    // The direction options compare against the exact uppercase strings "DESC" and
                    // "ASC". A value in any other case selects neither option.
                    boolean descSelected = Intrinsics.areEqual((String) orderHolder.getValue(), "DESC");
                    Object rememberedDesc = composer.rememberedValue();
                    if (rememberedDesc == empty) {
                        rememberedDesc = new StateValueSetter(orderHolder, 27);
                        composer.updateRememberedValue(rememberedDesc);
                    }
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(descLabel, descSelected, textColor, selectedColor, (Function0) rememberedDesc, composer, 24576);
                    String ascLabel = ViewFinder.getStringRes(R.string.search_filter_order_asc, composer);
                    boolean ascSelected = Intrinsics.areEqual((String) orderHolder.getValue(), "ASC");
                    Object rememberedAsc = composer.rememberedValue();
                    if (rememberedAsc == empty) {
                        rememberedAsc = new StateValueSetter(orderHolder, 22);
                        composer.updateRememberedValue(rememberedAsc);
                    }
                    com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortOption(ascLabel, ascSelected, textColor, selectedColor, (Function0) rememberedAsc, composer, 24576);
                    // Closes the node opened by `startReusableNode`. Removing it would unbalance
                    // the composer's node stack.
                    composer.endNode();
                } else {
                    // When composition is skipped, the composer jumps past this group, keeping its
                    // previous content and remembered setters.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Kind 1 draws only a label. The item and the selected value come from the two
                // object fields.
                SortType item = (SortType) sortArg;
                SortType selectedItem = (SortType) sortTypeArg;
                ComposerImpl composer2 = (ComposerImpl) (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                boolean shouldCompose2 = (changed2 & 3) != 2 ? true : booleanValue;
                int forceFlag2 = changed2 & 1;
                if (composer2.shouldExecute(shouldCompose2, forceFlag2)) {
                    // Compares by reference with `==`. For example, if `item` is the same object
                    // as `selectedItem`, the text uses `orderState`; otherwise it uses `unit`.
                    TextComposable.text(ViewFinder.getStringRes(item.getLabelResId(), composer2), null, item == selectedItem ? this.orderState : this.unit, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // This branch does no skip check of its own and delegates entirely to
                // `SettingsDialog`, passing the flag value built by `ComposeStates.updateFlags`.
                Function0 primaryAction = (Function0) sortArg;
                Function0 secondaryAction = (Function0) sortTypeArg;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SettingsScreenKt.SettingsDialog(this.orderState, this.unit, primaryAction, secondaryAction, composer3, ComposeStates.updateFlags(3073));
                return unit;
        }
    }
}
