/*
 * Composes, inside a box scope, one centered box of fixed size. The box holds a text label, a
 * gradient-filled box and a caption, layered in that order. The caption falls back to an empty
 * string when label is null. As in the other content lambdas, invoke checks its change bits first
 * and either skips the group or emits a single node that it closes at the end.
 */
package app.composables.ads;

import app.background2.TextComposable;

import layout.ComposeUtils;

import androidx.compose.ui.layout.MeasurePolicy;

public final class SizedText implements kotlin.jvm.functions.Function3 {
    public final String label;
    /**
     * The square size of the outer box.
     */
    public final float size;
    /**
     * The caption's font size, passed as is.
     */
    public final float fontSize;
    public final String text;

    public SizedText(float size, String text, String label, float fontSize) {
        this.size = size;
        this.text = text;
        this.label = label;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        boxScope.getClass();
        // The mask 17 checks bits 0 and 4. Only 16, meaning unchanged and not forced, allows a
        // skip, while 0 or 17 runs the body.
        boolean changed = (intValue & 17) != 16;
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        if (composer2.shouldExecute(changed, intValue & 1)) {
            // The outer box is a square of side size; all three children are placed in it with
            // centered alignment.
            androidx.compose.ui.Modifier sizeModifier =
                    layout.ModifierFactory.size(ComposeUtils.withAlpha(ui.ColorPalette.INSTANCE, 1.0f), this.size);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.center, false);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierComposer.compose(composer2, sizeModifier);
            node.NodeComposeKeys.INSTANCE.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.nodeFactory;
            // The node is created or reused, then given its measure policy, locals, key hash, init
            // block and modifier in this order, and closed by endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            runtime.ComposeStates.set(composer2, measurePolicy, node.LayoutNodeKeys.setMeasurePolicy);
            runtime.ComposeStates.set(composer2, localMap, node.LayoutNodeKeys.setLocals);
            kotlin.jvm.functions.Function2 setHash = node.LayoutNodeKeys.setHash;
            runtime.ComposeStates.set(composer2, keyHash, setHash);
            runtime.ComposeStates.init(composer2, node.LayoutNodeKeys.initBlock);
            runtime.ComposeStates.set(composer2, materialized, node.LayoutNodeKeys.setModifier);
            androidx.compose.ui.Modifier composerModifier = ComposeUtils.emptyModifier;
            // The label uses an empty modifier, so it is placed by the box's centered policy.
            widgets.TextHelper.textLabel(this.text, null, composerModifier, composer2, 1573296, 4024);
            // Builds a two-color gradient: the theme primary color first, then onSurface at 0.3
            // alpha.
            graphics.AppTheme[] gradientColors = new graphics.AppTheme[2];
            long primaryColor = graphics.AppTheme.primaryColor;
            gradientColors[0] = new graphics.AppTheme(primaryColor);
            long fadedColor = graphics.AppTheme.withAlpha(0.3f, graphics.AppTheme.onSurface);
            gradientColors[1] = new graphics.AppTheme(fadedColor);
            // The gradient box is a child of the same node and is drawn after the label, so it
            // lies over it.
            layout.ComposableHelper.box(drawing.Backgrounds.backgroundBrush(composerModifier,
                            app.flags.FlagHelper.createGradient(com.bumptech.glide.f_2.Q(gradientColors), 0.0f, 0.0f, 14)),
                    composer2, 6);
            String value = this.label;
            // A null label is shown as an empty caption rather than skipped.
            if (value == null) {
                value = "";
            }
            // The caption is aligned to the top of the box with a minimum size of 12. It uses the
            // theme text color, normal weight and the stored fontSize.
            TextComposable.renderText(value, layout.ModifierFactory.sizeIn(layout.ColorSource.INSTANCE.align(ui.ColorPalette.INSTANCE, ui.AlignmentHolder.topLocal), 12), graphics.AppTheme.textColor,
                    com.bumptech.glide.d_2.v(this.fontSize, 4294967296L), app.dispatch4.FontWeightHolder.NORMAL, 0L, null,
                    null, 0L, 2, false, 2, 0, null, composer2,
                    1573248, 24960, 241576);
            // Closes the single node opened above. The skip branch emits none, so it needs no
            // endNode.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
