/*
 * Draws a questions screen with Jetpack Compose. qaContent collects the view model's questions and
 * status flows and passes the status value to filterRow as the selected filter, together with a
 * remembered dispatcher. It then places content built from the view model and questions state
 * inside a pull-to-refresh box, while myQuestionItem renders one question as a clickable card.
 * Each function opens a restart group, skips its body when its change bits say the inputs are
 * unchanged, and registers a lambda that re-invokes it later. Callbacks are kept in remembered
 * slots and rebuilt only when the values they capture change.
 */
package app.market.ui2;

import android.content.Context;

import app.action.ActionSwitch;
import app.composables.ads.UiHelpers;
import app.compose.ComposeLambda;
import app.dispatch.UnaryDispatcher;
import app.forum.helper.ResourceStrings;
import app.home.compose.TextContentComposable;
import app.market.IdleState;
import app.market.MyQuestionsViewModel;
import app.market.QaLoadState;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketQuestion;

import draw.ClipModifiers;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.ColorValue;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;

import groups.GroupEnds;

import helpers.GroupColors;

import java.text.SimpleDateFormat;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;

import material.CardComposables;
import app.background2.TextComposable;

import node.NodeOps;

import nodes.NodeUpdates;

import kotlin.Pair;

import platform.Locals;

import refresh.PullRefresh;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import shape.RoundedShapes;

import text.FontWeights;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

