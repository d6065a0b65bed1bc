/*
 * Holds the bodies of several small composable lambdas in one Function3 class, picking the body
 * from the variant field set by the constructor. Variant 0 renders a BonusResult as a spinner, an
 * empty or error message, or a lazy grid of items. Variant 1 adds a placeholder to a text field,
 * and variant 2 places two text buttons. Any other variant draws a tab indicator under the
 * selected category. What primary and secondary hold depends on the variant, fixed by the
 * constructor that built the instance, and invoke casts them back to match.
 */
package app.compose4;

import android.content.res.Configuration;

import app.action.ActionDispatcher;
import app.bonus.BonusEmpty;
import app.bonus.BonusError;
import app.bonus.BonusItemsSuccess;
import app.bonus.BonusLoading;
import app.bonus.BonusResult;
import app.forum.helper.ViewFinder;

import checks.Intrinsics;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.UnitUtils;
import com.google.android.recaptcha.internal.ComposeErrors;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorUtils;

import gridlayout.LazyGrids;

import labels.ButtonLabel;

import layout.Arrangement;
import layout.BoxLayouts;
import androidx.compose.foundation.layout.BoxScope;
import layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import material.CardsAndButtons;
import material.ProgressIndicators;
import androidx.compose.material3.TabIndicatorScope;
import material.TabDefaults;
import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import platform.AndroidCompositionLocals;

import resources.StringResUtils;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.input.TextFieldValue;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.ComposedModifiers;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import java.util.Iterator;
import java.util.List;

/**
 * invoke takes a scope or inner field lambda, the Composer, and the changed flags boxed as an
 * Integer, and every branch returns Unit.
 */
public final class StateContentRenderer implements Function3 {
    // Selects which composable body this shared lambda class renders.
    public final int variant;
    /**
     * Variant 0: onItemClick; 1: placeholder text; 2: first button action; any other: State
     * holding the category list.
     */
    public final Object primary;
    /**
     * Variant 0: State of BonusResult; 1: MutableState of TextFieldValue; 2: second button action;
     * any other: State of the selected Category.
     */
    public final Object secondary;
    /**
     * Message color for variant 0, base placeholder color for 1, button label color for 2, and
     * indicator color for the rest.
     */
    public final long color;

