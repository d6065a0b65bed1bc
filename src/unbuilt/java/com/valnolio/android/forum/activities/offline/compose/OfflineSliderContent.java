/*
 * Lays out the offline-save options as one full-width column. First comes a row of two bordered
 * choice surfaces, then either a slider with a formatted preview or a five-column grid of numbered
 * items, then a text field. The choices, the slider's finish, the grid items and the field's
 * lambdas all use callbacks built from onValueChange, onDismiss and currentIndex; each is
 * remembered in the composer and rebuilt when those inputs change. Nodes are opened and closed in
 * strict pairs and remembered values are read in a fixed order, so every composition walks the
 * same slot layout.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.foundation.BorderStroke;

import compat.NodeUpdates;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import fonts.FontWeights;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.AppTheme;
import composefactories.ComposeFactories;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;

import input.InputOptions;

import layout.SliderArrangements;
import layout.BoxLayouts;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import layout.ComposableHelper;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;

import lists.DropdownField;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.layout.MeasurePolicy;

import nodes.LayoutNodeKeys;

import kotlin.ranges.ClosedFloatingPointRange;

import resources.StringResources;

import runtime.ComposeStates;
import runtime.ComposerSentinels;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.ShapeFactory;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.Modifiers;
import androidx.compose.ui.Modifier;

import widgets.ClickableSurfaces;
import material.FieldColorDefaults;
import widgets.InputFields;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.SliderColors;
import widgets.SliderComposables;
import widgets.SliderStyles;
import app.background2.TextComposable;

/**
 * Offline save options: two choice buttons, a page slider with preview or a number grid, and a text input.
 */
public final class OfflineSliderContent implements Function2 {
    /**
     * true shows the slider with its preview text; false shows the number grid instead.
     */
    public final boolean showPreview;
    public final long primaryColor;
    /**
     * Outline and content color of both choice surfaces, also passed into the slider and text
     * field colors.
     */
    public final long secondaryColor;
    /**
     * Captured together with onDismiss by the choice, slider-finish, grid and field callbacks.
     */
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    /**
     * Used as the upper page bound: the slider runs from 1 to it, the preview clamps to it, and
     * the last-page choice passes it as its page.
     */
    public final int currentIndex;
    public final long textColor;
    /**
     * Slider value, read for the preview text and the slider position and handed to the setter and
     * finish callbacks.
     */
    public final MutableFloatState sliderState;
    /**
     * Passed only to the grid item factory, alongside currentIndex.
     */
    public final int sliderCount;
    /**
     * Holds the text field's String; read as the field value and given to the field's change
     * callback.
     */
    public final MutableState selectedState;

