/*
 * Draws a forum search header in two variants, chosen by kind. Variant 0 emits a full-width row
 * with a leading icon button, then a rounded, tinted box, then a text button. The box holds a text
 * field whose remembered TextFieldValue is seeded from the forum string and is driven by three
 * launched effects. The controls after the field depend on whether that string is empty. Variant 1
 * wraps SearchOptionsContent in a titled sheet, which is disabled while the loaded state is a
 * LoadingState. In variant 0 the long field is the tint color, and the Function0 fields become
 * click and keyboard actions.
 */
package app.forum;

import androidx.room.r0_2;

import app.background2.DividerComposables;
import app.background2.IconComposable;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.composables.ads.UiHelpers;
import app.forum.compose.MenuItemContent;
import androidx.compose.ui.text.TextStyle;
import app.forum.mapping.SelectionRange;
import androidx.compose.foundation.text.KeyboardActions;
import app.sync.TextFieldComposables;
import androidx.compose.foundation.text.KeyboardOptions;
import app.tasks.BatchLoader;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.icons.filled.SearchKt;

import kotlin.Unit;

import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import foundation.ModifierBuilder;

import graphics.AppTheme;
import graphics.ColorOffset;

import helpers.Strings;

import androidx.compose.ui.text.input.TextFieldValue;

import layout.AlignmentConstants;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ConfirmDialogScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import results.LoadState;
import results.LoadingState;

