/*
 * Supplies image-slot content, with the variant fixed by kind when the object is built. Cases 0 to
 * 3 read Compose change flags from the fourth argument. They then either skip their group or open
 * one reusable layout node, set its measure policy, composition locals, key hash and modifier in a
 * fixed order, draw one centred child, and close the node. Their scope and state arguments are
 * only checked for null and are never read. The default case composes nothing and returns a new
 * PointerHandler built from its four arguments.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import coroutines.TaskContext;

import decor.ModifierBuilder;

import kotlin.jvm.functions.Function4;

import graphics.AppTheme;
import graphics.ColorPalette;

import app.util2.AppUtils;

import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;

import material.IconComposables;
import material.ImageDefaults;

import androidx.compose.ui.layout.MeasurePolicy;

import modifier.AlignmentHolder;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierComposer;
import modifier.ThemeColor;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import pointer.PointerConfig;
import pointer.PointerHandler;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import sizing.ColorSource;
import sizing.ComposableHelper;
import sizing.ComposeUtils;
import androidx.compose.ui.Modifier;
import sizing.ModifierFactory;

import units.Dimensions;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Image-slot bodies. Kinds 0 and 2 draw a loading indicator. Kinds 1 and 3 draw a broken-image
 * icon, at size 64 and 32 respectively. Kinds 0 and 1 use the fillSize box. Kinds 2 and 3 use a
 * fill of 1.0 with a shaped background. Any other kind builds a PointerHandler.
 */
public final class ComposeContentLambda implements Function4 {
    /**
     * Set once in the constructor and read only by invoke, so one instance always produces the
     * same variant on every call.
     */
    public final int kind;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The four arguments mean different things per kind: scope, painter state, composer and flags
     * for cases 0 to 3, and the four PointerHandler inputs for the default case.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                SubcomposeAsyncImageScope p0_u = (SubcomposeAsyncImageScope) p0;
                AsyncImagePainter.State.Loading p1_dataItem2 = (AsyncImagePainter.State.Loading) p1;

                // Unboxing the flags throws NullPointerException if the fourth argument is null,
                // before any composition work starts.
                int p3_int = (Integer) p3;

                // getClass() throws NullPointerException on a null scope or state, so bad
                // arguments fail before anything is composed.
                p0_u.getClass();
                p1_dataItem2.getClass();

                // The mask keeps bits 7 and 0. For example, 128 gives false and the else branch
                // runs; 129 or 0 gives true.
                boolean hasChange = (p3_int & 0x81) != 128;
                // Only bit 0 of the flags is passed with hasChange. shouldExecute decides from
                // both whether this body must run or can be skipped.
                int guard = p3_int & 1;

                ComposerImpl composer = (ComposerImpl) p2;
                // When execution is not needed, skipToGroupEnd reuses what was composed last time,
                // and none of the node setup below runs.
                if (!composer.shouldExecute(hasChange, guard)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier boxAlignment = ComposeUtils.fillSize;

                    // The measure policy places children at the top-start corner by default. The
                    // child below overrides that by aligning itself to the centre.
                    MeasurePolicy boxPadding = ComposableHelper.boxPolicy(AlignmentHolder.topStart, false);

                    // Long.hashCode folds the 64-bit value into an int as high word XOR low word;
                    // for example 1L << 32 hashes to 1.
                    int composerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerLocals = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composer, boxAlignment);

                    NodeComposeKeys.companion.getClass();

                    kotlin.jvm.functions.Function0 ca = LayoutNodeKeys.constructor;
                    // Opens the node that the matching endNode call at the end of this branch
                    // closes. Returning between them would leave the composer's groups unbalanced.
                    composer.startReusableNode();

                    // While inserting, meaning the first composition at this position, a new node
                    // is built with the constructor. Otherwise the existing node is reused and
                    // only its properties are updated.
                    if (composer.getInserting()) {
                        composer.createNode(ca);
                    } else {
                        composer.useNode();
                    }

                    // The box measure policy, composition locals and key hash are set before the
                    // materialized modifier, matching the order in every case here.
                    ComposeStates.set(composer, boxPadding, LayoutNodeKeys.policy);
                    ComposeStates.set(composer, composerLocals, LayoutNodeKeys.locals);
                    ComposeStates.set(composer, composerKey, LayoutNodeKeys.keyHash);
                    ComposeStates.apply(composer, LayoutNodeKeys.keyUpdate);
                    ComposeStates.set(composer, materialized, LayoutNodeKeys.modifier);

