/*
 * Composable content for three panels, selected by kind, which each constructor fixes. Kind 0 is a
 * rounded titled card whose body follows a UiState (loading, empty, success list or error) with a
 * button row beneath. Kind 1 is a rounded menu of edit, reply, revoke, report and delete rows
 * gated by MessageMoreState flags. Kind 2 is a tab row over a list of categories with the selected
 * one located by id. The generic fields primaryArg, callback and secondaryArg change type per kind
 * and are cast back in invoke, so each constructor and its branch must agree. Layout nodes are
 * emitted by hand: each container opens a reusable node, sets its properties, emits children, then
 * ends the node.
 */
package app.profile;

import com.bumptech.glide.TextUnits;
import com.google.android.recaptcha.internal.ComposeThrows;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import app.forum.helper.PreferenceHelper;
import app.forum.helper.ViewFinder;
import app.settings.MessageSettingsAction;
import app.compose4.StateContentRenderer;
import app.forum.ui2.ComposableBlock;
import app.home.hero.HeroSectionRenderer;
import app.ui.message.MessageMoreState;

import app.composables.ads.UiHelpers;

import layout.Arrangements;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.DividerComposables;
import material.ProgressIndicator;
import app.background2.TextComposable;

import lists.LazyLists;

import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerCompanion;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.profile2.ContentEmptyState;
import app.profile2.ContentErrorState;
import app.profile2.ContentLoadingState;
import app.profile2.PhotosSuccess;
import app.profile2.UiState;

