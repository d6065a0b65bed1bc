package app.actions;

import app.gesture.SyncStateHolder;

import com.valnolio.android.forum.activities.offline.compose.SavedPageContent;

import app.topiclist.ads.TopicColorMapper;

import layout.ArrangementHolder;
import layout.ColumnScopeProvider;
import layout.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import material.ColumnScopeHolder;
import material.PaddingDefaults;
import material.PaddingValuesHolder;
import material.RowScopeHolder;
import app.background2.TextComposable;
import material.TextStyles;

import app.forum.lambdas.ForumLambdaReceiver;

import grid.LongResult;
import grid.ScreenEvent;

import app.compose.ComposeLambdaSwitch;

import runtime.ComposeContext;
import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerEmpty2;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import functions.Lambda1;
import functions.Lambda2;
import functions.Lambda3;

import checks.Equality;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.ScrollModifier;

import ui.AlignmentHolder;
import ui.AlignmentType;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import composition.ContentLambda;
import androidx.compose.runtime.CompositionLocalMap;

import helpers.Strings;

import app.background.HorizontalArrangement;

import modifiers.ComposeClickable;

import callbacks.ClickCallback;

import app.category.ui.ComposeSlotContent;

import core.EmptyResult;

/**
 * a single two-argument lambda class shared by many call sites. The value of kind decides the body
 * and also the types expected in first, second and both arguments.
 */
public final class LambdaDispatcher implements Lambda2 {
    public final Object first;
    public final Object second;
    // selects which body invoke runs
    public final int kind;

