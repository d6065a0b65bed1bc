/*
 * Draws a number as text in one of two layouts chosen by n. Mode 0 emits a layout node by hand: it
 * opens the node, sets a centered box policy, locals, key hash and a fill-all modifier, emits the
 * text as its only child, then closes the node. Other modes emit a single full-width text with no
 * wrapping node. In both modes the selected flag changes the styling, and if Compose reports
 * nothing changed the group is skipped instead.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

import fonts.FontWeights;
import app.background2.TextComposable;

import kotlin.jvm.functions.Function2;

import graphics.AppTheme;
import graphics.ColorPalette;

import layout.BoxLayouts;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import nodes.LayoutNodeKeys;

import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;

import u3.k;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.EmptyModifier;
import ui.Modifiers;
import androidx.compose.ui.Modifier;

/**
 * Text showing a number; mode 0 centers it in a box with a heavier weight when selected,
 * otherwise it is drawn full width with a highlight color when selected.
 */
public final class SliderLabelText implements Function2 {
    /**
     * 0 selects the centered-box layout; any other value selects the plain full-width text.
     */
    public final int n;
    public final int value;
    /**
     * Picks emphasis weight in mode 0 and the fixed palette color in the other mode.
     */
    public final boolean selected;

    public SliderLabelText(int value, boolean selected, int n) {
        this.n = n;
        this.value = value;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object $this$invoke_u24lambda_u242, Object it) {
        switch (this.n) {
            case 0: {
                int $changed = (Integer) it;
                // Low bits equal to 2 mean nothing changed, letting the composer skip this group.
                boolean z = ($changed & 3) != 2;
                ComposerImpl $composer = (ComposerImpl) $this$invoke_u24lambda_u242;
                if ($composer.shouldExecute(z, $changed & 1)) {
                    androidx.compose.ui.Alignment center = AlignmentHolder.CENTER;
                    Modifier fill = ComposeUtils.FILL_ALL;
                    androidx.compose.ui.layout.MeasurePolicy policy = BoxLayouts.boxPolicy(center, false);
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifiers.materialize($composer, fill);
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    // Opens a layout node, created on first insertion and reused on later passes;
                    // it must be closed by the endNode below or the node tree falls out of step.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Configures the node with the centered box policy, the locals read above, the
                    // key hash and the fill modifier before any child is emitted.
                    ComposeStates.set($composer, policy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set($composer, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.set($composer, hashCode, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyUpdater($composer, LayoutNodeKeys.applyKeyHash);
                    ComposeStates.set($composer, modifier, LayoutNodeKeys.setModifier);
                    // The number is the only child, so the box centers it; the weight switches
                    // between FontWeights.EMPHASIS and REGULAR on selected.
                    TextComposable.text(String.valueOf(this.value), null, 0L, com.bumptech.glide.d_2.r(14),
                            this.selected ? FontWeights.EMPHASIS : FontWeights.REGULAR, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 24576, 0, 262062);
                    $composer.endNode();
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                int $changed = (Integer) it;
                boolean z = ($changed & 3) != 2;
                ComposerImpl $composer = (ComposerImpl) $this$invoke_u24lambda_u242;
                if ($composer.shouldExecute(z, $changed & 1)) {
                    String label = String.valueOf(this.value);
                    // Selected labels use a fixed palette color; others use the theme's secondary
                    // text color.
                    long color = this.selected ? ColorPalette.of(4283215696L) : AppTheme.secondaryText;
                    // Unlike mode 0 there is no wrapping node; the text itself fills the width.
                    TextComposable.text(label, ComposeUtils.fillWidth(EmptyModifier.INSTANCE, 1.0F), color, 0L, null, 0L, null,
                            new k(3), 0L, 0, false, 0, 0, null, $composer, 48, 0, 261112);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
