/*
 * Packs five Compose bodies into one Function2, chosen by switching_field. Branch 0 renders the
 * category home screen for a CategoryFragment, and 1 draws a dot for a DividerStyle. Branch 2
 * builds the Q&A screen of a QNAActivity, 3 renders a ContentRef through SyncComposables, and any
 * other value shows a text button around a Function0. target holds the object each branch casts
 * to, and flag is the single boolean each branch passes on. The composable branches receive a
 * Composer and changed flags as their two arguments; branch 1 instead receives a DrawScope and the
 * circle's centre Offset.
 */
package app.category;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.qna.QNAActivity;

import app.background2.DividerComposables;
import app.background2.DividerDimens;
import app.background2.DividerStyle;
import app.background2.StateLambda;
import app.composables.ads.UiHelpers;
import androidx.compose.ui.res.StringResources_androidKt;
import app.forum.evlatra.EvlaTraScreens;
import app.home.CategoryListViewModel;
import com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreenKt;
import app.imagehistory.QnaComposeLambda;
import app.evlatra.QaViewModel;
import app.profile.TraceLabelText;
import app.sync.SyncComposables;
import app.ui.actions.ActionRunnable;
import app.ui.compose.ComposeLambdaCache;
import app.ui.compose.ScreenLambda;

import content.ContentRef;