import res.StringResUtils;
import app.dispatch4.TextWeight;
import u3.k;
import kotlin.jvm.internal.Intrinsics;
import outline.KeyHashes;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.ModifierComposer;
import ui.ModifierCompanion;
import androidx.compose.ui.Modifier;
import foundation.ModifierBuilder;
import draw.ClipModifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;
import graphics.AppTheme;
import graphics.ShapeDefaults;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class PostActionsContent implements Function2 {
    /**
     * Branch selector for invoke, set only by the constructor used. 0 is the event card, 1 the
     * message menu, and any other value the category tabs.
     */
    public final int kind;
    public final long backgroundColor;
    public final long textColor;
    public final long dividerColor;
    /**
     * Kind 0 holds the UiState, kind 1 the MessageMoreState, and kind 2 a State whose value is the
     * category List.
     */
    public final Object primaryArg;
    /**
     * Kind 0 and kind 2 hold a Function1 handed to the list or tab content. Kind 1 holds the
     * MutableState given first to every MessageSettingsAction.
     */
    public final Object callback;
    /**
     * Kind 0 holds the Function0 for the bottom button, kind 1 the second MutableState for each
     * row action, and kind 2 the State of the selected Category.
     */
    public final Object secondaryArg;


    /**
     * Kind 0 constructor. In that branch dividerColor tints the bottom button's label instead of a
     * divider.
     */
    public PostActionsContent(long backgroundColor, long textColor, UiState primaryArg, Function1 callback, Function0 secondaryArg, long dividerColor) {
        this.kind = 0;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.primaryArg = primaryArg;
        this.callback = callback;
        this.secondaryArg = secondaryArg;
        this.dividerColor = dividerColor;
    }

    /**
     * kind 2: the two states are read through State. primaryArg holds the category list
     * and secondaryArg the selected Category.
     */
    public PostActionsContent(long backgroundColor, long textColor, MutableState primaryArg, MutableState secondaryArg, long dividerColor, Function1 callback) {
        this.kind = 2;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.dividerColor = dividerColor;
        this.callback = callback;
    }

    /**
     * Kind 1 constructor. The two MutableStates are shared by all five row actions, textColor
     * colors every row label, and dividerColor colors the dividers between rows.
     */
    public PostActionsContent(long backgroundColor, MessageMoreState primaryArg, long textColor, long dividerColor, MutableState callback, MutableState secondaryArg) {
        this.kind = 1;
        this.backgroundColor = backgroundColor;
        this.primaryArg = primaryArg;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.callback = callback;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // ComposerCompanion.EMPTY marks a slot that holds no remembered value yet. The remember
        // checks below compare against it so that a callback is created on first composition and
        // reused afterwards.
        Object emptyKey = ComposerCompanion.EMPTY;
        long dividerColor = this.dividerColor;
        long backgroundColor = this.backgroundColor;

        Unit unitValue = Unit.INSTANCE;
        Object callback = this.callback;
        Object secondaryArg = this.secondaryArg;
        Object primaryArg = this.primaryArg;
        switch (kind) {
            case 0:
                // These casts depend on the kind 0 constructor's parameter types; a mismatched
                // field would fail here with a ClassCastException.
                UiState uiState = (UiState) primaryArg;
                Function1 onSelect = (Function1) callback;
                Function0 onClick = (Function0) secondaryArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                androidx.compose.ui.Alignment alignment = AlignmentHolder.BOX_ALIGNMENT;
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(shouldRun, intValue & 1)) {
                    // The value 12 is used twice: as the card's corner radius and as the padding
                    // value passed after three zeros to the title modifier.
                    float density = 12;
                    RoundedCornerShape densityValue = CornerShapes.rounded(density);
                    Modifier baseModifier = ModifierCompanion.INSTANCE;
                    // The background is painted with the rounded shape before 16 of padding is
                    // added, so the padding lies inside the colored card.
                    Modifier modifier2 = ModifierFactory.padding(ModifierBuilder.background(baseModifier, backgroundColor, densityValue), 16);
                    MeasurePolicy measurePolicy2 = LayoutFactory.columnPolicy(Arrangements.COLUMN_DEFAULT, AlignmentHolder.COLUMN_ALIGNMENT, c, 0);
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node starts, because they are written into the node that is about to be
                    // created or reused.
                    int hashCode2 = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = c.getCurrentCompositionLocalMap();
                    Modifier outerModifier2 = ModifierComposer.materialize(c, modifier2);

                    NodeComposeKeys.Companion.getClass();
                    Function0 setNode2 = LayoutNodeKeys.CONSTRUCTOR;
                    // A new layout node is created only while the composer is inserting. On
                    // recomposition, the node already at this position is reused.
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(setNode2);
                    } else {
                        c.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the current
                    // node in that order. The nested nodes below follow the same order through
                    // KeyHashes.update, which combines the hash update with KEY_HASH_INIT.
                    Function2 setMeasure2 = LayoutNodeKeys.SET_MEASURE_POLICY;
                    ComposeStates.update(c, measurePolicy2, setMeasure2);
                    Function2 setLocal2 = LayoutNodeKeys.SET_LOCALS;
                    ComposeStates.update(c, localMap2, setLocal2);
                    Function2 setHash2 = LayoutNodeKeys.SET_KEY_HASH;
                    ComposeStates.update(c, hashCode2, setHash2);
                    Function1 setInit2 = LayoutNodeKeys.KEY_HASH_INIT;
                    ComposeStates.init(c, setInit2);
                    Function2 setModifier2 = LayoutNodeKeys.SET_MODIFIER;
                    ComposeStates.update(c, outerModifier2, setModifier2);

                    // The title is drawn at 16 sp in the TITLE weight, with the bottom spacing set
                    // above, before the state-dependent body.
                    String label = ViewFinder.getStringRes(R.string.member_choose_existing_event, c);
                    androidx.compose.ui.text.font.FontWeight textStyle = TextWeight.TITLE;
                    long fontSize = TextUnits.sp(16);
                    Modifier labelModifier = ModifierFactory.paddingEdges(baseModifier, 0.0F, 0.0F, 0.0F, density, 7);
                    long textColor = this.textColor;
                    TextComposable.Text(label, labelModifier, textColor, fontSize, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, c, 1597488, 0, 262056);
                    // Exactly one of four UiState subclasses is rendered, each in its own replace
                    // group with a distinct key, so switching states swaps whole groups instead of
                    // mismatching slots.
                    if (uiState instanceof ContentLoadingState) {
                        c.startReplaceGroup(-678204613);
                        // Loading, empty and error views share a full-width box 200 high,
                        // positioned by BOX_ALIGNMENT. The success list is given 320.
                        Modifier loadingModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(baseModifier, 1.0f), 200);
                        MeasurePolicy loadingMeasure = ComposableHelper.boxPolicy(alignment, false);
                        int loadingHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap loadingLocals = c.getCurrentCompositionLocalMap();
                        Modifier loadingMod = ModifierComposer.materialize(c, loadingModifier);
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(setNode2);
                        } else {
                            c.useNode();
                        }
                        ComposeStates.update(c, loadingMeasure, LayoutNodeKeys.SET_MEASURE_POLICY);
                        ComposeStates.update(c, loadingLocals, LayoutNodeKeys.SET_LOCALS);
                        KeyHashes.update(loadingHash, c, LayoutNodeKeys.SET_KEY_HASH, c, LayoutNodeKeys.KEY_HASH_INIT);
                        ComposeStates.update(c, loadingMod, LayoutNodeKeys.SET_MODIFIER);
                        // The spinner is colored from the theme's colorPrimary attribute, and
                        // every other argument is left at its default through the final mask.
                        ProgressIndicator.Circular(null, UiHelpers.attrColor(R.attr.colorPrimary, c), 0.0f, 0L, 0, 0.0F, c, 0, 61);
                        // endNode closes the box before endReplaceGroup closes the group, the
                        // reverse of their opening order. The empty and error branches below
                        // follow the same order.
                        c.endNode();
                        c.endReplaceGroup();
                    } else if (uiState instanceof ContentEmptyState) {
                        c.startReplaceGroup(-677725353);
                        Modifier emptyModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(baseModifier, 1.0f), 200);
                        MeasurePolicy emptyMeasure = ComposableHelper.boxPolicy(alignment, false);
                        int emptyHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap emptyLocals = c.getCurrentCompositionLocalMap();
                        Modifier emptyMod = ModifierComposer.materialize(c, emptyModifier);
                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(setNode2);
                        } else {
                            c.useNode();
                        }
                        ComposeStates.update(c, emptyMeasure, LayoutNodeKeys.SET_MEASURE_POLICY);
                        ComposeStates.update(c, emptyLocals, LayoutNodeKeys.SET_LOCALS);
                        KeyHashes.update(emptyHash, c, LayoutNodeKeys.SET_KEY_HASH, c, LayoutNodeKeys.KEY_HASH_INIT);
                        ComposeStates.update(c, emptyMod, LayoutNodeKeys.SET_MODIFIER);
                        // The empty-state message uses textColor and the same text options as the
                        // error message below.
                        TextComposable.Text(ViewFinder.getStringRes(R.string.photo_event_dialog_empty, c), null, textColor, 0L, null, 0L, null, new k(3), 0L, 0, false, 0, 0, null, c, 0, 0, 261114);
                        c.endNode();
                        c.endReplaceGroup();
                    } else if (uiState instanceof PhotosSuccess) {
                        c.startReplaceGroup(-677145746);
                        Modifier successModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(baseModifier, 1.0f), 320);
                        // The non-short-circuit | makes all three changed calls run, so each
                        // records its current value in its slot. The item lambda is rebuilt when
                        // uiState, textColor or onSelect differs, or when the slot still holds
                        // EMPTY on first composition; otherwise the remembered lambda is reused.
                        boolean changed = c.changedInstance(uiState) | c.changed(textColor) | c.changed(onSelect);
                        Object rememberedValue = c.rememberedValue();
                        if (changed || rememberedValue == emptyKey) {
                            rememberedValue = new ProfileSectionLambda(uiState, textColor, onSelect);
                            c.updateRememberedValue(rememberedValue);
                        }
                        // The remembered ProfileSectionLambda supplies the lazy column's items,
                        // and onSelect reaches the items through it.
                        LazyLists.lazyColumn(successModifier, null, null, null, null, null, false, null, (Function1) rememberedValue, c, 6, 510);
                        c.endReplaceGroup();
                    } else {
                        // A UiState outside the four handled types ends composition with the
                        // exception built by noBranch.
                        if (!(uiState instanceof ContentErrorState)) {
                            throw ComposeThrows.noBranch(c, -853161733, false);
                        }
                        c.startReplaceGroup(-676499799);
                        Modifier errorModifier = ComposeUtils.height(ComposeUtils.fillMaxWidth(baseModifier, 1.0f), 200);
                        MeasurePolicy errorMeasure = ComposableHelper.boxPolicy(alignment, false);
                        int errorHash = Long.hashCode(c.getCompositeKeyHashCode());
                        CompositionLocalMap errorLocals = c.getCurrentCompositionLocalMap();
                        Modifier errorMod = ModifierComposer.materialize(c, errorModifier);

                        c.startReusableNode();
                        if (c.getInserting()) {
                            c.createNode(setNode2);
                        } else {
                            c.useNode();
                        }
                        ComposeStates.update(c, errorMeasure, LayoutNodeKeys.SET_MEASURE_POLICY);
                        ComposeStates.update(c, errorLocals, LayoutNodeKeys.SET_LOCALS);
                        KeyHashes.update(errorHash, c, LayoutNodeKeys.SET_KEY_HASH, c, LayoutNodeKeys.KEY_HASH_INIT);
                        ComposeStates.update(c, errorMod, LayoutNodeKeys.SET_MODIFIER);
                        // A null message falls back to the message_load_failed string resolved in
                        // its own group. On the non-null path an empty group with a different key
                        // is opened and closed instead, so that path also places a group here.
                        String errorText = ((ContentErrorState) uiState).message;
                        if (errorText == null) {
                            errorText = StringResUtils.resolveString(c, -782727010, R.string.message_load_failed, c, false);
                        } else {
                            c.startReplaceGroup(-782727599);
                            c.endReplaceGroup();
                        }
                        TextComposable.Text(errorText, null, textColor, 0L, null, 0L, null, new k(3), 0L, 0, false, 0, 0, null, c, 0, 0, 261114);
                        c.endNode();
                        c.endReplaceGroup();
                    }
                    // After the state view comes a full-width row that holds the bottom button.
                    // This row is a child of the card column, not of the state box, because that
                    // box was already ended.
                    Modifier divModifier = StringResUtils.spacerFillWidth(baseModifier, 8, c, baseModifier, 1.0f);
                    MeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.ROW_DEFAULT, AlignmentHolder.ROW_ALIGNMENT, c, 6);
                    int colHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap colLocals = c.getCurrentCompositionLocalMap();
                    Modifier colMod = ModifierComposer.materialize(c, divModifier);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(setNode2);
                    } else {
                        c.useNode();
                    }
                    ComposeStates.update(c, rowPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                    ComposeStates.update(c, colLocals, LayoutNodeKeys.SET_LOCALS);
                    KeyHashes.update(colHash, c, LayoutNodeKeys.SET_KEY_HASH, c, LayoutNodeKeys.KEY_HASH_INIT);
                    ComposeStates.update(c, colMod, LayoutNodeKeys.SET_MODIFIER);
                    // The button calls onClick, gets false as its third argument, and takes its
                    // label from OfflineButtonContent with dividerColor and variant 17, remembered
                    // under a fixed key.
                    DividerComposables.Button(onClick, null, false, null, null, null, ComposableLambdas.remember(673725814, new OfflineButtonContent(dividerColor, 17), c), c, 805306368, 510);
                    // Two endNode calls follow: the first closes the button row and the second
                    // closes the card column opened at the top of this branch.
                    c.endNode();
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return unitValue;

            case 1:
                // The kind 1 casts rely on the constructor that took a MessageMoreState and two
                // MutableStates.
                MessageMoreState moreState = (MessageMoreState) primaryArg;
                MutableState showEdit = (MutableState) callback;
                MutableState showReply = (MutableState) secondaryArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                boolean shouldRun2 = (changed2 & 3) != 2;
                int flags2 = changed2 & 1;
                ComposerImpl c2 = (ComposerImpl) composer2;
                if (c2.shouldExecute(shouldRun2, flags2)) {
                    // The modifier fills the width, clips to 12-radius rounded corners, then
                    // paints the background as a plain rectangle that the earlier clip rounds. The
                    // padding call passes 8 as its second value.
                    Modifier modifier3 = ModifierFactory.paddingAxes(ModifierBuilder.background(ClipModifier.clip(ComposeUtils.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), CornerShapes.rounded(12)), backgroundColor, ShapeDefaults.RECTANGLE), 0.0F, 8, 1);
                    MeasurePolicy measurePolicy3 = LayoutFactory.columnPolicy(Arrangements.COLUMN_DEFAULT, AlignmentHolder.COLUMN_ALIGNMENT, c2, 0);
                    int hashCode3 = Long.hashCode(c2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = c2.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ModifierComposer.materialize(c2, modifier3);
                    NodeComposeKeys.Companion.getClass();
                    Function0 setNode3 = LayoutNodeKeys.CONSTRUCTOR;
                    c2.startReusableNode();
                    if (c2.getInserting()) {
                        c2.createNode(setNode3);
                    } else {
                        c2.useNode();
                    }
                    ComposeStates.update(c2, measurePolicy3, LayoutNodeKeys.SET_MEASURE_POLICY);
                    ComposeStates.update(c2, localMap3, LayoutNodeKeys.SET_LOCALS);
                    ComposeStates.update(c2, hashCode3, LayoutNodeKeys.SET_KEY_HASH);
                    ComposeStates.init(c2, LayoutNodeKeys.KEY_HASH_INIT);
                    ComposeStates.update(c2, combinedModifier, LayoutNodeKeys.SET_MODIFIER);
                    // Each of up to five rows is shown only when its MessageMoreState flag is set.
                    // When a row is hidden, an empty group with the shared key 488808843 is still
                    // opened and closed, so each row position holds a group in both cases.
                    boolean canEdit = moreState.showEdit;
                    long textColor2 = this.textColor;
                    if (canEdit) {
                        c2.startReplaceGroup(493010521);
                        String label2 = ViewFinder.getStringRes(R.string.label_edit, c2);
                        // The row action is created only when the slot holds EMPTY. No changed
                        // check is made on showEdit or showReply, so the first action built stays
                        // in use for later compositions.
                        Object callbackVal = c2.rememberedValue();
                        if (callbackVal == emptyKey) {
                            // MessageSettingsAction gets variant 4 for edit. The rows below use 5,
                            // 6, 7 and 8 for reply, revoke, report and delete.
                            callbackVal = new MessageSettingsAction(showEdit, showReply, 4);
                            c2.updateRememberedValue(callbackVal);
                        }
                        PreferenceHelper.renderTimedLabel(label2, textColor2, (Function0) callbackVal, c2, 384);
                        // Each row except the last is followed by a divider in dividerColor at
                        // 0.12 alpha.
                        DividerComposables.Divider(null, 0.0F, AppTheme.withAlpha(0.12F, dividerColor), c2, 0);
                    } else {
                        c2.startReplaceGroup(488808843);
                    }
                    c2.endReplaceGroup();
                    if (moreState.showReply) {
                        c2.startReplaceGroup(493474870);
                        String label3 = ViewFinder.getStringRes(R.string.label_reply, c2);
                        Object callbackVal = c2.rememberedValue();
                        if (callbackVal == emptyKey) {
                            callbackVal = new MessageSettingsAction(showEdit, showReply, 5);
                            c2.updateRememberedValue(callbackVal);
                        }
                        PreferenceHelper.renderTimedLabel(label3, textColor2, (Function0) callbackVal, c2, 384);
                        DividerComposables.Divider(null, 0.0F, AppTheme.withAlpha(0.12F, dividerColor), c2, 0);
                    } else {
                        c2.startReplaceGroup(488808843);
                    }
                    c2.endReplaceGroup();
                    if (moreState.showRevoke) {
                        c2.startReplaceGroup(493943187);
                        String label4 = ViewFinder.getStringRes(R.string.label_revoke, c2);
                        Object callbackVal = c2.rememberedValue();
                        if (callbackVal == emptyKey) {
                            callbackVal = new MessageSettingsAction(showEdit, showReply, 6);
                            c2.updateRememberedValue(callbackVal);
                        }
                        PreferenceHelper.renderTimedLabel(label4, textColor2, (Function0) callbackVal, c2, 384);
                        DividerComposables.Divider(null, 0.0F, AppTheme.withAlpha(0.12F, dividerColor), c2, 0);
                    } else {
                        c2.startReplaceGroup(488808843);
                    }
                    c2.endReplaceGroup();
                    if (moreState.showReport) {
                        c2.startReplaceGroup(494414387);
                        String label5 = ViewFinder.getStringRes(R.string.label_report, c2);
                        Object callbackVal = c2.rememberedValue();
                        if (callbackVal == emptyKey) {
                            callbackVal = new MessageSettingsAction(showEdit, showReply, 7);
                            c2.updateRememberedValue(callbackVal);
                        }
                        PreferenceHelper.renderTimedLabel(label5, textColor2, (Function0) callbackVal, c2, 384);
                        DividerComposables.Divider(null, 0.0F, AppTheme.withAlpha(0.12F, dividerColor), c2, 0);
                    } else {
                        c2.startReplaceGroup(488808843);
                    }
                    c2.endReplaceGroup();
                    if (moreState.showRemove) {
                        c2.startReplaceGroup(494883510);
                        String label6 = ViewFinder.getStringRes(R.string.label_delete, c2);
                        Object callbackVal = c2.rememberedValue();
                        if (callbackVal == emptyKey) {
                            callbackVal = new MessageSettingsAction(showEdit, showReply, 8);
                            c2.updateRememberedValue(callbackVal);
                        }
                        // Delete is the last row, so no divider follows it.
                        PreferenceHelper.renderTimedLabel(label6, textColor2, (Function0) callbackVal, c2, 384);
                    } else {
                        c2.startReplaceGroup(488808843);
                    }
                    c2.endReplaceGroup();
                    // This closes the menu column, after all five row groups have ended.
                    c2.endNode();
                } else {
                    c2.skipToGroupEnd();
                }
                return unitValue;
            default:
                // In the kind 2 branch the State casts cover both MutableStates given to the
                // constructor, and callback is the Function1 passed last.
                State categoriesState = (State) primaryArg;
                State selectedState = (State) secondaryArg;
                Function1 onSelectMain = (Function1) callback;
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                boolean shouldRun3 = (changed3 & 3) != 2;
                int flags3 = changed3 & 1;
                ComposerImpl c3 = (ComposerImpl) composer3;
                if (c3.shouldExecute(shouldRun3, flags3)) {
                    // An empty category list draws nothing; only an empty group with its own key
                    // is opened and closed.
                    if (!((List) categoriesState.getValue()).isEmpty()) {
                        c3.startReplaceGroup(-2028006816);
                        // A linear search finds the position of the selected Category's id in the
                        // list, reading selectedState again on each step. With no selection or a
                        // null id, "0" is matched instead. For example, ids ["0","5","9"] with
                        // selected id "9" give matchIndex 2, and a null selection gives 0. An id
                        // that is not in the list ends the loop with -1, which is clamped to 0 so
                        // the first tab is treated as selected.
                        Iterator iterator = ((List) categoriesState.getValue()).iterator();
                        int matchIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                matchIndex = -1;
                                break;
                            }
                            Category currentCategory = (Category) iterator.next();
                            Category selected = (Category) selectedState.getValue();
                            String selectedId;
                            if (selected == null || (selectedId = selected.getId()) == null) {
                                selectedId = "0";
                            }
                            if (Intrinsics.areEqual(currentCategory.getId(), selectedId)) {
                                break;
                            }
                            matchIndex++;
                        }
                        if (matchIndex < 0) {
                            matchIndex = 0;
                        }
                        float indicatorOffset = 0;
                        long selectedColor = dividerColor;
                        // The indicator lambda gets dividerColor as the selected color plus both
                        // states. The content lambda gets the list state, the callback, the
                        // selection and both colors, with variant 2. Both are remembered under
                        // fixed keys.
                        ComposableLambda tabsLambda = ComposableLambdas.remember(1674899523, new StateContentRenderer(selectedColor, selectedState, categoriesState), c3);
                        long tabColor = textColor;
                        ComposableLambda contentLambda = ComposableLambdas.remember(849135052, new ComposableBlock(categoriesState, onSelectMain, selectedState, selectedColor, tabColor, 2), c3);
                        // TabRow receives matchIndex as the selected position, backgroundColor and
                        // textColor, the offset value 0, the two remembered lambdas, and the
                        // shared topicRowLambda.
                        DividerComposables.TabRow(matchIndex, null, null, backgroundColor, tabColor, indicatorOffset, tabsLambda, HeroSectionRenderer.topicRowLambda, 0.0F, contentLambda, c3, 819658752, 262);
                    } else {
                        c3.startReplaceGroup(-2042943701);
                    }
                    c3.endReplaceGroup();
                } else {
                    c3.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
