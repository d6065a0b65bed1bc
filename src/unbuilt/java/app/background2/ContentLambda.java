/*
 * Renders one of three composable bodies, chosen by the constructor used, and each body emits a
 * single layout node through the composer. Every branch first reads the change flags. It then
 * either skips to the group end, or starts a node, creates or reuses it, sets its measure policy,
 * composition locals, hash-keyed update and composed modifier, runs child content and ends the
 * node. Kind 0 lays content out with Start arrangement and Center alignment. Kind 1 renders three
 * lambdas under a remembered padding-based measure policy on a surface background. Kind 2 places
 * content in a top-start box whose modifier comes from a scope.
 */
package app.background2;

import animation.ContentScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import app.actions.LambdaDispatcher;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import foundation.ModifierBuilder;
import foundation.ModifierOptions;
import kotlin.jvm.functions.Function2;
import helpers.Strings;
import kotlin.jvm.internal.Intrinsics;
import items.ComposableItems;
import java.util.List;
import layout.ArrangementHolder;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutModifiers;
import layout.ModifierCompanion;
import androidx.compose.ui.layout.MeasurePolicy;
import measure.PaddingSource;
import measure.PaddingWrapper;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import tokens.SpringDefaults;
import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    // Selects which of the composable bodies invoke renders.
    public final int kind;
    /**
     * Child content run inside the emitted node: kind 0 passes it ModifierCompanion.Default, kind
     * 2 passes it the RetryConfig, and kind 1 puts it first in its list of three lambdas.
     */
    public final ComposableLambda content;
    /**
     * Held as Object because its type depends on kind: a Modifier for kind 0, a Function2 for kind
     * 1 (the second list item) and a ContentScope for kind 2. invoke casts it according to kind,
     * so its value must match the constructor that set it.
     */
    public final Object inner;
    /**
     * Also typed by kind: ModifierOptions for kind 0, a ComposableLambda that kind 1 wraps
     * together with the spring state, and a RetryConfig that kind 2 hands to content.
     */
    public final Object data;

    /**
     * Kind 1: content and inner become the first two entries of the list rendered under the
     * padding policy.
     */
    public ContentLambda(ComposableLambda content, Function2 inner, ComposableLambda data) {
        this.kind = 1;
        this.content = content;
        this.inner = inner;
        this.data = data;
    }

    /**
     * Kind 2, which the default branch of invoke handles.
     */
    public ContentLambda(ContentScope inner, ComposableLambda content, RetryConfig data) {
        this.kind = 2;
        this.inner = inner;
        this.content = content;
        this.data = data;
    }

    /**
     * Kind 0; the arguments come in a different order from the fields, but each lands in the field
     * whose cast in invoke expects its type.
     */
    public ContentLambda(Modifier inner, ModifierOptions data, ComposableLambda content) {
        this.kind = 0;
        this.inner = inner;
        this.data = data;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        ComposableLambda content = this.content;
        Object inner = this.inner;
        // All three cases repeat the same node-emission sequence; only the modifier, the measure
        // policy and the child call differ.
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) flagsObj).intValue();
                // Only the low two bits matter here: changed is false only when they equal 2. For
                // example, flags 2 give changed false and forceBit 0, and flags 3 give changed
                // true and forceBit 1; shouldExecute decides from both values.
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd moves past the group, so the
                // branch emits no node or content.
                if (composerImpl.shouldExecute(changed, forceBit)) {
                    // The inner Modifier first gets applyInset and wrapContent, and buildModifier
                    // then merges the options onto that chain.
                    Modifier buildModifier = ModifierBuilder.buildModifier(LayoutModifiers.wrapContent(LayoutModifiers.applyInset((Modifier) inner, 0.0f, SizeSpec.defaultSize, 1)), (ModifierOptions) data, true);
                    androidx.compose.ui.layout.MeasurePolicy createPolicy = LayoutFactory.createPolicy(ArrangementHolder.Start, AlignmentHolder.Center, composerImpl, 0);
                    // This hash of the composite key is compared with the remembered value below
                    // to decide whether the node's update must run.
                    long compositeKey = composerImpl.getCompositeKeyHashCode();
                    int hashCode = Long.hashCode(compositeKey);
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier compose = ModifierComposer.compose(composerImpl, buildModifier);
                    NodeComposeKeys.NodeFactory.getClass();
                    kotlin.jvm.functions.Function0 composeModifierOp = LayoutNodeKeys.Constructor;
                    // startNode must come before createNode or useNode and before all property
                    // sets, and endNode must follow the child content, so that the children attach
                    // to this node.
                    composerImpl.startNode();
                    // While inserting, a new node is built with the LayoutNodeKeys constructor;
                    // otherwise the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeModifierOp);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.set(composerImpl, createPolicy, LayoutNodeKeys.Measure);
                    ComposeStates.set(composerImpl, compositionLocalMap, LayoutNodeKeys.Locals);
                    Function2 update = LayoutNodeKeys.Update;
                    // The hash update runs on insertion, or when the remembered value no longer
                    // equals the current hash; when the hash is unchanged, the update is skipped.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) {
                        Strings.updateNode(hashCode, composerImpl, hashCode, update);
                    }
                    ComposeStates.set(composerImpl, compose, LayoutNodeKeys.Modifier);
                    // Content runs between startNode and endNode with flags 6, so anything it
                    // emits becomes a child of this node.
                    content.invoke(ModifierCompanion.Default, composerImpl, 6);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) flagsObj).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int forceBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, forceBit2)) {
                    // rememberSpring is called on every execution, but the SpringState built from
                    // it is created only when its slot is empty, so later recompositions keep the
                    // first instance.
                    FiniteAnimationSpec rememberSpring = MapUtils.rememberSpring(SpringDefaults.DefaultSpatial, composerImpl2);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    Object composerEmpty = Composer.Companion.getEmpty();
                    // A value equal to the composer's empty sentinel marks a slot never filled.
                    // Remembered slots are read by position, so the three remember steps in this
                    // case must keep their order.
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = new SpringState(rememberSpring);
                        composerImpl2.updateRememberedValue(rememberedValue);
                    }
                    SpringState springState = (SpringState) rememberedValue;
                    Modifier background = ComposeUtils.background(ColorPalette.Surface, 1.0f);
                    // The list order fixes the rendering order: content, then inner, then data
                    // wrapped with the spring state under a fixed group key.
                    List listOf = com.bumptech.glide.f_2.Q(new Function2[]{content, (Function2) inner, ComposableLambdas.create(-1333331860, new LambdaDispatcher(8, (ComposableLambda) data, springState), composerImpl2)});
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (rememberedValue2 == composerEmpty) {
                        // RetryAttempt is built from the SpringState, and PaddingWrapper is built
                        // from that RetryAttempt, so all three remembered objects form one chain.
                        rememberedValue2 = new RetryAttempt(springState);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    PaddingSource paddingSource = (PaddingSource) rememberedValue2;
                    ComposableItems composableItems = new ComposableItems(2, listOf);
                    // The list is wrapped in ComposableItems, then in a composable lambda that is
                    // invoked with flags 0 inside the node.
                    ComposableLambda composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1271844412, true, composableItems);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new PaddingWrapper(paddingSource);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    // The remembered PaddingWrapper serves as this node's MeasurePolicy.
                    MeasurePolicy paddingModifier = (MeasurePolicy) rememberedValue3;
                    long compositeKey2 = composerImpl2.getCompositeKeyHashCode();
                    int hashCode2 = Long.hashCode(compositeKey2);
                    CompositionLocalMap compositionLocalMap2 = composerImpl2.getCurrentCompositionLocalMap();
                    // Only the surface background modifier is composed onto this node.
                    Modifier compose2 = ModifierComposer.compose(composerImpl2, background);
                    NodeComposeKeys.NodeFactory.getClass();
                    kotlin.jvm.functions.Function0 composeModifierOp2 = LayoutNodeKeys.Constructor;
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeModifierOp2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeStates.set(composerImpl2, paddingModifier, LayoutNodeKeys.Measure);
                    ComposeStates.set(composerImpl2, compositionLocalMap2, LayoutNodeKeys.Locals);
                    Function2 update2 = LayoutNodeKeys.Update;
                    if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), hashCode2)) {
                        Strings.updateNode(hashCode2, composerImpl2, hashCode2, update2);
                    }
                    ComposeStates.set(composerImpl2, compose2, LayoutNodeKeys.Modifier);
                    composableLambda.invoke(composerImpl2, 0);
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Number) flagsObj).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                int forceBit3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(changed3, forceBit3)) {
                    ContentScope scope = (ContentScope) inner;
                    ScopeLambda scopeLambda = new ScopeLambda(2, scope);
                    Modifier modifierProvider = new Modifier(scopeLambda);
                    RetryConfig retryConfig = (RetryConfig) data;
                    // The box aligns children to the top start. The Modifier built from
                    // the scope supplies its modifier.
                    androidx.compose.ui.layout.MeasurePolicy box = ComposableHelper.box(AlignmentHolder.TopStart, false);
                    long compositeKey3 = composerImpl3.getCompositeKeyHashCode();
                    int hashCode3 = Long.hashCode(compositeKey3);
                    CompositionLocalMap compositionLocalMap3 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier compose3 = ModifierComposer.compose(composerImpl3, modifierProvider);
                    NodeComposeKeys.NodeFactory.getClass();
                    kotlin.jvm.functions.Function0 composeModifierOp3 = LayoutNodeKeys.Constructor;
                    composerImpl3.startNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(composeModifierOp3);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeStates.set(composerImpl3, box, LayoutNodeKeys.Measure);
                    ComposeStates.set(composerImpl3, compositionLocalMap3, LayoutNodeKeys.Locals);
                    Function2 update3 = LayoutNodeKeys.Update;
                    if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), hashCode3)) {
                        Strings.updateNode(hashCode3, composerImpl3, hashCode3, update3);
                    }
                    ComposeStates.set(composerImpl3, compose3, LayoutNodeKeys.Modifier);
                    // The RetryConfig goes straight to content as its first argument, with flags
                    // 6, so it reaches the child inside the box.
                    content.invoke(retryConfig, composerImpl3, 6);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
