/*
 * Packs many small two-argument callbacks into one Function2 class. The int kind chosen at
 * construction picks which body invoke runs, and the two Object fields carry the values that body
 * captured. Span kinds unwrap a LazyGridItemSpanScope and an index, fetch the item at that index
 * from the captured list and hand it to a captured span lambda; the lambda's result is packed into
 * a long and boxed. Composable kinds first ask the ComposerImpl whether the group may be skipped.
 * If it runs, most of them emit one layout node (a row or a top-start box) and call captured
 * content inside it before closing the node. Callers must pair each kind with fields of the types
 * its branch casts to, or invoke throws ClassCastException.
 */
package app.actions;

import app.gesture.StateSetter;



import layout.ArrangementHolder;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.ColumnScope;
import material.PaddingDefaults;

import androidx.compose.foundation.layout.RowScope;
import app.background2.TextComposable;
import material.TextStyles;

import app.forum.lambdas.ForumLambdaReceiver;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;


import androidx.compose.runtime.Composer;
import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ScrollModifier;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment.Vertical;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

import helpers.Strings;

import androidx.compose.foundation.layout.Arrangement.Horizontal;

import modifiers.ComposeClickable;

import callbacks.ClickCallback;


import kotlin.Unit;

/**
 * All three fields are final and set only by the constructor, so the same instance can be invoked
 * again and again; each call depends only on its two arguments and the captured pair.
 */
public final class LambdaDispatcher implements Function2 {
    /**
     * Holds the captured callback for most kinds (a span lambda, a ComposableLambda or a
     * Function3). The exceptions are case 4, where it is PaddingValues, case 5 a TextStyles, case
     * 9 a State and case 10 a String.
     */
    public final Object first;
    /**
     * Holds the captured data. For span kinds it is the list indexed by the incoming position (an
     * ArrayList for kind 15 and the default branch). It is PaddingValues for case 6, a RowScope
     * for case 7, a ColumnScope for case 8 and a ForumLambdaReceiver for case 11. For cases 4, 5,
     * 9 and 10 it is the content lambda.
     */
    public final Object second;
    // selects which body invoke runs
    public final int kind;