    /**
     * the arguments come in the order kind, first, second.
     */
    public LambdaDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // span kinds take a ScreenEvent and an index and return a LongResult. Composable kinds
        // take the composer and a bit-packed state int and return EmptyResult.INSTANCE.
        switch (this.kind) {
            case 0:
                // obj must be a ScreenEvent and obj2 a Number. A non-integral Number is truncated
                // by intValue before it is used as an index.
                ScreenEvent scope = (ScreenEvent) obj;
                int intValue = ((Number) obj2).intValue();
                List list = (List) this.second;
                ComposeLambdaSwitch spanLambda = (ComposeLambdaSwitch) this.first;
                // list.get throws IndexOutOfBoundsException when the index is negative or not
                // below the list size. The lambda's long is copied into a fresh LongResult.
                long span = ((LongResult) spanLambda.invoke(scope, intValue, list.get(intValue))).value;
                return new LongResult(span);
            case 1:
                ScreenEvent scope2 = (ScreenEvent) obj;
                int intValue2 = ((Number) obj2).intValue();
                List list2 = (List) this.second;
                ComposeLambdaSwitch spanLambda2 = (ComposeLambdaSwitch) this.first;
                long span2 = ((LongResult) spanLambda2.invoke(scope2, intValue2, list2.get(intValue2))).value;
                return new LongResult(span2);
            case 2:
                ScreenEvent scope3 = (ScreenEvent) obj;
                int intValue3 = ((Number) obj2).intValue();
                List pages = (List) this.second;
                SavedPageContent spanLambda3 = (SavedPageContent) this.first;
                // unlike most span cases, only the page at that index reaches the lambda, not the
                // index itself.
                long span3 = ((LongResult) spanLambda3.invoke(scope3, pages.get(intValue3))).value;
                return new LongResult(span3);
            case 3:
                ScreenEvent scope4 = (ScreenEvent) obj;
                int intValue4 = ((Number) obj2).intValue();
                List list3 = (List) this.second;
                TopicColorMapper spanLambda4 = (TopicColorMapper) this.first;
                long span4 = ((LongResult) spanLambda4.invoke(scope4, intValue4, list3.get(intValue4))).value;
                return new LongResult(span4);
            case 4:
                ComposeContext context = (ComposeContext) obj;
                int state = ((Number) obj2).intValue();
                // changed is false only when the low two bits are exactly 2. For example, state 2
                // gives false, while 0, 1 and 3 all give true.
                boolean changed = (state & 3) != 2;
                // force is just the lowest bit, so state 3 gives 1 and state 2 gives 0. Both
                // values go straight to shouldExecute.
                int force = state & 1;
                ComposerImpl composer = (ComposerImpl) context;
                // runs the body unless the composer lets this group be skipped
                if (composer.shouldExecute(changed, force)) {
                    float width = PaddingDefaults.width;
                    float height = PaddingDefaults.height;
                    // the size from PaddingDefaults is applied to the base modifier before the
                    // scope held in first is layered on.
                    Modifier sized = ModifierFactory.applyScope(ComposeUtils.size(ColorPalette.base, width, height), (PaddingValues) this.first);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = ArrangementHolder.horizontal;
                    androidx.compose.ui.Alignment.Vertical alignment = AlignmentHolder.vertical;
                    Lambda3 function3 = (Lambda3) this.second;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.policy(arrangement, alignment, composer, 54);
                    // Long.hashCode folds the 64-bit compound key into 32 bits as the xor of its
                    // high and low halves, so a key of 0x100000001L hashes to 0.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // the modifier is materialized against this composer before the node is
                    // started, the same order used by every node-emitting case.
                    Modifier modifier = ModifierComposer.materialize(composer, sized);
                    NodeComposeKeys.Root.getClass();
                    kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.factory;
                    // the node must be started before its measure policy, locals, key and modifier
                    // are set. It is closed by endNode only after the content has run inside it.
                    composer.startReusableNode();
                    // a node is created only while inserting. Otherwise the node already at this
                    // position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, rowPolicy, LayoutNodeKeys.measurePolicy);
                    ComposeStates.set(composer, currentCompositionLocalMap, LayoutNodeKeys.localMap);
                    kotlin.jvm.functions.Function2 keySetter = LayoutNodeKeys.keyHash;
                    // the key hash is written only on first insertion or when the remembered value
                    // no longer matches it, so an unchanged recomposition skips the setter.
                    if (composer.getInserting() || !Equality.matches(composer.rememberedValue(), hash)) {
                        Strings.updateKey(hash, composer, hash, keySetter);
                    }
                    ComposeStates.set(composer, modifier, LayoutNodeKeys.modifier);
                    function3.invoke(ColumnScopeProvider.instance, composer, 6);
                    composer.endNode();
                } else {
                    // when the group is skipped, no node or content is emitted on this pass.
                    composer.skipToGroupEnd();
                }
                // composable kinds have no value to return, so they hand back the shared
                // EmptyResult instance.
                return EmptyResult.INSTANCE;
            // the content in second is wrapped in the body style taken from the TextStyles in
            // first.
            case 5:
                ComposeContext context2 = (ComposeContext) obj;
                int state2 = ((Number) obj2).intValue();
                boolean changed2 = (state2 & 3) != 2;
                int force2 = state2 & 1;
                ComposerImpl composer2 = (ComposerImpl) context2;
                if (composer2.shouldExecute(changed2, force2)) {
                    TextComposable.withStyle(((TextStyles) this.first).body, (ContentLambda) this.second, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 6:
                ComposeContext context3 = (ComposeContext) obj;
                int state3 = ((Number) obj2).intValue();
                boolean changed3 = (state3 & 3) != 2;
                int force3 = state3 & 1;
                ComposerImpl composer3 = (ComposerImpl) context3;
                if (composer3.shouldExecute(changed3, force3)) {
                    ContentLambda composableLambda = (ContentLambda) this.first;
                    PaddingValuesHolder paddingValuesHolder = (PaddingValuesHolder) this.second;
                    // the box is aligned to start, with the same policy as kinds 9 and 10.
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
                    if (composer3.getInserting() || !Equality.matches(composer3.rememberedValue(), hash2)) {
                        Strings.updateKey(hash2, composer3, hash2, keySetter2);
                    }
                    ComposeStates.set(composer3, modifier2, LayoutNodeKeys.modifier);
                    // the content runs inside the box with the padding values from second as its
                    // receiver.
                    composableLambda.invoke(paddingValuesHolder, composer3, 6);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            // kinds 7, 8 and 11 only forward to the lambda in first, using second as its receiver
            // and 6 as its state.
            case 7:
                ComposeContext context4 = (ComposeContext) obj;
                int state4 = ((Number) obj2).intValue();
                boolean changed4 = (state4 & 3) != 2;
                int force4 = state4 & 1;
                ComposerImpl composer4 = (ComposerImpl) context4;
                if (composer4.shouldExecute(changed4, force4)) {
                    ((ContentLambda) this.first).invoke((RowScopeHolder) this.second, composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 8:
                ComposeContext context5 = (ComposeContext) obj;
                int state5 = ((Number) obj2).intValue();
                boolean changed5 = (state5 & 3) != 2;
                int force5 = state5 & 1;
                ComposerImpl composer5 = (ComposerImpl) context5;
                if (composer5.shouldExecute(changed5, force5)) {
                    ((ContentLambda) this.first).invoke((ColumnScopeHolder) this.second, composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 9:
                ComposeContext context6 = (ComposeContext) obj;
                int state6 = ((Number) obj2).intValue();
                boolean changed6 = (state6 & 3) != 2;
                int force6 = state6 & 1;
                ComposerImpl composer6 = (ComposerImpl) context6;
                if (composer6.shouldExecute(changed6, force6)) {
                    State valueState = (State) this.first;
                    Object object = composer6.rememberedValue();
                    // the SyncStateHolder is built only while the slot is empty, so later runs
                    // reuse it and keep the ValueState it was first given.
                    if (object == ComposerEmpty2.Empty) {
                        object = new SyncStateHolder(valueState, 5);
                        composer6.updateRememberedValue(object);
                    }
                    // the remembered value is cast straight to Lambda1, so the slot must either be
                    // empty or hold the holder created here.
                    Lambda1 function1 = (Lambda1) object;
                    Modifier modifier3 = ScrollModifier.track(ColorPalette.base, function1);
                    ContentLambda content = (ContentLambda) this.second;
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
                    if (composer6.getInserting() || !Equality.matches(composer6.rememberedValue(), hash3)) {
                        Strings.updateKey(hash3, composer6, hash3, keySetter3);
                    }
                    ComposeStates.set(composer6, modifier4, LayoutNodeKeys.modifier);
                    // the content is composed inside the box only after the modifier carrying the
                    // scroll tracker has been set on it.
                    content.invoke(composer6, 0);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 10:
                ComposeContext context7 = (ComposeContext) obj;
                int state7 = ((Number) obj2).intValue();
                String str = (String) this.first;
                boolean changed7 = (state7 & 3) != 2;
                int force7 = state7 & 1;
                ComposerImpl composer7 = (ComposerImpl) context7;
                if (composer7.shouldExecute(changed7, force7)) {
                    // changed is asked before the remembered value is read, so a new string forces
                    // a new callback on the same pass.
                    boolean textChanged = composer7.changed(str);
                    Object object2 = composer7.rememberedValue();
                    // the click callback is rebuilt when str differs from the last composition or
                    // the slot is empty, so clicks act on the current string.
                    if (textChanged || object2 == ComposerEmpty2.Empty) {
                        object2 = new ClickCallback(str, 8);
                        composer7.updateRememberedValue(object2);
                    }
                    Lambda1 function12 = (Lambda1) object2;
                    Modifier modifier5 = ComposeClickable.clickable(ColorPalette.base, false, function12);
                    ContentLambda content2 = (ContentLambda) this.second;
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
                    if (composer7.getInserting() || !Equality.matches(composer7.rememberedValue(), hash4)) {
                        Strings.updateKey(hash4, composer7, hash4, keySetter4);
                    }
                    ComposeStates.set(composer7, modifier6, LayoutNodeKeys.modifier);
                    content2.invoke(composer7, 0);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 11:
                ComposeContext context8 = (ComposeContext) obj;
                int state8 = ((Number) obj2).intValue();
                boolean changed8 = (state8 & 3) != 2;
                int force8 = state8 & 1;
                ComposerImpl composer8 = (ComposerImpl) context8;
                if (composer8.shouldExecute(changed8, force8)) {
                    ((Lambda3) this.first).invoke((ForumLambdaReceiver) this.second, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 12:
                ScreenEvent scope5 = (ScreenEvent) obj;
                int intValue5 = ((Number) obj2).intValue();
                List list4 = (List) this.second;
                TopicColorMapper spanLambda5 = (TopicColorMapper) this.first;
                long span5 = ((LongResult) spanLambda5.invoke(scope5, intValue5, list4.get(intValue5))).value;
                return new LongResult(span5);
            case 13:
                ScreenEvent scope6 = (ScreenEvent) obj;
                int intValue6 = ((Number) obj2).intValue();
                List list5 = (List) this.second;
                TopicColorMapper spanLambda6 = (TopicColorMapper) this.first;
                long span6 = ((LongResult) spanLambda6.invoke(scope6, intValue6, list5.get(intValue6))).value;
                return new LongResult(span6);
            case 14:
                ScreenEvent scope7 = (ScreenEvent) obj;
                int intValue7 = ((Number) obj2).intValue();
                List list6 = (List) this.second;
                TopicColorMapper spanLambda7 = (TopicColorMapper) this.first;
                long span7 = ((LongResult) spanLambda7.invoke(scope7, intValue7, list6.get(intValue7))).value;
                return new LongResult(span7);
            case 15:
                ScreenEvent scope8 = (ScreenEvent) obj;
                int intValue8 = ((Number) obj2).intValue();
                ArrayList arrayList2 = (ArrayList) this.second;
                ComposeSlotContent spanLambda8 = (ComposeSlotContent) this.first;
                // this case needs second to be an ArrayList; any other List fails the cast.
                long span8 = ((LongResult) spanLambda8.invoke(scope8, intValue8, arrayList2.get(intValue8))).value;
                return new LongResult(span8);
            case 16:
                ScreenEvent scope9 = (ScreenEvent) obj;
                int intValue9 = ((Number) obj2).intValue();
                List list7 = (List) this.second;
                TopicColorMapper spanLambda9 = (TopicColorMapper) this.first;
                long span9 = ((LongResult) spanLambda9.invoke(scope9, intValue9, list7.get(intValue9))).value;
                return new LongResult(span9);
            case 17:
                ScreenEvent scope10 = (ScreenEvent) obj;
                int intValue10 = ((Number) obj2).intValue();
                List list8 = (List) this.second;
                TopicColorMapper spanLambda10 = (TopicColorMapper) this.first;
                long span10 = ((LongResult) spanLambda10.invoke(scope10, intValue10, list8.get(intValue10))).value;
                return new LongResult(span10);
            case 18:
                ScreenEvent scope11 = (ScreenEvent) obj;
                int intValue11 = ((Number) obj2).intValue();
                List list9 = (List) this.second;
                TopicColorMapper spanLambda11 = (TopicColorMapper) this.first;
                long span11 = ((LongResult) spanLambda11.invoke(scope11, intValue11, list9.get(intValue11))).value;
                return new LongResult(span11);
            case 19:
                ScreenEvent scope12 = (ScreenEvent) obj;
                int intValue12 = ((Number) obj2).intValue();
                List list10 = (List) this.second;
                TopicColorMapper spanLambda12 = (TopicColorMapper) this.first;
                long span12 = ((LongResult) spanLambda12.invoke(scope12, intValue12, list10.get(intValue12))).value;
                return new LongResult(span12);
            case 20:
                ScreenEvent scope13 = (ScreenEvent) obj;
                int intValue13 = ((Number) obj2).intValue();
                ComposeSlotContent spanLambda13 = (ComposeSlotContent) this.first;
                List slots = (List) this.second;
                long span13 = ((LongResult) spanLambda13.invoke(scope13, intValue13, slots.get(intValue13))).value;
                return new LongResult(span13);
            // any kind outside 0 to 20, negatives included, lands here. Then first must be a
            // SavedPageContent and second an ArrayList, or the casts throw ClassCastException.
            default:
                ScreenEvent scope14 = (ScreenEvent) obj;
                int intValue14 = ((Number) obj2).intValue();
                ArrayList arrayList3 = (ArrayList) this.second;
                SavedPageContent spanLambda14 = (SavedPageContent) this.first;
                // as in case 2, only the item is passed to the lambda, and second must be an
                // ArrayList rather than any List.
                long span14 = ((LongResult) spanLambda14.invoke(scope14, arrayList3.get(intValue14))).value;
                return new LongResult(span14);
        }
    }
}