import drawing.DrawScopeHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import layout.ArrangementHolder;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class CategoryContent implements Function2 {
    public final int switching_field;
    public final boolean flag;
    public final Object target;

    /**
     * Selects branch 3 whatever the int argument is, pairing a ContentRef with the flag that is
     * forwarded to SyncComposables.render.
     */
    public CategoryContent(ContentRef contentRef, boolean z, int i) {
        this.switching_field = 3;
        this.target = contentRef;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        // Sentinel that rememberedValue returns for a slot not yet written; each branch compares
        // against it so remembered objects are created on first composition and reused afterwards.
        Object composerEmpty = ComposerDefaults.EMPTY;
        boolean z = false;
        boolean z2 = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A composable branch skips its work when the low two bits of the changed flags
                // equal 2 and shouldExecute agrees; skipToGroupEnd then keeps the previously
                // emitted output.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    CategoryListViewModel categoryListViewModel = categoryFragment.categoryViewModel;
                    Category category = categoryFragment.category;
                    String categoryTitle;
                    // A missing category or a null name gives an empty title rather than null.
                    if (category == null || (categoryTitle = category.getName()) == null) {
                        categoryTitle = "";
                    }
                    AdTools adTools = categoryFragment.adTools;
                    boolean fragmentChanged = composerImpl.changed(categoryFragment);
                    Object rememberedNavigator = composerImpl.rememberedValue();
                    // The back-navigation callback is rebuilt whenever the fragment instance
                    // changes, so the screen does not keep a navigator bound to a replaced
                    // fragment; otherwise the same instance is reused across recompositions.
                    if (fragmentChanged || rememberedNavigator == composerEmpty) {
                        rememberedNavigator = new CategoryNavigator(categoryFragment, 1);
                        composerImpl.updateRememberedValue(rememberedNavigator);
                    }
                    // In CategoryFragment the flag passed here is true when its activity is not a
                    // HomeActivity.
                    CateHomeScreenKt.CateHomeScreen(categoryListViewModel, categoryTitle, adTools, z2, (Function0) rememberedNavigator, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScopeHolder = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Offset timeoutMillis = (Offset) obj2;
                DividerDimens dividerDimens = DividerDimens.DEFAULT;
                long color = ((DividerStyle) obj3).color(z2, true);
                float f = DividerDimens.width;
                // The dot's diameter is DividerDimens.width converted to pixels, so the radius is
                // half of it: a width converting to 8px draws a circle of radius 4px centred on
                // the given offset.
                float radius = drawScopeHolder.toPx(f) / 2.0f;
                long center = timeoutMillis.getPackedValue();
                DrawScopeHolder.drawCircle(drawScopeHolder, color, radius, center, null, 120);
                return unit;
            case 2:
                QNAActivity qNAActivity = (QNAActivity) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i2 = QNAActivity.defaultCode;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z, intValue2 & 1)) {
                    // Slot order matters: the visibility state is read first on every pass, while
                    // the text state and dismiss callback are read only inside the dialog's
                    // replace group, so their slots exist only while the dialog is shown.
                    Object rememberedVisible = composerImpl2.rememberedValue();
                    if (rememberedVisible == composerEmpty) {
                        // The dialog starts hidden.
                        rememberedVisible = ComposeStates.mutableStateOf(Boolean.FALSE);
                        composerImpl2.updateRememberedValue(rememberedVisible);
                    }
                    MutableState mutableState = (MutableState) rememberedVisible;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composerImpl2.startReplaceGroup(-1485937445);
                        Object rememberedText = composerImpl2.rememberedValue();
                        if (rememberedText == composerEmpty) {
                            rememberedText = ComposeStates.mutableStateOf("");
                            composerImpl2.updateRememberedValue(rememberedText);
                        }
                        MutableState mutableState2 = (MutableState) rememberedText;
                        Object rememberedDismiss = composerImpl2.rememberedValue();
                        if (rememberedDismiss == composerEmpty) {
                            rememberedDismiss = new StateLambda(mutableState, 5);
                            composerImpl2.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        // The confirm content receives the activity plus both the visibility and
                        // text states; the dismiss and text contents each receive one of the
                        // states.
                        ComposableLambda confirmContent = ComposableLambdas.rememberComposableLambda(1075077326, new ScreenLambda(qNAActivity, mutableState, mutableState2, 0), composerImpl2);
                        ComposableLambda dismissContent = ComposableLambdas.rememberComposableLambda(733398412, new QnaComposeLambda(mutableState, 3), composerImpl2);
                        ComposableLambda textContent = ComposableLambdas.rememberComposableLambda(220880041, new QnaComposeLambda(mutableState2, 4), composerImpl2);
                        DividerComposables.alertDialog(onDismiss, confirmContent, null, dismissContent, ComposeLambdaCache.firstSettingsLambda, textContent, null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl2, 1772598, 0, 16276);
                    } else {
                        composerImpl2.startReplaceGroup(-1489480249);
                    }
                    composerImpl2.endReplaceGroup();
                    // The rest builds a Column by hand. A vertical-arrangement measure policy is
                    // set on a layout node, which is created on first insertion and reused
                    // afterwards. Its measure policy, composition locals, key hash and modifier
                    // are written in that order before the children are emitted.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(ArrangementHolder.vertical, AlignmentHolder.start, composerImpl2, 0);
                    int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierComposer.materialize(composerImpl2, ColorPalette.DEFAULT);
                    NodeComposeKeys.Companion.getClass();
                    Function0 composeModifierOp = LayoutNodeKeys.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(composeModifierOp);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeStates.set(composerImpl2, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(composerImpl2, locals, LayoutNodeKeys.setLocals);
                    ComposeStates.set(composerImpl2, hashCode, LayoutNodeKeys.setKeyHash);
                    ComposeStates.reconcile(composerImpl2, LayoutNodeKeys.reconcileNode);
                    ComposeStates.set(composerImpl2, modifier, LayoutNodeKeys.setModifier);
                    String screenTitle = StringResources_androidKt.stringResource(R.string.market_qa_title, composerImpl2, 0);
                    // The back callback is rebuilt whenever the activity instance changes, and
                    // reused otherwise.
                    boolean activityChanged = composerImpl2.changed(qNAActivity);
                    Object rememberedBack = composerImpl2.rememberedValue();
                    if (activityChanged || rememberedBack == composerEmpty) {
                        rememberedBack = new ActionRunnable(8, qNAActivity);
                        composerImpl2.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    ComposableLambda actions;
                    // Top-bar actions exist only when flag is true, and they receive the dialog
                    // visibility state; with flag false the bar gets null actions.
                    if (z2) {
                        composerImpl2.startReplaceGroup(-200039634);
                        actions = ComposableLambdas.rememberComposableLambda(-176112498, new QnaComposeLambda(mutableState, 5), composerImpl2);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(-199444651);
                        composerImpl2.endReplaceGroup();
                        actions = null;
                    }
                    UiHelpers.topBar(screenTitle, onBack, null, false, actions, composerImpl2, 0, 12);
                    QaViewModel qaViewModel = qNAActivity.viewModel;
                    // viewModel behaves as a lateinit property: if it is still unset, composition
                    // fails with UninitializedPropertyAccessException naming it.
                    if (qaViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    EvlaTraScreens.qaList(qaViewModel, null, composerImpl2, 0);
                    // Closes the Column node opened above, after the top bar and the list have
                    // been emitted as its children.
                    composerImpl2.endNode();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:
                // This branch ignores its second argument and does no skip check; it delegates
                // straight to SyncComposables.render with the stored flag.
                SyncComposables.render((ContentRef) obj3, z2, (Composer) obj, ComposeStates.updateChangedFlags(1));
                return unit;
            default:
                Function0 onClick = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                // The label lambda receives flag, and the stored Function0 is handed to the button
                // as its first argument.
                if (composerImpl3.shouldExecute(z, intValue3 & 1)) {
                    DividerComposables.textButton(onClick, null, false, null, null, ComposableLambdas.rememberComposableLambda(-2113409132, new TraceLabelText(1, z2), composerImpl3), composerImpl3, 1572864, 62);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * General constructor: i picks the branch, and obj must match the type that branch casts
     * target to.
     */
    public CategoryContent(Object obj, boolean z, int i) {
        this.switching_field = i;
        this.target = obj;
        this.flag = z;
    }
}