    public OfflineSliderContent(boolean showPreview, long primary, long secondary, Function1 onChange, Function0 onDismiss, int current, long text, MutableFloatState sliderState, int count, MutableState selected) {
        this.showPreview = showPreview;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        this.onValueChange = onChange;
        this.onDismiss = onDismiss;
        this.currentIndex = current;
        this.textColor = text;
        this.sliderState = sliderState;
        this.sliderCount = count;
        this.selectedState = selected;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        int changed = (Integer) flags;
        // Low bits of 2 mean no input changed; shouldExecute then lets the composer skip,
        // otherwise the whole layout below runs.
        boolean needsUpdate = (changed & 3) != 2;
        ComposerImpl composer = (ComposerImpl) o;
        if (composer.shouldExecute(needsUpdate, changed & 1)) {
            Modifier base = EmptyModifier.INSTANCE;
            // The column fills the width, stacks children from the top and aligns them to the
            // start.
            Modifier filled = ComposeUtils.fillWidth(base, 1.0F);
            Vertical top = SliderArrangements.columnTop;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnPolicy(top, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, filled);
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
            // Opens the outer column node; it stays open until the last endNode of this branch,
            // and every child below is emitted into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four node setters are kept in locals and reused for the row, preview column and
            // grid box below.
            kotlin.jvm.functions.Function2 setPolicy = LayoutNodeKeys.setMeasurePolicy;
            ComposeStates.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.setLocals;
            ComposeStates.set(composer, compositionLocals, setLocals);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.setKeyHash;
            ComposeStates.set(composer, keyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.applyKeyHash;
            ComposeStates.applyUpdater(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.setModifier;
            ComposeStates.set(composer, columnModifier, setModifier);

            Modifier fill = ComposeUtils.fillWidth(base, 1.0F);
            float gap = 8;
            // Row of the two choices, spaced 8 apart and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.arrange(SliderArrangements.spaced(gap), AlignmentHolder.CENTER_VERTICALLY, composer, 6);
            int anchor = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap anchorMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Modifiers.materialize(composer, fill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, rowPolicy, setPolicy);
            ComposeStates.set(composer, anchorMap, setLocals);
            NodeUpdates.updateKeyHash(anchor, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.set(composer, rowModifier, setModifier);

            long surface = AppTheme.surface;
            float strokeWidth = 1;
            long outline = secondaryColor;
            BorderStroke border = ComposeFactories.borderStroke(strokeWidth, ComposeFactories.solidColor(outline));
            androidx.compose.foundation.shape.RoundedCornerShape group = ShapeFactory.roundedCorner(gap);
            // Each choice takes weight 1 with fill true, so the two split the row width left after
            // the gap equally.
            Modifier groupMod = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            Function1 onChange = onValueChange;
            boolean changedOnChange = composer.changedInstance(onChange);
            Function0 dismiss = onDismiss;
            // The first option (offline_saved_first_page) selects page 1 and closes, like the last-page
            // option below. Its callback is rebuilt when onChange or dismiss changes, or on first
            // pass. The | keeps both checks running every time.
            boolean hasClose = changedOnChange | composer.changedInstance(dismiss);
            // rememberedValue reads the next slot in order, so the remembered reads in this method
            // must keep the same sequence on every pass.
            Object cached = composer.rememberedValue();
            Object empty = ComposerSentinels.EMPTY;
            if (hasClose || cached == empty) {
                cached = new OfflineComposeCallback(onChange, 1, dismiss, 0);
                composer.updateRememberedValue(cached);
            }
            // StatusBlock is the fixed content of the first choice.
            ClickableSurfaces.surface((Function0) cached, groupMod, false, group, surface, outline, 0.0F, 0.0F, border, null,
                    OfflineSavedComposeKt.StatusBlock, composer, 24576, 708);

            BorderStroke borderStroke2 = ComposeFactories.borderStroke(strokeWidth, ComposeFactories.solidColor(outline));
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeFactory.roundedCorner(gap);
            Modifier modifier3 = RowScopeInstance.INSTANCE.weight(base, 1.0F, true);
            boolean anchorChanged = composer.changedInstance(onChange);
            // count is currentIndex; the last-page choice passes it where the first passes 1, so
            // currentIndex 12 makes it pass 12.
            int count = currentIndex;
            boolean changedCallback = anchorChanged | composer.changed(count) | composer.changedInstance(dismiss);
            Object anchorCache = composer.rememberedValue();
            if (changedCallback || anchorCache == empty) {
                anchorCache = new OfflineComposeCallback(onChange, count, dismiss, 0);
                composer.updateRememberedValue(anchorCache);
            }
            ClickableSurfaces.surface((Function0) anchorCache, modifier3, false, shape, surface, outline, 0.0F, 0.0F, borderStroke2, null,
                    ComposableLambdas.composableLambda(1327397469, new SavedPageContent(count, 0), composer), composer, 24576, 708);
            // Closes the row; the outer column is still open.
            composer.endNode();

            float sectionGap = 16;
            // A 16-unit spacer separates the choices from the slider or grid, and another sits
            // before the field.
            ComposableHelper.spacer(composer, ComposeUtils.height(base, sectionGap));
            boolean showPreview = this.showPreview;
            long primary = this.primaryColor;
            long text = this.textColor;
            if (showPreview) {
                // Each branch lives in its own replaceable group with its own key, so switching
                // showPreview replaces the group instead of misreading the other branch's slots.
                composer.startReplaceableGroup(1089987154);
                Modifier slotMod = ComposeUtils.fillWidth(base, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy slotPolicy = LayoutFactory.columnPolicy(top, AlignmentHolder.CENTER_HORIZONTALLY, composer, 48);
                int slotHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap slotLocals = composer.getCurrentCompositionLocalMap();
                Modifier slotFill = Modifiers.materialize(composer, slotMod);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeStates.set(composer, slotPolicy, setPolicy);
                ComposeStates.set(composer, slotLocals, setLocals);
                NodeUpdates.updateKeyHash(slotHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeStates.set(composer, slotFill, setModifier);
                Object[] formatArgs = new Object[2];
                MutableFloatState slider = sliderState;
                // The float slider value is truncated, then clamped to 1..count: 7.9 becomes 7 and
                // 0.4 becomes 1; a count below 1 makes coerceIn throw.
                formatArgs[0] = RangesKt.coerceIn((int) slider.getFloatValue(), 1, count);
                formatArgs[1] = count;
                // Preview text formats the clamped page and count through the
                // offline_saved_slider_preview_format resource, in emphasis weight.
                TextComposable.text(StringResources.formatString(R.string.offline_saved_slider_preview_format, formatArgs, composer), null, text,
                        com.bumptech.glide.d_2.r(14), FontWeights.EMPHASIS, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262058);
                ComposableHelper.spacer(composer, ComposeUtils.height(base, gap));
                float sliderValue = slider.getFloatValue();
                // Range 1..count matches the clamp used for the preview text.
                ClosedFloatingPointRange range = RangesKt.rangeTo(1.0F, count);
                // Slider colors use the outline color for the first two slots and primary at 20%
                // alpha for another.
                SliderColors colors = SliderStyles.colors(outline, outline, 0L, AppTheme.withAlpha(0.2F, primary), 0L, composer, 1012);
                Modifier modifier5 = ComposeUtils.fillWidth(base, 1.0F);
                Object callbackObj = composer.rememberedValue();
                // The setter is remembered once with no keys and wraps sliderState.
                if (callbackObj == empty) {
                    callbackObj = new SliderStateSetter(slider, 0);
                    composer.updateRememberedValue(callbackObj);
                }
                Function1 onSliderChange = (Function1) callbackObj;
                // The finish callback is rebuilt when count, onChange or onDismiss changes;
                // sliderState is not among the keys.
                boolean specified = composer.changed(count) | composer.changedInstance(onChange) | composer.changedInstance(dismiss);
                Object stepContent = composer.rememberedValue();
                if (specified || stepContent == empty) {
                    stepContent = new SliderFinishCallback(count, onChange, dismiss, slider);
                    composer.updateRememberedValue(stepContent);
                }
                SliderComposables.slider(sliderValue, onSliderChange, modifier5, false, range, 0, (Function0) stepContent, colors, null, composer, 432, 296);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1091668687);
                // The grid box fills the width, is capped at 220 in height and aligns its content
                // to the top start.
                Modifier gridBox = ComposeUtils.heightRange(ComposeUtils.fillWidth(base, 1.0F), 0.0F, 220, 1);
                androidx.compose.ui.layout.MeasurePolicy paddingMod = BoxLayouts.boxPolicy(AlignmentHolder.TOP_START, false);
                int stableHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap stableLocals = composer.getCurrentCompositionLocalMap();
                Modifier stableFill = Modifiers.materialize(composer, gridBox);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeStates.set(composer, paddingMod, setPolicy);
                ComposeStates.set(composer, stableLocals, setLocals);
                NodeUpdates.updateKeyHash(stableHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeStates.set(composer, stableFill, setModifier);
                // Five fixed columns, with 8-unit spacing in both directions.
                Fixed columns = new Fixed(5);
                Arrangement.HorizontalOrVertical startMargin = SliderArrangements.spaced(gap);
                Arrangement.HorizontalOrVertical endMargin = SliderArrangements.spaced(gap);
                Modifier contentFill = ComposeUtils.fillWidth(base, 1.0F);
                boolean sameIndex = composer.changed(count);
                int total = sliderCount;
                // The item factory is rebuilt when any of the seven captured values changes; |
                // keeps all seven checks running.
                boolean sameSelected = sameIndex | composer.changed(total) | composer.changed(outline) | composer.changed(text)
                        | composer.changed(primary) | composer.changedInstance(onChange) | composer.changedInstance(dismiss);
                Object mainContent = composer.rememberedValue();
                if (sameSelected || mainContent == empty) {
                    mainContent = new OfflineSavedStateMarker(count, total, outline, text, primary, onChange, dismiss);
                    composer.updateRememberedValue(mainContent);
                }
                DropdownField.build(columns, contentFill, null, null, endMargin, startMargin, null, false, null, (Function1) mainContent, composer, 1769520, 924);
                // Closes the grid box; endReplaceGroup then closes the group opened for this
                // branch.
                composer.endNode();
                composer.endReplaceGroup();
            }
            ComposableHelper.spacer(composer, ComposeUtils.height(base, sectionGap));
            Object selection = composer.rememberedValue();
            // Boolean state created once, false at first, shared by the field's change callback
            // and its second lambda.
            if (selection == empty) {
                selection = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selection);
            }
            MutableState inputState = (MutableState) selection;
            MutableState field = selectedState;
            String value = (String) field.getValue();
            boolean visible = (Boolean) inputState.getValue();
            androidx.compose.foundation.text.KeyboardOptions inputOptions = InputOptions.create(3, 0, 123);
            // Hint color is primary at 40% alpha; the background uses the theme's field
            // background.
            long hint = AppTheme.withAlpha(0.4F, primary);
            long bg = AppTheme.fieldBackground;
            TextFieldColors colorState = FieldColorDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, outline, hint, 0L, bg, outline, primary, 0L,
                    bg, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2055186431, 4095);
            Modifier inputMod = ComposeUtils.fillWidth(base, 1.0F);
            Object transformCallback = composer.rememberedValue();
            if (transformCallback == empty) {
                // The change callback is remembered once and captures selectedState and
                // inputState.
                transformCallback = new TextFieldValueSetter(field, inputState);
                composer.updateRememberedValue(transformCallback);
            }
            // The field shows selectedState's text and the boolean from inputState; both lambdas
            // get count, and the second also gets the callbacks, both states and the outline
            // color.
            InputFields.field(value, (Function1) transformCallback, inputMod, false, false, null,
                    ComposableLambdas.composableLambda(-685563439, new SavedPageContent(count, 1), composer), null,
                    ComposableLambdas.composableLambda(-943268114, new ComposeLambda(count, onChange, dismiss, field, inputState, outline), composer),
                    null, null, visible, null, inputOptions, null, true, 0, 0, null, colorState, composer, 806879664, 12779520, 0, 4021688);
            // Closes the outer column opened at the start of this branch.
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
