/*
 * Renders one numbered cell for an item scope and zero-based index. The index becomes a 1-based
 * number, which is compared with targetIndex to choose colors and border. The cell is a clickable
 * surface labelled by SliderLabelText in mode 0, and its click callback is remembered across
 * recompositions and rebuilt only when its inputs change.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import borders.ModifierBuilder;

import composition.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import graphics.AppTheme;

import layout.ComposableHelper;

import runtime.ComposerSentinels;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.ShapeFactory;

import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import widgets.ClickableSurfaces;

/**
 * Content of one numbered item: a clickable surface, highlighted when it is the target index.
 */
public final class SliderItemContent implements Function4 {
    /**
     * 1-based number of the highlighted item, compared with index + 1.
     */
    public final int targetIndex;
    public final long selectedColor;
    public final long unselectedColor;
    public final long dimColor;
    public final Function1 onSelect;
    public final Function0 onClose;

    public SliderItemContent(int targetIndex, long selectedColor, long unselectedColor, long dimColor, Function1 onSelect, Function0 onClose) {
        this.targetIndex = targetIndex;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.dimColor = dimColor;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scope, Object i, Object composer, Object num) {
        int index = (Integer) i;
        int changed = (Integer) num;
        if ((changed & 0x30) == 0) {
            // When the caller has not said whether index changed, ask the composer: 32 marks it
            // changed, 16 marks it the same.
            changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        boolean selected = false;
        // Skips only when bits 4 and 7 are set and bit 0 is clear, for example changed = 144 when
        // the index is unchanged.
        boolean shouldRun = (changed & 0x91) != 144;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            // Items are numbered from 1: index 0 becomes 1, so targetIndex 3 highlights the fourth
            // item.
            int idx = index + 1;
            if (idx == targetIndex) {
                selected = true;
            }
            long bgColor = selected ? selectedColor : AppTheme.surface;
            long textColor = selected ? AppTheme.primary : unselectedColor;
            Modifier base = EmptyModifier.INSTANCE;
            // Only unselected items get the 1-unit outline, drawn in dimColor at 20% alpha with
            // the same 8-unit corner radius as the surface.
            Modifier border = selected ? base : ModifierBuilder.border(base, 1, AppTheme.withAlpha(0.2F, dimColor), ShapeFactory.roundedCorner(8));
            androidx.compose.foundation.shape.RoundedCornerShape shape = ShapeFactory.roundedCorner(8);
            Modifier mod = ComposableHelper.weight(base, 1.0F).then(border);
            Function1 select = onSelect;
            // Non-short-circuit | so every changed check runs on every pass and the composer's
            // comparison slots stay in step.
            boolean changedCallbacks = composerImpl.changedInstance(select) | composerImpl.changed(idx);
            Function0 close = onClose;
            boolean needsCallback = changedCallbacks | composerImpl.changedInstance(close);
            Object k = composerImpl.rememberedValue();
            // The callback is rebuilt when onSelect, idx or onClose changes, or on first
            // composition while the slot is still empty.
            if (needsCallback || k == ComposerSentinels.EMPTY) {
                k = new OfflineComposeCallback(select, idx, close, 1);
                composerImpl.updateRememberedValue(k);
            }
            ClickableSurfaces.surface((Function0) k, mod, false, shape, bgColor, textColor, 0.0F, 0.0F, null, null,
                    ComposableLambdas.composableLambda(-1004414981, new SliderLabelText(idx, selected, 0), composerImpl),
                    composerImpl, 0, 964);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
