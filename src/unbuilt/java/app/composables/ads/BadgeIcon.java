/*
 * Composes one of two pieces, chosen by kind. kind 0 draws a centered icon and can overlay a small
 * count badge on it. kind 1 draws a single text taken from a string resource. In kind 0 the icon
 * vector is built once and kept in a shared static field, so later compositions reuse it. Nodes
 * are opened and closed in nested pairs: the outer box, then optionally the badge box inside it.
 * Replaceable groups with separate keys mark whether the badge was emitted.
 */
package app.composables.ads;

import com.valnolio.android.forum.R;

import app.background2.IconComposable;

import app.background2.TextComposable;

import app.categorycache.DisplaySettings;

import app.forum.helper.ViewFinder;

import graphics.ColorOffset;

import androidx.compose.ui.layout.MeasurePolicy;

import vector.PathFillTypes;

public final class BadgeIcon implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final int count;
    /**
     * 0 when built with (long, int), 1 when built with (int, long). Only the argument order picks
     * the branch.
     */
    public final int kind;

    public BadgeIcon(long tint, int count) {
        this.kind = 0;
        this.tint = tint;
        this.count = count;
    }

    /**
     * With this constructor, count is read as a string resource id, not as a number to display.
     */
    public BadgeIcon(int count, long tint) {
        this.kind = 1;
        this.count = count;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                // With (intValue & 3) == 2 the parameters count as unchanged; if the composer can
                // skip, the whole group is skipped.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.center, false);
                int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion colorPalette = ui.ColorPalette.INSTANCE;
                androidx.compose.ui.Modifier materialized = ui.ModifierComposer.compose(composer2, colorPalette);
                node.NodeComposeKeys.INSTANCE.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.nodeFactory;
                // The outer box node is created or reused, then configured in order: measure
                // policy, locals, key hash, init block and modifier. It stays open until the final
                // endNode.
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
                androidx.compose.ui.graphics.vector.ImageVector createVector;
                // The static DisplaySettings.icon is shared across all instances. It is filled on
                // the first composition and reused afterwards for as long as it stays non-null.
                if (DisplaySettings.icon != null) {
                    createVector = DisplaySettings.icon;
                } else {
                    // On a 24-unit grid, the path draws three filled bars, each from x 3 to 21 and
                    // 2 units tall, at y 6 to 8, 11 to 13 and 16 to 18.
                    vector.ImageVectorBuilder builder = new vector.ImageVectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathFillTypes.NonZero;
                    ColorOffset defaultFillType = new ColorOffset(graphics.AppTheme.onSurface);
                    paths.PathBuilder pathBuilder = new paths.PathBuilder(1);
                    pathBuilder.moveTo(3.0f, 18.0f);
                    pathBuilder.horizontalLineTo(21.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 16.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.0f, 13.0f);
                    pathBuilder.horizontalLineTo(21.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(3.0f, 11.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.0f, 6.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineTo(21.0f);
                    pathBuilder.lineTo(21.0f, 6.0f);
                    pathBuilder.lineTo(3.0f, 6.0f);
                    pathBuilder.close();
                    vector.ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, defaultFillType);
                    createVector = builder.build();
                    DisplaySettings.icon = createVector;
                }
                androidx.compose.ui.graphics.vector.ImageVector imageVector = createVector;
                // The icon's content description is the app_name string resource. The icon is
                // sized 20 and tinted with the stored color.
                IconComposable.icon(imageVector, ViewFinder.getStringRes(R.string.app_name, composer2), layout.ComposeUtils.iconSize(colorPalette, 20), this.tint, composer2, 384, 0);
                // The badge appears only for positive counts; 0 or any negative count takes the
                // empty group below.
                if (this.count > 0) {
                    composer2.startReplaceableGroup(-741361020);
                    // Counts above 99 are capped as text. 150 shows "99+", while 7 shows "7".
                    String value = this.count > 99 ? "99+" : String.valueOf(this.count);
                    androidx.compose.ui.Modifier offsetModifier = layout.ModifierFactory.offsetBy(layout.ColorSource.INSTANCE.align(colorPalette, ui.AlignmentHolder.themeLocal), 6, -4);
                    float badgeSize = 16;
                    // The badge is a 16 by 16 box, shifted by 6 and -4 from its alignment, filled
                    // with a fixed ARGB color and drawn in the default shape.
                    androidx.compose.ui.Modifier badgeModifier = layout.ModifierFactory.align(drawing.Backgrounds.backgroundColor(layout.ComposeUtils.fixedSize(offsetModifier, badgeSize, badgeSize), graphics.ColorFactory.fromArgb(4293212469L), shapes.Shapes.defaultShape), 3, 0.0f, 2);
                    androidx.compose.ui.layout.MeasurePolicy badgePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.topEnd, false);
                    int badgeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap badgeLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier badgeMaterialized = ui.ModifierComposer.compose(composer2, badgeModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeStates.set(composer2, badgePolicy, setMeasurePolicy);
                    runtime.ComposeStates.set(composer2, badgeLocalMap, setLocals);
                    // The key hash and init block are applied in one helper call, replacing the
                    // separate set and init steps used for the outer node.
                    helpers.NodeHelper.applyKeyHash(badgeKeyHash, composer2, setHash, composer2, initBlock);
                    runtime.ComposeStates.set(composer2, badgeMaterialized, setModifier);
                    TextComposable.renderText(value, null, graphics.AppTheme.textColor, com.bumptech.glide.d_2.r(10), null, 0L, null, null, com.bumptech.glide.d_2.r(12), 0, false, 1, 0, null, composer2,
                            24960, 24624, 243690);
                    // Closes the badge node only; the outer box is still open.
                    composer2.endNode();
                } else {
                    // A different group key marks the branch with no badge. This lets the composer
                    // tell the two branches apart across recompositions, and endReplaceGroup
                    // closes whichever group was opened.
                    composer2.startReplaceableGroup(-749801142);
                }
                composer2.endReplaceGroup();
                // Closes the outer box opened at the top of this branch.
                composer2.endNode();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The text comes from the string resource whose id is stored in count, and it is
                // colored with tint. No layout node is opened here, so nothing needs closing.
                TextComposable.renderText(ViewFinder.getStringRes(this.count, composer2), null, this.tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