                    // The shared BoxScope instance supplies align, which lets the child centre
                    // itself inside the box created above.
                    androidx.compose.foundation.layout.BoxScope scope = ColorSource.instance;
                    androidx.compose.ui.Alignment localIv = AlignmentHolder.center;

                    // Draws the loading indicator with AppTheme.indicatorColor. The remaining
                    // styling arguments are all zero here, and the trailing flag values 48 and 60
                    // differ from those used in case 2.
                    ImageDefaults.draw(
                            scope.align(EmptyModifier.instance, localIv),
                            AppTheme.indicatorColor,
                            0.0F,
                            0L,
                            0,
                            0.0F,
                            composer,
                            48,
                            60
                    );

                    // Closes the node opened by startReusableNode. It runs only on the executing
                    // path, so the skip path never opens or closes a node.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                SubcomposeAsyncImageScope p0_u = (SubcomposeAsyncImageScope) p0;
                AsyncImagePainter.State.Error p1_dataItem = (AsyncImagePainter.State.Error) p1;
                Composer p2_composer = (Composer) p2;
                int p3_int = (Integer) p3;

                p0_u.getClass();
                p1_dataItem.getClass();

                boolean hasChange = (p3_int & 0x81) != 128;
                int guard = p3_int & 1;

                ComposerImpl composer = (ComposerImpl) p2_composer;
                // The test is written the other way round from case 0, but the outcome is the
                // same: execute and build the node, or skip the group.
                if (composer.shouldExecute(hasChange, guard)) {
                    Modifier boxAlignment = ComposeUtils.fillSize;
                    MeasurePolicy boxPadding = ComposableHelper.boxPolicy(AlignmentHolder.topStart, false);

                    int composerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerLocals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so the value later stored on the node is already resolved.
                    androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composer, boxAlignment);

                    NodeComposeKeys.companion.getClass();