    /**
     * Arguments come in the order kind, first, second. Nothing here checks that the field types
     * fit the kind, so a mismatch only shows up as a ClassCastException when invoke reaches its
     * casts.
     */
    public LambdaDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Dispatches on kind with no fall-through, since every case returns. Any kind outside 0 to 20,
     * negatives included, lands in the default span branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // span kinds take a LazyGridItemSpanScope and an index and return a LongResult. Composable kinds
        // take the composer and a bit-packed state int and return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // obj must be a LazyGridItemSpanScope and obj2 a Number. A non-integral Number is truncated
                // by intValue before it is used as an index.
                LazyGridItemSpanScope scope = (LazyGridItemSpanScope) obj;
                // The index goes to List.get with no range check, so a value outside 0 to size
                // minus 1 throws IndexOutOfBoundsException; for example, index 3 on a list of size
                // 3 fails.
                int intValue = ((Number) obj2).intValue();
                List list = (List) this.second;
                Function3 spanLambda = (Function3) this.first;
                // The span lambda receives the scope, the index and the item at that index.
                // GridSpans.packed turns its result into a long, and GridSpans.box turns that long
                // back into an object, because Function2 has to return Object.
                long span = i0.GridSpans.packed(spanLambda.invoke(scope, intValue, list.get(intValue)));
                return i0.GridSpans.box(span);
            case 1:
                // Same lookup, call and packing as case 0, using this kind's own captured lambda
                // and list.
                LazyGridItemSpanScope scope2 = (LazyGridItemSpanScope) obj;
                int intValue2 = ((Number) obj2).intValue();
                List list2 = (List) this.second;
                Function3 spanLambda2 = (Function3) this.first;
                long span2 = i0.GridSpans.packed(spanLambda2.invoke(scope2, intValue2, list2.get(intValue2)));
                return i0.GridSpans.box(span2);
            case 2:
                // Here the span lambda is a Function2 that sees only the scope and the item, not
                // the index. The index is still used to pick the item from the captured list.
                LazyGridItemSpanScope scope3 = (LazyGridItemSpanScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                List pages = (List) this.second;
                Function2 spanLambda3 = (Function2) this.first;
                long span3 = i0.GridSpans.packed(spanLambda3.invoke(scope3, pages.get(intValue3)));
                return i0.GridSpans.box(span3);
            case 3:
                // Same steps as case 0.
                LazyGridItemSpanScope scope4 = (LazyGridItemSpanScope) obj;
                int intValue4 = ((Number) obj2).intValue();
                List list3 = (List) this.second;
                Function3 spanLambda4 = (Function3) this.first;
                long span4 = i0.GridSpans.packed(spanLambda4.invoke(scope4, intValue4, list3.get(intValue4)));
                return i0.GridSpans.box(span4);
            case 4:
                Composer context = (Composer) obj;
                int state = ((Number) obj2).intValue();
                // Decodes the packed state. changed is false only when the low two bits equal 2,
                // and force is the low bit alone. For example, state 2 gives changed false and
                // force 0, state 3 gives changed true and force 1, and state 6 gives changed false
                // and force 0.
                boolean changed = (state & 3) != 2;
                int force = state & 1;
                ComposerImpl composer = (ComposerImpl) context;
                // runs the body unless the composer lets this group be skipped
                if (composer.shouldExecute(changed, force)) {
                    // The row's modifier starts from ColorPalette.base sized to the
                    // PaddingDefaults width and height, and is then passed with the captured
                    // PaddingValues to ModifierFactory.applyScope.
                    float width = PaddingDefaults.width;
                    float height = PaddingDefaults.height;
                    Modifier sized = ModifierFactory.applyScope(ComposeUtils.size(ColorPalette.base, width, height), (PaddingValues) this.first);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = ArrangementHolder.horizontal;
                    androidx.compose.ui.Alignment.Vertical alignment = AlignmentHolder.vertical;
                    Function3 function3 = (Function3) this.second;
                    // The row measure policy is built through the composer from the held
                    // horizontal arrangement and vertical alignment, so it is obtained during
                    // composition rather than captured in a field.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.policy(arrangement, alignment, composer, 54);
                    // The composite key hash is read before the node opens. It is compared later
                    // with the remembered value, so the key is written only for a new node or when
                    // the hash differs.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // materialize resolves the sized modifier against this composer before
                    // ComposeStates.set stores it on the node.
                    Modifier modifier = ModifierComposer.materialize(composer, sized);
                    NodeComposeKeys.Root.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    // The node steps follow the order Compose's node API expects: start the
                    // reusable node, create it when inserting or reuse the existing one otherwise,
                    // then set measure policy, composition locals, key and modifier, and only
                    // after that run the children.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // ComposeStates.set writes each property under its LayoutNodeKeys key. The
                    // measure policy and locals are written on both new and reused nodes, unlike
                    // the key below.
                    ComposeStates.set(composer, rowPolicy, LayoutNodeKeys.measurePolicy);
                    ComposeStates.set(composer, currentCompositionLocalMap, LayoutNodeKeys.localMap);
                    kotlin.jvm.functions.Function2 keySetter = LayoutNodeKeys.keyHash;
                    // An existing node that already remembers the same hash skips the key update,
                    // so an unchanged key is not rewritten on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        Strings.updateKey(hash, composer, hash, keySetter);
                    }
                    ComposeStates.set(composer, modifier, LayoutNodeKeys.modifier);
                    // The row content runs between node start and endNode, so whatever it emits
                    // becomes children of this row. RowScopeInstance is passed as its receiver.
                    function3.invoke(RowScopeInstance.INSTANCE, composer, 6);
                    // endNode closes the node opened by startReusableNode; the two are paired on
                    // every path where the body executes.
                    composer.endNode();
                } else {
                    // When the group is skipped, skipToGroupEnd keeps this group's earlier output
                    // instead of emitting the row again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer context2 = (Composer) obj;
                int state2 = ((Number) obj2).intValue();
                boolean changed2 = (state2 & 3) != 2;
                int force2 = state2 & 1;
                ComposerImpl composer2 = (ComposerImpl) context2;
                if (composer2.shouldExecute(changed2, force2)) {
                    // Case 5 emits no node of its own. It hands the body style of the captured
                    // TextStyles and the captured content to TextComposable.withStyle.
                    TextComposable.withStyle(((TextStyles) this.first).body, (ComposableLambda) this.second, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer context3 = (Composer) obj;
                int state3 = ((Number) obj2).intValue();
                boolean changed3 = (state3 & 3) != 2;
                int force3 = state3 & 1;
                ComposerImpl composer3 = (ComposerImpl) context3;
                if (composer3.shouldExecute(changed3, force3)) {
                    ComposableLambda composableLambda = (ComposableLambda) this.first;
                    PaddingValues paddingValuesHolder = (PaddingValues) this.second;
                    // Case 6 builds a box aligned at the top start on ColorPalette.base, using the
                    // same node steps as case 4. It then runs the captured lambda inside that box
                    // with the captured PaddingValues as its argument.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.box(AlignmentHolder.TopStart, false);
                    int hash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierComposer.materialize(composer3, ColorPalette.base);
                    NodeComposeKeys.Root.getClass();
                    kotlin.jvm.functions.Function0 factory2 = LayoutNodeKeys.factory;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    ComposeStates.set(composer3, boxPolicy, LayoutNodeKeys.measurePolicy);
                    ComposeStates.set(composer3, currentCompositionLocalMap2, LayoutNodeKeys.localMap);
                    kotlin.jvm.functions.Function2 keySetter2 = LayoutNodeKeys.keyHash;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hash2)) {
                        Strings.updateKey(hash2, composer3, hash2, keySetter2);
                    }
                    ComposeStates.set(composer3, modifier2, LayoutNodeKeys.modifier);
                    composableLambda.invoke(paddingValuesHolder, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 only forward. After the skip check, the captured lambda runs with
                // the captured RowScope or ColumnScope as receiver, and no node is emitted here.
                Composer context4 = (Composer) obj;
                int state4 = ((Number) obj2).intValue();
                boolean changed4 = (state4 & 3) != 2;
                int force4 = state4 & 1;
                ComposerImpl composer4 = (ComposerImpl) context4;
                if (composer4.shouldExecute(changed4, force4)) {
                    ((ComposableLambda) this.first).invoke((RowScope) this.second, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Same as case 7, but the receiver is a ColumnScope.
                Composer context5 = (Composer) obj;
                int state5 = ((Number) obj2).intValue();
                boolean changed5 = (state5 & 3) != 2;
                int force5 = state5 & 1;
                ComposerImpl composer5 = (ComposerImpl) context5;
                if (composer5.shouldExecute(changed5, force5)) {
                    ((ComposableLambda) this.first).invoke((ColumnScope) this.second, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer context6 = (Composer) obj;
                int state6 = ((Number) obj2).intValue();
                boolean changed6 = (state6 & 3) != 2;
                int force6 = state6 & 1;
                ComposerImpl composer6 = (ComposerImpl) context6;
                if (composer6.shouldExecute(changed6, force6)) {
                    State valueState = (State) this.first;
                    Object object = composer6.rememberedValue();
                    // the StateSetter is built only while the slot is empty, so later runs
                    // reuse it and keep the ValueState it was first given.
                    if (object == Composer.Companion.getEmpty()) {
                        object = new StateSetter(valueState, 5);
                        composer6.updateRememberedValue(object);
                    }
                    // the remembered value is cast straight to Function1, so the slot must either be
                    // empty or hold the holder created here.
                    Function1 function1 = (Function1) object;
                    // The remembered setter becomes the callback of ScrollModifier.track on the
                    // base modifier. The resulting modifier is then materialized and stored on the
                    // box below.
                    Modifier modifier3 = ScrollModifier.track(ColorPalette.base, function1);
                    ComposableLambda content = (ComposableLambda) this.second;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = ComposableHelper.box(AlignmentHolder.TopStart, false);
                    int hash3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ModifierComposer.materialize(composer6, modifier3);
                    NodeComposeKeys.Root.getClass();
                    kotlin.jvm.functions.Function0 factory3 = LayoutNodeKeys.factory;
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(factory3);
                    } else {
                        composer6.useNode();
                    }
                    ComposeStates.set(composer6, boxPolicy2, LayoutNodeKeys.measurePolicy);
                    ComposeStates.set(composer6, currentCompositionLocalMap3, LayoutNodeKeys.localMap);
                    kotlin.jvm.functions.Function2 keySetter3 = LayoutNodeKeys.keyHash;
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), hash3)) {
                        Strings.updateKey(hash3, composer6, hash3, keySetter3);
                    }
                    ComposeStates.set(composer6, modifier4, LayoutNodeKeys.modifier);
                    // Here content takes only the composer and 0, while cases 4 and 6 pass a
                    // receiver or argument together with 6.
                    content.invoke(composer6, 0);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer context7 = (Composer) obj;
                int state7 = ((Number) obj2).intValue();
                String str = (String) this.first;
                boolean changed7 = (state7 & 3) != 2;
                int force7 = state7 & 1;
                ComposerImpl composer7 = (ComposerImpl) context7;
                if (composer7.shouldExecute(changed7, force7)) {
                    // changed(str) compares the captured string with the one stored on this
                    // group's previous run. Calling it before rememberedValue keeps the slot reads
                    // in the same order on every run.
                    boolean textChanged = composer7.changed(str);
                    Object object2 = composer7.rememberedValue();
                    // The click callback is rebuilt on first composition or whenever the string
                    // differs from the previous run, so the remembered callback does not keep an
                    // older string; otherwise it is reused.
                    if (textChanged || object2 == Composer.Companion.getEmpty()) {
                        object2 = new ClickCallback(str, 8);
                        composer7.updateRememberedValue(object2);
                    }
                    Function1 function12 = (Function1) object2;
                    // The remembered callback is attached to the base modifier through
                    // ComposeClickable.clickable, and the box emitted below is given the result.
                    Modifier modifier5 = ComposeClickable.clickable(ColorPalette.base, false, function12);
                    ComposableLambda content2 = (ComposableLambda) this.second;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy3 = ComposableHelper.box(AlignmentHolder.TopStart, false);
                    int hash4 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ModifierComposer.materialize(composer7, modifier5);
                    NodeComposeKeys.Root.getClass();
                    kotlin.jvm.functions.Function0 factory4 = LayoutNodeKeys.factory;
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(factory4);
                    } else {
                        composer7.useNode();
                    }
                    ComposeStates.set(composer7, boxPolicy3, LayoutNodeKeys.measurePolicy);
                    ComposeStates.set(composer7, currentCompositionLocalMap4, LayoutNodeKeys.localMap);
                    kotlin.jvm.functions.Function2 keySetter4 = LayoutNodeKeys.keyHash;
                    if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), hash4)) {
                        Strings.updateKey(hash4, composer7, hash4, keySetter4);
                    }
                    ComposeStates.set(composer7, modifier6, LayoutNodeKeys.modifier);
                    // The box content runs inside the clickable node before endNode, so its output
                    // becomes that node's children.
                    content2.invoke(composer7, 0);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer context8 = (Composer) obj;
                int state8 = ((Number) obj2).intValue();
                boolean changed8 = (state8 & 3) != 2;
                int force8 = state8 & 1;
                ComposerImpl composer8 = (ComposerImpl) context8;
                if (composer8.shouldExecute(changed8, force8)) {
                    ((Function3) this.first).invoke((ForumLambdaReceiver) this.second, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Cases 12, 13, 14, 16, 17, 18 and 19 follow case 0 step for step; only the
                // captured lambda and list differ from kind to kind.
                LazyGridItemSpanScope scope5 = (LazyGridItemSpanScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                List list4 = (List) this.second;
                Function3 spanLambda5 = (Function3) this.first;
                long span5 = i0.GridSpans.packed(spanLambda5.invoke(scope5, intValue5, list4.get(intValue5)));
                return i0.GridSpans.box(span5);
            case 13:
                LazyGridItemSpanScope scope6 = (LazyGridItemSpanScope) obj;
                int intValue6 = ((Number) obj2).intValue();
                List list5 = (List) this.second;
                Function3 spanLambda6 = (Function3) this.first;
                long span6 = i0.GridSpans.packed(spanLambda6.invoke(scope6, intValue6, list5.get(intValue6)));
                return i0.GridSpans.box(span6);
            case 14:
                LazyGridItemSpanScope scope7 = (LazyGridItemSpanScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                List list6 = (List) this.second;
                Function3 spanLambda7 = (Function3) this.first;
                long span7 = i0.GridSpans.packed(spanLambda7.invoke(scope7, intValue7, list6.get(intValue7)));
                return i0.GridSpans.box(span7);
            case 15:
                LazyGridItemSpanScope scope8 = (LazyGridItemSpanScope) obj;
                int intValue8 = ((Number) obj2).intValue();
                // Kind 15 casts the second field to ArrayList rather than List, so a captured list
                // of any other List type throws ClassCastException here.
                ArrayList arrayList2 = (ArrayList) this.second;
                Function3 spanLambda8 = (Function3) this.first;
                long span8 = i0.GridSpans.packed(spanLambda8.invoke(scope8, intValue8, arrayList2.get(intValue8)));
                return i0.GridSpans.box(span8);
            case 16:
                LazyGridItemSpanScope scope9 = (LazyGridItemSpanScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                List list7 = (List) this.second;
                Function3 spanLambda9 = (Function3) this.first;
                long span9 = i0.GridSpans.packed(spanLambda9.invoke(scope9, intValue9, list7.get(intValue9)));
                return i0.GridSpans.box(span9);
            case 17:
                LazyGridItemSpanScope scope10 = (LazyGridItemSpanScope) obj;
                int intValue10 = ((Number) obj2).intValue();
                List list8 = (List) this.second;
                Function3 spanLambda10 = (Function3) this.first;
                long span10 = i0.GridSpans.packed(spanLambda10.invoke(scope10, intValue10, list8.get(intValue10)));
                return i0.GridSpans.box(span10);
            case 18:
                LazyGridItemSpanScope scope11 = (LazyGridItemSpanScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                List list9 = (List) this.second;
                Function3 spanLambda11 = (Function3) this.first;
                long span11 = i0.GridSpans.packed(spanLambda11.invoke(scope11, intValue11, list9.get(intValue11)));
                return i0.GridSpans.box(span11);
            case 19:
                LazyGridItemSpanScope scope12 = (LazyGridItemSpanScope) obj;
                int intValue12 = ((Number) obj2).intValue();
                List list10 = (List) this.second;
                Function3 spanLambda12 = (Function3) this.first;
                long span12 = i0.GridSpans.packed(spanLambda12.invoke(scope12, intValue12, list10.get(intValue12)));
                return i0.GridSpans.box(span12);
            case 20:
                LazyGridItemSpanScope scope13 = (LazyGridItemSpanScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                // Case 20 reads the lambda before the list, but it calls it with the same scope,
                // index and item as case 0.
                Function3 spanLambda13 = (Function3) this.first;
                List slots = (List) this.second;
                long span13 = i0.GridSpans.packed(spanLambda13.invoke(scope13, intValue13, slots.get(intValue13)));
                return i0.GridSpans.box(span13);
            default:
                // Any kind not matched above runs this branch. As in case 2, the span lambda takes
                // only the scope and the item, and the captured list must be an ArrayList.
                LazyGridItemSpanScope scope14 = (LazyGridItemSpanScope) obj;
                int intValue14 = ((Number) obj2).intValue();
                ArrayList arrayList3 = (ArrayList) this.second;
                Function2 spanLambda14 = (Function2) this.first;
                long span14 = i0.GridSpans.packed(spanLambda14.invoke(scope14, arrayList3.get(intValue14)));
                return i0.GridSpans.box(span14);
        }
    }
}