import runtime.ComposeStates;
import androidx.compose.runtime.State;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import shapes.ShapeFactory;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ForumSearchContent implements Function2 {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1. Invoke
     * treats any value other than 0 the same way as 1.
     */
    public final int kind;
    public final String forum;
    /**
     * Typed Object because each constructor stores a different type here: a Function1 text
     * callback for kind 0, and a State holding a LoadState for kind 1. Invoke casts it back inside
     * each branch.
     */
    public final Object onSearch;
    /**
     * Likewise holds a Function0 click action for kind 0, and a TopAppBarScrollBehavior that is
     * passed to the sheet for kind 1.
     */
    public final Object onOrderChange;
    public final Function0 devOnly;
    /**
     * Used as a color value in spite of its name. In kind 0 it tints the icons, text, cursor and
     * box background; in kind 1 it is forwarded to SearchOptionsContent.
     */
    public final long isDebugBuild;
    public final Function0 onSearchTap;
    public final Function0 onSearchPerformed;

    public ForumSearchContent(Function0 devOnly, long isDebugBuild, Function0 onSearchTap, String forum, Function0 onSearchPerformed, Function1 onSearch, Function0 onOrderChange) {
        this.kind = 0;
        this.devOnly = devOnly;
        this.isDebugBuild = isDebugBuild;
        this.onSearchTap = onSearchTap;
        this.forum = forum;
        this.onSearchPerformed = onSearchPerformed;
        this.onSearch = onSearch;
        this.onOrderChange = onOrderChange;
    }

    public ForumSearchContent(String forum, Function0 devOnly, TopAppBarScrollBehavior onOrderChange, State onSearch, long isDebugBuild, Function0 onSearchTap, Function0 onSearchPerformed) {
        this.kind = 1;
        this.forum = forum;
        this.devOnly = devOnly;
        this.onOrderChange = onOrderChange;
        this.onSearch = onSearch;
        this.isDebugBuild = isDebugBuild;
        this.onSearchTap = onSearchTap;
        this.onSearchPerformed = onSearchPerformed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both fields are read before the switch and cast inside each branch. A value of the wrong
        // type therefore fails with ClassCastException only when its branch runs.
        Object orderChangeArg = this.onOrderChange;
        Object searchArg = this.onSearch;
        switch (kind) {
            case 0:
                Function1 onSearchCallback = (Function1) searchArg;
                Function0 orderChangeCallback = (Function0) orderChangeArg;
                ComposerImpl composer = (ComposerImpl) (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of the changed mask, passed to composer.shouldExecute, decide
                // whether the body runs. When it does not, skipToGroupEnd in the else branch keeps
                // the nodes emitted by the last pass.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    androidx.compose.ui.Alignment.Vertical vertical = AlignmentHolder.CENTER_VERTICALLY;
                    Modifier fillWidth = ComposeUtils.FILL_WIDTH;
                    androidx.compose.foundation.layout.Arrangement.Horizontal start = AlignmentConstants.START;
                    // Outer row: fills the width, with children start-aligned and vertically
                    // centered.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(start, vertical, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierComposer.materialize(composer, fillWidth);
                    NodeComposeKeys.COMPANION.getClass();
                    kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                    // Each startReusableNode in this branch must be matched by one endNode below.
                    // The outer row, the box and the inner row nest in that order and close in
                    // reverse, so a new node needs its endNode at the same nesting level.
                    composer.startReusableNode();
                    // On first composition a new layout node is created. On later passes the
                    // existing node is reused, and its measure policy, locals, key hash and
                    // modifier are set again from the values computed just above.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
                    ComposeStates.set(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
                    ComposeStates.set(composer, locals, setLocals);
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
                    ComposeStates.set(composer, boxedKeyHash, setKeyHash);
                    kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
                    ComposeStates.applyKeyHash(composer, applyKeyHash);
                    kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
                    ComposeStates.set(composer, modifier, setModifier);
                    // This one long value tints every element of the row.
                    long tint = this.isDebugBuild;
                    ComposableLambda leadingIcon = ComposableLambdas.create(1665520649, new MenuItemContent(tint, 7), composer);
                    DividerComposables.iconButton(this.devOnly, null, false, null, null, leadingIcon, composer, 1572864, 62);
                    Modifier.Companion modifierRoot = ColorPalette.instance;
                    // Box modifier, innermost call first: weight 1 inside the row, height 36, a
                    // background of the tint at 10% alpha with rounded corners of 8, then padding
                    // of 12.
                    Modifier boxModifier = ModifierFactory.padding(ModifierBuilder.background(ComposeUtils.height(ConfirmDialogScope.weight(modifierRoot, 1.0f), 36), AppTheme.withAlpha(0.1f, tint), ShapeFactory.rounded(8)), 12, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxPolicy(AlignmentHolder.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ModifierComposer.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeStates.set(composer, boxLocals, setLocals);
                    Strings.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeStates.set(composer, boxMaterialized, setModifier);
                    // rememberedValue reads slots in call order, so the remember steps below must
                    // run in the same order on every pass. Inserting or reordering one of them
                    // shifts which cached object each later read returns.
                    Object remembered = composer.rememberedValue();
                    String query = this.forum;
                    Object empty = Composer.Companion.getEmpty();
                    // Seeded only once. A later change of the forum string does not recreate this
                    // state; only the effect keyed on the string receives the new value.
                    if (remembered == empty) {
                        // For a query of "abc", length is 3 and both selection ends are packed as
                        // 3, giving a collapsed selection after the last character.
                        int length = query.length();
                        // cursor placed at the end of the initial query
                        remembered = ComposeStates.stateOf(composefactories.ComposeFactories.textFieldValue(4, SelectionRange.pack(length, length), query));
                        composer.updateRememberedValue(remembered);
                    }
                    androidx.compose.runtime.MutableState fieldState = (androidx.compose.runtime.MutableState) remembered;
                    // The effect object is rebuilt whenever the forum string changes, so it always
                    // captures the current string; launchEffect also receives the string as its
                    // key.
                    boolean queryChanged = composer.changed(query);
                    Object syncEffect = composer.rememberedValue();
                    if (queryChanged || syncEffect == empty) {
                        syncEffect = new QueryUpdateSuspendLambda(query, fieldState, null, 0);
                        composer.updateRememberedValue(syncEffect);
                    }
                    ComposeStates.launchEffect(composer, query, (Function2) syncEffect);
                    Object rememberedSource = composer.rememberedValue();
                    // The interaction source is created once and shared. The text field is given
                    // it, r0_2.l reads a Boolean State from it, and the BatchLoader effect
                    // receives it together with the field state.
                    if (rememberedSource == empty) {
                        rememberedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(rememberedSource);
                    }
                    MutableInteractionSource interactions = (MutableInteractionSource) rememberedSource;
                    State interactionState = r0_2.l(interactions, composer, 6);
                    Object interactionEffect = composer.rememberedValue();
                    // Unlike the other effects, this one is never rebuilt, because the interaction
                    // source and field state it captures are themselves remembered for the life of
                    // this composition.
                    if (interactionEffect == empty) {
                        interactionEffect = new BatchLoader(interactions, fieldState, null, 1);
                        composer.updateRememberedValue(interactionEffect);
                    }
                    ComposeStates.launchEffect(composer, interactions, (Function2) interactionEffect);
                    // The current Boolean becomes the key of the effect below, so that effect is
                    // keyed on each flip of the value. The effect object itself is rebuilt only
                    // when changed reports the State argument as changed.
                    Boolean interactionValue = (Boolean) interactionState.getValue();
                    interactionValue.booleanValue();
                    boolean interactionChanged = composer.changed(interactionState);
                    Object interactionValueEffect = composer.rememberedValue();
                    if (interactionChanged || interactionValueEffect == empty) {
                        interactionValueEffect = new SearchTermUpdateLambda(interactionState, fieldState, null, 0);
                        composer.updateRememberedValue(interactionValueEffect);
                    }
                    ComposeStates.launchEffect(composer, interactionValue, (Function2) interactionValueEffect);
                    // The inner row sits inside the box and uses the same start arrangement and
                    // vertical centering as the outer row.
                    androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = RowLayout.rowPolicy(start, vertical, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierComposer.materialize(composer, modifierRoot);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, innerRowPolicy, setMeasurePolicy);
                    ComposeStates.set(composer, rowLocals, setLocals);
                    Strings.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    ComposeStates.set(composer, rowModifier, setModifier);
                    // The field shows the remembered value, not the forum string directly, so what
                    // it displays changes only when fieldState is written.
                    TextFieldValue fieldValue = (TextFieldValue) fieldState.getValue();
                    Modifier fieldModifier = ConfirmDialogScope.weight(modifierRoot, 1.0f);
                    TextStyle textStyle = composefactories.ComposeFactories.textStyle(tint, com.bumptech.glide.d_2.r(14), null, 0L, 0, 0L, 16777212);
                    // The text style and the cursor both use the same tint.
                    ColorOffset cursorColor = new ColorOffset(tint);
                    KeyboardOptions options = composefactories.ComposeFactories.keyboardOptions(0, 3, 119);
                    Function0 searchAction = this.onSearchPerformed;
                    // Rebuilt whenever onSearchPerformed changes, so the keyboard action never
                    // holds an older callback. IgnoreArgumentCallback wraps the Function0 as the
                    // Function1 that keyboardActions takes here.
                    boolean searchActionChanged = composer.changed(searchAction);
                    Object rememberedAction = composer.rememberedValue();
                    if (searchActionChanged || rememberedAction == empty) {
                        rememberedAction = new callbacks.IgnoreArgumentCallback(1, searchAction);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function1 keyboardAction = (Function1) rememberedAction;
                    KeyboardActions callbacks = composefactories.ComposeFactories.keyboardActions(keyboardAction, 47);
                    // The two changed checks are combined with | rather than ||, so both calls
                    // always run and consume their slots. Short-circuiting would skip the second
                    // call when the first is true and shift every later slot read.
                    boolean listenerChanged = composer.changed(query) | composer.changed(onSearchCallback);
                    Object rememberedListener = composer.rememberedValue();
                    if (listenerChanged || rememberedListener == empty) {
                        // The value-change listener captures the forum string, the text callback
                        // and fieldState, and is rebuilt when either of the first two changes.
                        rememberedListener = new TextChangeListener(query, onSearchCallback, fieldState, 0);
                        composer.updateRememberedValue(rememberedListener);
                    }
                    // The interaction source passed here is the same remembered one that the
                    // effects above observe, which is how the field's interactions reach them.
                    TextFieldComposables.textField(fieldValue, (Function1) rememberedListener, fieldModifier, false, textStyle, options, callbacks, true, 0, 0, null, null, interactions, cursorColor, ComposableLambdas.create(-2145436910, new WidgetLambda(0, tint, query), composer), composer, 102236160, 199680, 7704);
                    // Branches on the forum string passed in, not on the text currently in the
                    // field. A non-empty string shows two buttons of size 28 that run
                    // onOrderChange and onSearchPerformed; an empty one shows a search icon of
                    // size 18 with no click action, tinted at half alpha.
                    if (query.length() > 0) {
                        // The two replace groups have distinct keys, so switching between branches
                        // replaces their content instead of reusing the other branch's slots.
                        composer.startReplaceGroup(1186384164);
                        float buttonSize = 28;
                        DividerComposables.iconButton(orderChangeCallback, ComposeUtils.size(modifierRoot, buttonSize), false, null, null, ComposableLambdas.create(1395926542, new MenuItemContent(tint, 8), composer), composer, 1572912, 60);
                        DividerComposables.iconButton(searchAction, ComposeUtils.size(modifierRoot, buttonSize), false, null, null, ComposableLambdas.create(1926560069, new MenuItemContent(tint, 9), composer), composer, 1572912, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1187478743);
                        ImageVector searchIcon = SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long iconTint = AppTheme.withAlpha(0.5f, tint);
                        IconComposable.icon(searchIcon, null, ComposeUtils.size(modifierRoot, 18), iconTint, composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner row, then the box.
                    composer.endNode();
                    composer.endNode();
                    // Outside the box, a text button that runs onSearchTap ends the row.
                    ComposableLambda buttonContent = ComposableLambdas.create(-1743428632, new OfflineButtonContent(tint, 9), composer);
                    DividerComposables.textButton(this.onSearchTap, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    // Closes the outer row.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for kind 1, and for any other value than 0.
            default:
                TopAppBarScrollBehavior sheetState = (TopAppBarScrollBehavior) orderChangeArg;
                State loadState = (State) searchArg;
                ComposerImpl composer2 = (ComposerImpl) (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                int forceFlag2 = changed2 & 1;
                if (composer2.shouldExecute(shouldCompose2, forceFlag2)) {
                    // The sheet is enabled unless the current LoadState is a LoadingState. Reading
                    // the State during composition also makes this branch recompose when that
                    // value changes.
                    boolean enabled = !((LoadState) loadState.getValue() instanceof LoadingState);
                    ComposableLambda content = ComposableLambdas.create(499613007, new SearchOptionsContent(this.isDebugBuild, this.onSearchTap, this.onSearchPerformed), composer2);
                    // forum, devOnly and the scroll behavior go directly to titledSheet, while the
                    // long value, onSearchTap and onSearchPerformed go only into the sheet
                    // content.
                    UiHelpers.titledSheet(this.forum, this.devOnly, sheetState, enabled, content, composer2, 24576, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