public abstract class QaComposablesKt {
    /**
     * Shows a label followed by two chips keyed "no-answer" and "replied". Clicking a chip calls
     * onFilterSelected with that key, not with its shown text.
     */
    public static final void filterRow(String selectedFilter, Function1 onFilterSelected, Composer composer, int changed) {
        ComposerImpl composerImplX = (ComposerImpl) composer;
        composerImplX.startRestartGroup(-2146741739);
        // Each parameter gets its own bit slot: 4 or 2 for selectedFilter and 32 or 16 for
        // onFilterSelected, meaning changed or unchanged.
        int changed1 = changed | (composerImplX.changed(selectedFilter) ? 4 : 2) | (composerImplX.changedInstance(onFilterSelected) ? 32 : 16);
        // With both inputs unchanged, changed1 & 0x13 is 2 | 16 = 18 and the body is skipped
        // through skipToGroupEnd. A 4 or 32 in place of 2 or 16, or a set 1 bit, makes it run.
        if (composerImplX.shouldExecute((changed1 & 0x13) != 18, changed1 & 1)) {
            // Label text is drawn at this size minus 2 and chip text at this size minus 3, so both
            // scale with the base size read from the current context.
            float textSize = UiHelpers.getBaseTextSize((Context) composerImplX.consume(Locals.context), composerImplX);
            Pair[] configArr = new Pair[2];
            String noAnswerLabel = ResourceStrings.get(R.string.market_qa_filter_no_answer, composerImplX);
            // The first element of each pair is the key compared with selectedFilter and passed
            // back on click; the second is the localized text shown. Chips appear in this array's
            // order.
            configArr[0] = new Pair("no-answer", noAnswerLabel);
            String repliedLabel = ResourceStrings.get(R.string.market_qa_filter_replied, composerImplX);
            configArr[1] = new Pair("replied", repliedLabel);
            Iterable iterableQ = com.bumptech.glide.f_2.Q(configArr);
            long selectedBackground = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImplX);
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier fullWidth = ComposeUtils.fillMaxWidth(emptyModifier, 1.0F);
            long rowBackground = UiHelpers.attrColor(R.attr.customBackground, composerImplX);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
            Modifier uiModifierE = ModifierBuilder.background(fullWidth, rowBackground, rectangle);
            float horizontalPadding = 12;
            Modifier rowModifier = ModifierFactory.padding(uiModifierE, horizontalPadding, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.start;
            // The outer row lays children out from the start edge and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImplX, 48);
            int hashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap localMapHolderL = composerImplX.getCurrentCompositionLocalMap();
            Modifier uiModifierC = ModifierComposer.materialize(composerImplX, rowModifier);
            kotlin.jvm.functions.Function0 constructor = NodeOps.constructor;
            // A layout node is created only while the composition is inserting; on recomposition
            // the existing node is reused and the setters below are applied to it.
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            } else {
                composerImplX.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeStates.set(composerImplX, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = NodeOps.setLocalMap;
            ComposeStates.set(composerImplX, localMapHolderL, setLocalMap);
            Integer numValueOf = hashCode;
            kotlin.jvm.functions.Function2 setHash = NodeOps.setHash;
            ComposeStates.set(composerImplX, numValueOf, setHash);
            kotlin.jvm.functions.Function1 initNode = NodeOps.initNode;
            ComposeStates.init(composerImplX, initNode);
            kotlin.jvm.functions.Function2 setModifier = NodeOps.setModifier;
            ComposeStates.set(composerImplX, uiModifierC, setModifier);
            String label = ResourceStrings.get(R.string.market_qa_filter_label, composerImplX);
            long labelColor = UiHelpers.attrColor(R.attr.titleTextColor, composerImplX);
            float smallStep = 2;
            TextComposable.Text(label, null, labelColor, com.bumptech.glide.d_2.v(textSize - smallStep, 4294967296L), FontWeights.medium, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplX, 1572864, 0, 262058);
            // Gap between the label and the chip container, equal to the row's 12 horizontal
            // padding.
            ModifierFactory.spacer(composerImplX, ComposeUtils.width(emptyModifier, horizontalPadding));
            // Rounded container holding the filter chips
            Modifier uiModifierE2 = ModifierFactory.paddingAll(ModifierBuilder.background(ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(8)), ColorValue.withAlpha(0.3F, UiHelpers.attrColor(R.attr.line_color, composerImplX)), rectangle), smallStep);
            // Chips are top-aligned inside a container with rounded corners of 8, a 0.3 alpha
            // line-color background and 2 of inner padding.
            androidx.compose.ui.layout.MeasurePolicy chipsPolicy = RowLayout.measurePolicy(start, AlignmentHolder.top, composerImplX, 0);
            int hashCode1 = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap localMapHolderL2 = composerImplX.getCurrentCompositionLocalMap();
            Modifier uiModifierC2 = ModifierComposer.materialize(composerImplX, uiModifierE2);
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            } else {
                composerImplX.useNode();
            }
            ComposeStates.set(composerImplX, chipsPolicy, setMeasurePolicy);
            ComposeStates.set(composerImplX, localMapHolderL2, setLocalMap);
            NodeUpdates.setHashAndInit(hashCode1, composerImplX, setHash, composerImplX, initNode);
            ComposeStates.set(composerImplX, uiModifierC2, setModifier);
            composerImplX.startReplaceGroup(1697618050);
            for (Pair config : (Iterable<Pair>) iterableQ) {
                String str2 = (String) config.getFirst();
                String str3 = (String) config.getSecond();
                // areEqual accepts null, so a null or unknown selectedFilter leaves both chips
                // unselected: subtitle color, regular weight and no background.
                boolean selected = Intrinsics.areEqual(selectedFilter, str2);
                long j;
                // A selected chip gets white bold text on selectedBackground, clipped to rounded
                // corners of 6.
                if (selected) {
                    composerImplX.startReplaceGroup(-34674437);
                    composerImplX.endReplaceGroup();
                    j = ColorValue.white;
                } else {
                    j = GroupColors.attrColor(composerImplX, -34674050, R.attr.subtitleTextColor, composerImplX, false);
                }
                long jV = com.bumptech.glide.d_2.v(textSize - 3, 4294967296L);
                androidx.compose.ui.text.font.FontWeight fontWeightsForValue;
                if (selected) {
                    fontWeightsForValue = FontWeights.bold;
                } else {
                    fontWeightsForValue = FontWeights.regular;
                }
                float chipPadding = 6;
                Modifier clipped = ClipModifiers.clip(emptyModifier, RoundedShapes.rounded(chipPadding));
                Modifier chipBackground;
                if (selected) {
                    chipBackground = ModifierBuilder.background(emptyModifier, selectedBackground, rectangle);
                } else {
                    chipBackground = emptyModifier;
                }
                Modifier uiModifierE3 = clipped.then(chipBackground);
                // The remembered click callback is rebuilt when the onFilterSelected slot reports
                // changed ((changed1 & 0x70) == 32) or when the chip key changed. Otherwise the
                // stored one is reused, so the chip keeps a stable lambda.
                boolean changed2 = (changed1 & 0x70) == 32 | composerImplX.changed(str2);
                Object objRememberedValue = composerImplX.rememberedValue();
                if (changed2 || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new StringArgCallback(onFilterSelected, str2, 0);
                    composerImplX.updateRememberedValue(objRememberedValue);
                }
                // clickable is applied before padding(16, 6), so the whole padded chip responds to
                // taps, not only the text.
                TextComposable.Text(str3, ModifierFactory.padding(ModifierBuilder.clickable(uiModifierE3, false, null, (Function0) objRememberedValue, 15), 16, chipPadding), j, jV, fontWeightsForValue, 0L, null, null, 0L, 0, false, 0, 0, null, composerImplX, 0, 0, 262056);
            }
            GroupEnds.end(composerImplX, false, true, true);
        } else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplX.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda gets the caller's original changed value, not changed1, so the
            // bits are recomputed on the next run.
            scopeUpdateEndRestartGroup.updateScope(new TextContentComposable(selectedFilter, onFilterSelected, changed, 1));
        }
    }

    public static final void qaContent(MyQuestionsViewModel viewModel, Modifier uiModifier, Composer composer, int changed) {
        ComposerImpl composerImplX = (ComposerImpl) composer;
        composerImplX.startRestartGroup(1254251329);
        // The 0x30 marks the uiModifier slot as static. Only the viewModel bits (4 changed, 2
        // unchanged) or a set 1 bit can make the masked value differ from 18 and run the body.
        int i = (composerImplX.changedInstance(viewModel) ? 4 : 2) | changed | 0x30;
        if (composerImplX.shouldExecute((i & 0x13) != 18, i & 1)) {
            State observableValueK = ComposeStates.collectAsState(viewModel.questionsFlow, composerImplX);
            State observableValueK2 = ComposeStates.collectAsState(viewModel.statusFlow, composerImplX);
            // The refresh indicator shows only while the questions state is IdleState and the view
            // model's isRefreshing flag is true; any other load state hides it.
            boolean z = (QaLoadState) observableValueK.getValue() instanceof IdleState && viewModel.isRefreshing;
            Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            Modifier uiModifierE2 = ModifierBuilder.background(fillMaxSize, UiHelpers.attrColor(R.attr.customBackground, composerImplX), Shapes.rectangle);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, AlignmentHolder.start, composerImplX, 0);
            int hashCode = Long.hashCode(composerImplX.getCompositeKeyHashCode());
            CompositionLocalMap localMapHolderL = composerImplX.getCurrentCompositionLocalMap();
            Modifier uiModifierC = ModifierComposer.materialize(composerImplX, uiModifierE2);
            kotlin.jvm.functions.Function0 constructor = NodeOps.constructor;
            composerImplX.startReusableNode();
            if (composerImplX.getInserting()) {
                composerImplX.createNode(constructor);
            } else {
                composerImplX.useNode();
            }
            ComposeStates.set(composerImplX, columnPolicy, NodeOps.setMeasurePolicy);
            ComposeStates.set(composerImplX, localMapHolderL, NodeOps.setLocalMap);
            ComposeStates.set(composerImplX, hashCode, NodeOps.setHash);
            ComposeStates.init(composerImplX, NodeOps.initNode);
            ComposeStates.set(composerImplX, uiModifierC, NodeOps.setModifier);
            // The status flow's current string becomes the selected filter, so the chip highlight
            // follows what statusFlow last emitted, not the click itself.
            String str = (String) observableValueK2.getValue();
            boolean zChanged = composerImplX.changedInstance(viewModel);
            Object objRememberedValue = composerImplX.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == empty) {
                // Kept across recompositions and rebuilt only when a different view model instance
                // arrives. While it stays the same, filterRow sees an unchanged callback and can
                // reuse its chip callbacks.
                objRememberedValue = new UnaryDispatcher(22, viewModel);
                composerImplX.updateRememberedValue(objRememberedValue);
            }
            filterRow(str, (Function1) objRememberedValue, composerImplX, 0);
            boolean zChanged2 = composerImplX.changedInstance(viewModel);
            Object objRememberedValue2 = composerImplX.rememberedValue();
            if (zChanged2 || objRememberedValue2 == empty) {
                // Refresh action for the pull-refresh box, cached under the same rule as the
                // dispatcher above.
                objRememberedValue2 = new QuestionActionCallback(viewModel, 0);
                composerImplX.updateRememberedValue(objRememberedValue2);
            }
            PullRefresh.box(z, (Function0) objRememberedValue2, fillMaxSize, null, null, null, ComposableLambdas.remember(916697969, new ComposeLambda(7, viewModel, observableValueK), composerImplX), composerImplX, 1573248, 56);
            // Closes the column node, whose children are the filter row and the refresh box.
            composerImplX.endNode();
            uiModifier = EmptyModifier.instance;
        } else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplX.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposeDispatchLambda(viewModel, uiModifier, changed, 0));
        }
    }

    /**
     * Renders nothing when the item has no question. In that case the restart group ends early
     * with restart variant 1, whereas the full path registers variant 0.
     */
    public static final void myQuestionItem(MarketMyQuestion item, Composer composer, int changed) {
        ComposerImpl composerImplX = (ComposerImpl) composer;
        composerImplX.startRestartGroup(-1783935129);
        int i = (composerImplX.changedInstance(item) ? 4 : 2) | changed;
        // One parameter, so only the low two bits are checked; a value of 2 means unchanged and
        // allows skipping.
        if (composerImplX.shouldExecute((i & 3) != 2, i & 1)) {
            Context context = (Context) composerImplX.consume(Locals.context);
            float textSize = UiHelpers.getBaseTextSize(context, composerImplX);
            // The date format and text size are computed here and captured by the card's content
            // lambda together with the question and the item.
            SimpleDateFormat simpleDateFormatE = com.bumptech.glide.f_2.E(false);
            MarketQuestion marketQuestion = item.getQuestion();
            if (marketQuestion == null) {
                ScopeUpdateScope scopeUpdateEndRestartGroup = composerImplX.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.updateScope(new QuestionHeaderContent(item, changed, 1));
                    return;
                }
                return;
            }
            Modifier uiModifierC = ComposeUtils.fillMaxWidth(EmptyModifier.instance, 1.0F);
            // The click handler captures both context and item, so it is rebuilt when either
            // instance changes.
            boolean zChanged = composerImplX.changedInstance(context) | composerImplX.changedInstance(item);
            Object objRememberedValue = composerImplX.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionSwitch(20, context, item);
                composerImplX.updateRememberedValue(objRememberedValue);
            }
            // A full-width card with corners rounded by 12 and a colorOnBackground-based color.
            // clickable wraps the card modifier, so the whole card area triggers the stored
            // handler.
            CardComposables.card(ModifierBuilder.clickable(uiModifierC, false, null, (Function0) objRememberedValue, 15), RoundedShapes.rounded(12), CardComposables.colors(UiHelpers.attrColor(R.attr.colorOnBackground, composerImplX), composerImplX), CardComposables.elevation(62, 2), ComposableLambdas.remember(-1189278772, new MarketQuestionItem(marketQuestion, textSize, item, simpleDateFormatE), composerImplX), composerImplX, 24576);
        } else {
            composerImplX.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup2 = composerImplX.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            scopeUpdateEndRestartGroup2.updateScope(new QuestionHeaderContent(item, changed, 0));
        }
    }
}
