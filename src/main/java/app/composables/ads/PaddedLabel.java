/*
 * Composes, inside a box scope, a column that holds two texts. The first is a label clipped to a
 * rounded square. The second is a smaller caption whose font size is derived from a stored size.
 * invoke first checks its change bits; if nothing needs composing, it skips the whole group.
 * Otherwise it emits one layout node, sets the node's properties in a fixed order, adds both texts
 * as children, and closes the node.
 */
package app.composables.ads;

import app.background2.TextComposable;

import layout.ComposeUtils;

public final class PaddedLabel implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final long color;
    public final float fontSize;
    public final float padding;
    public final String contentDescription;

    /**
     * The first float is stored as padding but is used as the square size of the clipped label,
     * not as spacing.
     */
    public PaddedLabel(float padding, String text, String contentDescription, float fontSize, long color) {
        this.padding = padding;
        this.text = text;
        this.contentDescription = contentDescription;
        this.fontSize = fontSize;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        columnScope.getClass();
        // The mask 17 tests bits 0 and 4. A value of 16 means unchanged and not forced, so the
        // body may be skipped. A value of 17 or 0 gives true, so the body runs.
        boolean changed = (intValue & 17) != 16;
        androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
        if (composer2.shouldExecute(changed, intValue & 1)) {
            // The column places children from the top and aligns them to bottom-start. Its node
            // modifier is built from the bare Modifier companion.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.LayoutFactory.column(layout.Arrangement.Top, ui.AlignmentHolder.bottomStart, composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierComposer.compose(composer2, ui.ColorPalette.INSTANCE);
            node.NodeComposeKeys.INSTANCE.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.nodeFactory;
            // The composer either creates a fresh node from nodeFactory or reuses the existing
            // one, depending on whether it is inserting. This must happen before any property set
            // below, and it must be matched by endNode.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals, key hash, init block and modifier are applied to
            // the node in this order, using the node setter keys.
            runtime.ComposeStates.set(composer2, columnPolicy, node.LayoutNodeKeys.setMeasurePolicy);
            runtime.ComposeStates.set(composer2, localMap, node.LayoutNodeKeys.setLocals);
            kotlin.jvm.functions.Function2 setHash = node.LayoutNodeKeys.setHash;
            runtime.ComposeStates.set(composer2, keyHash, setHash);
            runtime.ComposeStates.init(composer2, node.LayoutNodeKeys.initBlock);
            runtime.ComposeStates.set(composer2, materialized, node.LayoutNodeKeys.setModifier);
            // The label's modifier is a square with side padding, clipped with corner radii 8 and
            // 8.
            androidx.compose.ui.Modifier clippedModifier = clipping.ShapeClip.clip(layout.ModifierFactory.size(ComposeUtils.withAlpha(ui.ColorPalette.INSTANCE, 1.0f), this.padding), shapes.Shapes.roundedCorners(8, 8));
            widgets.TextHelper.textLabel(this.text, null, clippedModifier, composer2, 1572912, 4024);
            String value = this.contentDescription;
            // A null description becomes an empty caption, so the caption text is always present.
            if (value == null) {
                value = "";
            }
            // The caption is drawn 2 smaller than fontSize, so 14 gives 12. It has a minimum size
            // of 8 and uses the stored color.
            TextComposable.renderText(value, layout.ModifierFactory.sizeIn(ui.ColorPalette.INSTANCE, 8), this.color, com.bumptech.glide.d_2.v(this.fontSize - 2, 4294967296L), null, 0L, null, null, 0L, 2, false, 2, 0, null, composer2, 48, 384, 241640);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
