/*
 * Composes a centered box that holds one horizontal row. The row has a clickable surface with a
 * remembered icon lambda, a text that fills the remaining width, and an optional trailing
 * composable. The two kinds emit the same structure. They differ only in the second argument given
 * to MenuItemContent and in their group keys. Each branch checks its change bits first. It then
 * opens the box node and the row node in order, emits the children, and closes the two nodes in
 * reverse order. A null icon produces an empty replaceable group rather than nothing, so the group
 * structure stays balanced.
 */
package app.composables.ads;

import app.background2.DividerComposables;

import app.background2.TextComposable;

import app.forum.compose.MenuItemContent;

import layout.RowLayout;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.layout.MeasurePolicy;

public final class DualSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the first branch; any other value selects the second. The branches pass 17 and 16
     * respectively to MenuItemContent and use different group keys.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final long color;
    /**
     * An optional trailing composable. When it is null, no trailing content is emitted, and only
     * an empty marker group is opened and closed.
     */
    public final kotlin.jvm.functions.Function2 icon;

    /**
     * onClick goes to the surface. color is shared by the icon lambda and the text.
     */
    public DualSectionContent(kotlin.jvm.functions.Function0 onClick, String text, long color, kotlin.jvm.functions.Function2 icon, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.text = text;
        this.color = color;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                // The body runs unless the low two change bits equal 2 and the composer is allowed
                // to skip. In that case skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both the box and the row use this empty modifier, so their size comes from
                    // their content.
                    androidx.compose.ui.Modifier composerModifier = layout.ComposeUtils.emptyModifier;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.center, false);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ui.ModifierComposer.compose(composer2, composerModifier);
                    node.NodeComposeKeys.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.nodeFactory;
                    // The outer box node is created when inserting or reused otherwise. Its five
                    // properties are then set in the fixed order that the node setter keys expect.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = node.LayoutNodeKeys.setMeasurePolicy;
                    runtime.ComposeStates.set(composer2, measurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = node.LayoutNodeKeys.setLocals;
                    runtime.ComposeStates.set(composer2, localMap, setLocals);
                    kotlin.jvm.functions.Function2 setHash = node.LayoutNodeKeys.setHash;
                    runtime.ComposeStates.set(composer2, keyHash, setHash);
                    kotlin.jvm.functions.Function1 initBlock = node.LayoutNodeKeys.initBlock;
                    runtime.ComposeStates.init(composer2, initBlock);
                    kotlin.jvm.functions.Function2 setModifier = node.LayoutNodeKeys.setModifier;
                    runtime.ComposeStates.set(composer2, materialized, setModifier);
                    // The row arranges children from the start and centers them vertically. The
                    // value 48 is passed as its change bits.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(layout.Arrangement.Start, ui.AlignmentHolder.centerVertically, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ui.ModifierComposer.compose(composer2, composerModifier);
                    // The row node is nested inside the still-open box node. It must be closed
                    // first, at the first of the two endNode calls.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeStates.set(composer2, rowPolicy, setMeasurePolicy);
                    runtime.ComposeStates.set(composer2, rowLocalMap, setLocals);
                    // One helper call sets the row's key hash and runs its init block, replacing
                    // the two separate steps used for the box.
                    helpers.NodeHelper.applyKeyHash(rowKeyHash, composer2, setHash, composer2, initBlock);
                    runtime.ComposeStates.set(composer2, rowModifier, setModifier);
                    // The icon lambda is remembered under a fixed key, so recompositions reuse the
                    // same instance rather than allocating a new one each time.
                    androidx.compose.runtime.internal.ComposableLambda iconContent = composition.ComposableLambdas.rememberComposableLambda(-129170401, new MenuItemContent(this.color, 17), composer2);
                    // The surface receives the click handler and the remembered icon as its
                    // content. The other arguments are left at their defaults, as the mask 62
                    // indicates.
                    DividerComposables.surface(this.onClick, null, false, null, null, iconContent, composer2, 1572864, 62);
                    long textSize = com.bumptech.glide.d_2.r(18);
                    if (!(1.0f > 0.0)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0f, true) gives the text weight 1 with fill, so it
                    // takes all row width left after the surface and the optional icon. It uses
                    // the stored color and size 18.
                    TextComposable.renderText(this.text, new LayoutWeightElement(1.0f, true), this.color, textSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241640);
                    kotlin.jvm.functions.Function2 function2 = this.icon;
                    // Two distinct group keys separate the cases with and without an icon, so
                    // switching between them across recompositions replaces the group rather than
                    // reusing the wrong slots.
                    if (function2 == null) {
                        composer2.startReplaceableGroup(-2104042148);
                    } else {
                        composer2.startReplaceableGroup(347769669);
                        // The trailing composable is called directly with change bits 0, inside
                        // the same row node.
                        function2.invoke(composer2, 0);
                    }
                    // Closes whichever replaceable group was opened, before the nodes are closed.
                    composer2.endReplaceGroup();
                    // The first endNode closes the row; the second closes the box.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                // This branch matches kind 0 step for step. Only the lambda key, the
                // MenuItemContent argument and the group keys differ.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier composerModifier = layout.ComposeUtils.emptyModifier;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.center, false);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ui.ModifierComposer.compose(composer2, composerModifier);
                    node.NodeComposeKeys.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.nodeFactory;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = node.LayoutNodeKeys.setMeasurePolicy;
                    runtime.ComposeStates.set(composer2, measurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = node.LayoutNodeKeys.setLocals;
                    runtime.ComposeStates.set(composer2, localMap, setLocals);
                    kotlin.jvm.functions.Function2 setHash = node.LayoutNodeKeys.setHash;
                    runtime.ComposeStates.set(composer2, keyHash, setHash);
                    kotlin.jvm.functions.Function1 initBlock = node.LayoutNodeKeys.initBlock;
                    runtime.ComposeStates.init(composer2, initBlock);
                    kotlin.jvm.functions.Function2 setModifier = node.LayoutNodeKeys.setModifier;
                    runtime.ComposeStates.set(composer2, materialized, setModifier);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(layout.Arrangement.Start, ui.AlignmentHolder.centerVertically, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ui.ModifierComposer.compose(composer2, composerModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeStates.set(composer2, rowPolicy, setMeasurePolicy);
                    runtime.ComposeStates.set(composer2, rowLocalMap, setLocals);
                    helpers.NodeHelper.applyKeyHash(rowKeyHash, composer2, setHash, composer2, initBlock);
                    runtime.ComposeStates.set(composer2, rowModifier, setModifier);
                    // Here MenuItemContent gets 16 instead of 17, under its own remember key. Any
                    // change to the row layout has to be made in both branches to keep them alike.
                    androidx.compose.runtime.internal.ComposableLambda iconContent = composition.ComposableLambdas.rememberComposableLambda(-1603836495, new MenuItemContent(this.color, 16), composer2);
                    DividerComposables.surface(this.onClick, null, false, null, null, iconContent, composer2, 1572864, 62);
                    long textSize = com.bumptech.glide.d_2.r(18);
                    if (!(1.0f > 0.0)) {
                        checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    TextComposable.renderText(this.text, new LayoutWeightElement(1.0f, true), this.color, textSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 24576, 24960, 241640);
                    kotlin.jvm.functions.Function2 function2 = this.icon;
                    if (function2 == null) {
                        // The keys for the null and non-null icon cases differ from those in the
                        // kind 0 branch.
                        composer2.startReplaceableGroup(-1430918646);
                    } else {
                        composer2.startReplaceableGroup(1062219991);
                        function2.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                    // Closes the outer box, balancing the first startReusableNode of this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