    /**
     * Builds the tab-indicator body; the argument order puts selectedCategoryState into secondary
     * and categoriesState into primary.
     */
    public StateContentRenderer(long color, State selectedCategoryState, State categoriesState) {
        variant = 3;
        this.color = color;
        secondary = selectedCategoryState;
        this.primary = categoriesState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        int two = 2;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        int zero = 0;
        boolean trueValue = true;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (variant) {
            case 0:
                {
                    Function1 onItemClick = (Function1) primary;
                    State bonusState = (State) secondary;
                    BoxScope boxScope = (BoxScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    androidx.compose.ui.Alignment center = Alignments.CENTER;
                    androidx.compose.ui.Alignment topStart = Alignments.TOP_START;
                    boxScope.getClass();
                    // Example: changed = 16 gives false, allowing a skip; 17 or 0 gives true and
                    // the body runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // Reading the state inside this body, not in the caller, ties a new result
                        // to this body's recomposition.
                        BonusResult value = (BonusResult) bonusState.getValue();
                        boolean loading = value instanceof BonusLoading;
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        androidx.compose.foundation.layout.BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
                        if (loading) {
                            // Each result kind opens its own replace group with a distinct key, so
                            // switching kinds replaces the earlier content instead of matching it
                            // slot by slot.
                            composerImpl.startReplaceGroup(-776255924);
                            Modifier fillMaxSize = SizeModifiers.fillWholeMaxSize;
                            // A Box layout node is emitted by hand: top-start alignment, false for
                            // propagating minimum constraints, and a modifier filling the whole
                            // size.
                            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materialize(composerImpl, fillMaxSize);
                            NodeComposeKeys.Companion.getClass();
                            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                            // startReusableNode must be followed by createNode while inserting or
                            // by useNode on recomposition, and matched by endNode once the
                            // children are done.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(constructor);
                            } else {
                                composerImpl.useNode();
                            }
                            // Measure policy, composition locals and key hash are set, then the
                            // node is initialized, then the modifier is applied, all before any
                            // child is composed.
                            ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.SET_COMPOSITION_LOCALS);
                            ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.SET_COMPOSITE_KEY_HASH);
                            ComposeStates.initialize(composerImpl, LayoutNodeKeys.INIT_NODE);
                            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
                            // The spinner is centred through BoxScope alignment, and its color
                            // comes from a color resource, not from this.color.
                            ProgressIndicators.circularIndicator(boxScopeInstance.align(modifier, center),
                                    CommonUtils.getThemeColor(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                    0.0F, composerImpl, 0, 60);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            boolean empty = value instanceof BonusEmpty;
                            // this.color is used for both the empty message and the error message.
                            long textColor = this.color;
                            if (empty) {
                                composerImpl.startReplaceGroup(-775913064);
                                Modifier fillMaxSize = SizeModifiers.fillWholeMaxSize;
                                MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifiers.materialize(composerImpl, fillMaxSize);
                                NodeComposeKeys.Companion.getClass();
                                Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                                ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.SET_COMPOSITION_LOCALS);
                                ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.SET_COMPOSITE_KEY_HASH);
                                ComposeStates.initialize(composerImpl, LayoutNodeKeys.INIT_NODE);
                                ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
                                // The empty message is a string resource, centred in the box.
                                Texts.text(ViewFinder.stringResource(R.string.title_bonus_empty, composerImpl),
                                        boxScopeInstance.align(modifier, center), textColor, 0L, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else if (value instanceof BonusError) {
                                composerImpl.startReplaceGroup(-775518775);
                                Modifier fillMaxSize = SizeModifiers.fillWholeMaxSize;
                                MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                                Modifier materialized = ComposedModifiers.materialize(composerImpl, fillMaxSize);
                                NodeComposeKeys.Companion.getClass();
                                Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(constructor);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                                ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.SET_COMPOSITION_LOCALS);
                                ComposeStates.set(composerImpl, hashCode, LayoutNodeKeys.SET_COMPOSITE_KEY_HASH);
                                ComposeStates.initialize(composerImpl, LayoutNodeKeys.INIT_NODE);
                                ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
                                // The error's own message is shown when present.
                                String message = ((BonusError) value).message;
                                // A null message falls back to the localized load-failed string,
                                // looked up inside its own group.
                                if (message == null) {
                                    message = StringResUtils.stringResourceGroup(composerImpl, 183957745,
                                            R.string.message_load_failed, composerImpl, false);
                                } else {
                                    // An empty group here leaves a group at this position on this
                                    // path too, matching the fallback path that opens one for its
                                    // string lookup.
                                    composerImpl.startReplaceGroup(183955606);
                                    composerImpl.endReplaceGroup();
                                }
                                Texts.text(message, boxScopeInstance.align(modifier, center), textColor, 0L, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                                composerImpl.endNode();
                                composerImpl.endReplaceGroup();
                            } else {
                                // Any BonusResult other than these four kinds throws rather than
                                // drawing nothing.
                                if (!(value instanceof BonusItemsSuccess)) {
                                    throw ComposeErrors.unexpectedState(composerImpl, -302135573, false);
                                }
                                composerImpl.startReplaceGroup(-775058580);
                                // Wide screens get three grid columns instead of two.
                                int columns = ((Configuration) composerImpl.consume(
                                        AndroidCompositionLocals.localConfiguration)).screenWidthDp >= 600 ? 3 : two;
                                // Example: screenWidthDp 411 gives 2 columns, and exactly 600
                                // already gives 3.
                                Fixed gridCells = new Fixed(columns);
                                Modifier fillMaxSize = SizeModifiers.fillWholeMaxSize;
                                // One spacing value of 8 serves as padding on every side and as
                                // the gap between items in both directions.
                                float spacing = 8;
                                PaddingValues contentPadding = layout.Dps.paddingValues(spacing, spacing, spacing, spacing);
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = Arrangement.spacedBy(spacing);
                                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = Arrangement.spacedBy(spacing);
                                // The item lambda is rebuilt when a different success object
                                // arrives or onItemClick differs, so the grid lists the latest
                                // items. onItemClick is compared by equality, while value is
                                // compared by instance.
                                boolean invalid = composerImpl.changedInstance(value) | composerImpl.changed(onItemClick);
                                Object gridContent = composerImpl.rememberedValue();
                                if (invalid || gridContent == ComposerConstants.EMPTY) {
                                    gridContent = new ActionDispatcher(8, (BonusItemsSuccess) value, onItemClick);
                                    composerImpl.updateRememberedValue(gridContent);
                                }
                                LazyGrids.lazyVerticalGrid(gridCells, fillMaxSize, null, contentPadding,
                                        verticalSpacing, horizontalSpacing, null, false, null,
                                        (Function1) gridContent, composerImpl, 1772592, 916);
                                // No hand-made node here: the grid emits its own layout inside
                                // this group.
                                composerImpl.endReplaceGroup();
                            }
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String placeholder = (String) primary;
                    State textState = (MutableState) secondary;
                    Function2 innerTextField = (Function2) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    innerTextField.getClass();
                    // Only when the caller left the inner field's bits unset (changed & 6 == 0)
                    // are they filled in here: 4 if its instance changed, 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changedInstance(innerTextField) ? 4 : two;
                    }
                    // Example: changed = 18 gives false and allows a skip; 19 (force bit) or 20
                    // runs the body.
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueValue;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // The placeholder is only shown while the field is empty.
                        if (((TextFieldValue) textState.getValue()).getText().length() == 0) {
                            // The two branches use different group keys and both close before the
                            // inner field, so adding or removing the placeholder does not move the
                            // field's position in the composition.
                            composerImpl.startReplaceGroup(-88295360);
                            // The placeholder uses this.color at 60% alpha and a 14 sp size.
                            Texts.text(placeholder, null, ColorUtils.copyAlpha(0.6F, color), UnitUtils.sp(14), null,
                                    0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 24576, 24960, 241642);
                        } else {
                            composerImpl.startReplaceGroup(-113670007);
                        }
                        composerImpl.endReplaceGroup();
                        // The inner field is composed on both paths, and only its own bits
                        // (changed & 0xe) are passed on.
                        innerTextField.invoke(composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 firstAction = (Function0) primary;
                    Function0 secondAction = (Function0) secondary;
                    RowScope rowScope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    rowScope.getClass();
                    int shouldRun = (changed & 0x11) != 16 ? 1 : zero;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun != 0, force)) {
                        // The first and second actions become two text buttons in that order, each
                        // labelled by a ButtonLabel built from this.color and its own int.
                        CardsAndButtons.textButton(firstAction, null, false, null, null,
                                ComposableLambdas.rememberComposableLambda(-2124864701, new ButtonLabel(color, 21),
                                        composerImpl), composerImpl, 1572864, 62);
                        CardsAndButtons.textButton(secondAction, null, false, null, null,
                                ComposableLambdas.rememberComposableLambda(1175279354, new ButtonLabel(color, 22),
                                        composerImpl), composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0, 1 or 2 lands here, and the three-argument State
            // constructor sets 3. Unlike the other bodies, it has no skip check and draws every
            // time it is invoked.
            default:
                {
                    State selectedCategoryState = (State) secondary;
                    State categoriesState = (State) primary;
                    TabIndicatorScope indicatorScope = (TabIndicatorScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    indicatorScope.getClass();
                    Category selected = (Category) selectedCategoryState.getValue();
                    String selectedId;
                    // A missing selection, or a selection whose id is null, falls back to the id
                    // "0".
                    if (selected == null || (selectedId = selected.getId()) == null) {
                        selectedId = "0";
                    }
                    // Linear search for the first category whose id equals selectedId, using
                    // null-safe equality; -1 marks no match.
                    Iterator iterator = ((List) categoriesState.getValue()).iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Category) iterator.next()).getId(), selectedId)) {
                            break;
                        }
                        index++;
                    }
                    // Example: ids "0", "5", "9" with selection "9" give index 2; selection "7"
                    // gives -1, which becomes 0, so the indicator sits under the first tab.
                    int selectedIndex = index >= 0 ? index : zero;
                    // tabIndicatorOffset positions the indicator at tab selectedIndex, drawn in
                    // this.color.
                    TabDefaults.INSTANCE.indicator(indicatorScope.tabIndicatorOffset(androidx.compose.ui.Modifier.Companion, selectedIndex, true), 0.0F,
                            0.0F, this.color, null, composer, 0, 22);
                    return unit;
                }
        }
    }

    /**
     * General constructor taking the variant directly; ForumComposables uses it for variant 0,
     * with onItemClick as primary and the bonus state as secondary.
     */
    public StateContentRenderer(int variant, long color, Function primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
    }

    /**
     * Builds the placeholder body: variant 1, with the placeholder text as primary and the field's
     * text state as secondary.
     */
    public StateContentRenderer(long color, String placeholder, MutableState textState) {
        variant = 1;
        this.color = color;
        this.primary = placeholder;
        secondary = textState;
    }
}