                    kotlin.jvm.functions.Function0 ca = LayoutNodeKeys.constructor;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ca);
                    } else {
                        composer.useNode();
                    }

                    ComposeStates.set(composer, boxPadding, LayoutNodeKeys.policy);
                    ComposeStates.set(composer, composerLocals, LayoutNodeKeys.locals);
                    ComposeStates.set(composer, composerKey, LayoutNodeKeys.keyHash);
                    ComposeStates.apply(composer, LayoutNodeKeys.keyUpdate);
                    ComposeStates.set(composer, materialized, LayoutNodeKeys.modifier);

                    // A new broken-image vector is built on every executing composition, not
                    // cached between calls.
                    ImageVector localImageVector = AppUtils.buildBrokenImageIcon();

                    long tint = AppTheme.iconTint;
                    // The broken-image icon has a fixed size of 64 and is centred; it does not
                    // stretch with the box.
                    Modifier fullSizeModifier = ComposeUtils.size(EmptyModifier.instance, 64);

                    androidx.compose.ui.Alignment localIv = AlignmentHolder.center;

                    // No content description is passed. The flag values 3120 and 0 are the same as
                    // in case 3, so the two error variants differ only in size and background.
                    IconComposables.icon(localImageVector, null,
                            ColorSource.instance.align(fullSizeModifier, localIv), tint, composer, 3120, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                SubcomposeAsyncImageScope p0_u = (SubcomposeAsyncImageScope) p0;
                AsyncImagePainter.State.Loading p1_dataItem2 = (AsyncImagePainter.State.Loading) p1;
                Composer p2_composer = (Composer) p2;
                int p3_int = (Integer) p3;

                p0_u.getClass();
                p1_dataItem2.getClass();

                boolean hasChange = (p3_int & 0x81) != 128;
                int guard = p3_int & 1;

                ComposerImpl composer = (ComposerImpl) p2_composer;
                if (composer.shouldExecute(hasChange, guard)) {
                    androidx.compose.ui.Modifier base = EmptyModifier.instance;
                    // Starts from the empty modifier. The background added next is drawn around
                    // the whole filled area rather than just the indicator.
                    Modifier foreground = ModifierFactory.fill(base, 1.0F);

                    // Unlike cases 0 and 1, this box paints AppTheme.backgroundColor clipped to
                    // ColorPalette.shape behind the indicator.
                    Modifier surfaceModifier = ModifierBuilder.background(foreground, AppTheme.backgroundColor, ColorPalette.shape);

                    MeasurePolicy boxPadding = ComposableHelper.boxPolicy(AlignmentHolder.topStart, false);
                    int composerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerLocals = composer.getCurrentCompositionLocalMap();

                    // Here the background modifier, not fillSize, is materialized, so the shaped
                    // backdrop becomes part of the node itself.
                    androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composer, surfaceModifier);
                    NodeComposeKeys.companion.getClass();

                    kotlin.jvm.functions.Function0 ca = LayoutNodeKeys.constructor;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ca);
                    } else {
                        composer.useNode();
                    }

                    ComposeStates.set(composer, boxPadding, LayoutNodeKeys.policy);
                    ComposeStates.set(composer, composerLocals, LayoutNodeKeys.locals);
                    ComposeStates.set(composer, composerKey, LayoutNodeKeys.keyHash);
                    ComposeStates.apply(composer, LayoutNodeKeys.keyUpdate);
                    ComposeStates.set(composer, materialized, LayoutNodeKeys.modifier);

                    // The indicator is fixed at size 24 and centred inside the full-width
                    // background.
                    Modifier iconModifier = ComposeUtils.size(base, 24);
                    androidx.compose.ui.Alignment localIv = AlignmentHolder.center;

                    // Compared with case 0, the third argument is 2 instead of 0.0F, and the
                    // trailing flags are 432 and 56. The other styling arguments stay zero.
                    ImageDefaults.draw(
                            ColorSource.instance.align(iconModifier, localIv),
                            AppTheme.indicatorColor,
                            2,
                            0L,
                            0,
                            0.0F,
                            composer,
                            432,
                            56
                    );

                    // Balances the startReusableNode call above. It must follow the indicator draw
                    // so that the indicator becomes a child of this box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                SubcomposeAsyncImageScope p0_u = (SubcomposeAsyncImageScope) p0;
                AsyncImagePainter.State.Error p1_dataItem = (AsyncImagePainter.State.Error) p1;
                Composer p2_composer = (Composer) p2;
                int p3_int = (Integer) p3;

                p0_u.getClass();
                p1_dataItem.getClass();

                boolean hasChange = (p3_int & 0x81) != 128;
                int guard = p3_int & 1;
                ComposerImpl composer = (ComposerImpl) p2_composer;

                // Same skip-or-build pattern as the other image cases, with the same flag tests
                // computed just above.
                if (composer.shouldExecute(hasChange, guard)) {
                    androidx.compose.ui.Modifier base = EmptyModifier.instance;
                    Modifier foreground = ModifierFactory.fill(base, 1.0F);
                    Modifier surfaceModifier = ModifierBuilder.background(foreground, AppTheme.backgroundColor, ColorPalette.shape);

                    MeasurePolicy boxPadding = ComposableHelper.boxPolicy(AlignmentHolder.topStart, false);
                    int composerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap composerLocals = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = ModifierComposer.materialize(composer, surfaceModifier);
                    NodeComposeKeys.companion.getClass();

                    kotlin.jvm.functions.Function0 ca = LayoutNodeKeys.constructor;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ca);
                    } else {
                        composer.useNode();
                    }

                    ComposeStates.set(composer, boxPadding, LayoutNodeKeys.policy);
                    ComposeStates.set(composer, composerLocals, LayoutNodeKeys.locals);
                    ComposeStates.set(composer, composerKey, LayoutNodeKeys.keyHash);
                    ComposeStates.apply(composer, LayoutNodeKeys.keyUpdate);
                    ComposeStates.set(composer, materialized, LayoutNodeKeys.modifier);

                    // As in case 1, the icon vector is rebuilt on every executing composition.
                    ImageVector localImageVector = AppUtils.buildBrokenImageIcon();
                    long tint = AppTheme.iconTint;
                    // The icon here is 32, half of case 1, inside the shaped background box.
                    Modifier fullSizeModifier = ComposeUtils.size(base, 32);
                    androidx.compose.ui.Alignment localIv = AlignmentHolder.center;

                    // Uses the same tint and flags as case 1. Only the 32 size and the surrounding
                    // background differ.
                    IconComposables.icon(localImageVector, null,
                            ColorSource.instance.align(fullSizeModifier, localIv), tint, composer, 3120, 0);
                    // Closes the node opened above, so the icon stays inside the shaped background
                    // box.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Every kind above 3 lands here, and so does any negative kind. The casts require
                // a TaskContext, Context, PointerConfig and Dimensions in that order; any other
                // type throws ClassCastException.
                TaskContext scope = (TaskContext) p0;
                Context context = (Context) p1;
                PointerConfig p2_u = (PointerConfig) p2;
                Dimensions p3_b = (Dimensions) p3;

                // Each call returns a new PointerHandler, and no composer state is touched. A
                // caller that needs the same handler across calls must keep the returned instance
                // itself.
                return new PointerHandler(scope, context, p2_u, p3_b);
            }
        }
    }
}
