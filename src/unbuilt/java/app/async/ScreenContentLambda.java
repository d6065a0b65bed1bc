/*
 * Packs many Compose screen pieces into one Function2, so a caller can pass a single object that
 * holds three captured values and a kind code. invoke switches on kind and casts payload, first
 * and second to the types that branch needs. Most branches then forward them, with the composer,
 * to one composable function. The captured values are set in the constructor and read on every
 * call. Kinds 6, 7, 14 and 17 build their UI inline and use the skip bits in the changed argument;
 * kind 2 is a scroll-consumption step rather than UI; and any kind without its own case falls
 * through to the commodity card.
 */
package app.async;

import app.action.ActionSwitch;
import com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsViewModel;
import com.valnolio.android.forum.activities.bonus_topics.compose.BonusTopicsScreenKt;
import app.home2.ContentState;
import com.valnolio.android.forum.activities.search.compose.SearchScreenKt;
import app.forum.compose.StateValueSetter;
import app.forum.compose2.ReportScreen;
import com.valnolio.android.forum.activities.topiclist.viewmodel.HotTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.ListingViewModel;
import com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreenKt;
import app.imagehistory.ImageHistoryScreens;
import app.forum.lambdas.ComposeHelpersKt;
import app.market.cart.MarketScreens;
import app.market.commodity.CommodityCardKt;
import app.market.cart.MarketScreens;
import app.market.orders.MarketReviewLambda;
import app.market.orders.MarketReviewScreensKt;
import actions.HomeScreenComposablesKt;
import app.screen.ScreenComposablesKt;
import app.composables.ads.UiHelpers;

import app.gesture.c3_2;
import app.gesture.e3_2;
import app.gesture.StateSetter;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.UploadedImageHistory;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import androidx.compose.material3.TextFieldColors;
import app.background2.i8_2;
import app.background2.n8_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.u_2;

import market.menu.MenuButton;
import homemenu.MenuViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import j1.l_2;
import j1.s_2;

import java.util.List;

import reportstate.ReportViewModel;
import reportstate.SuccessState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import search.SearchUrlViewModel;
import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;

import z.o_2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.Modifier;
import z1.n_2;

// Shared holder for several composable lambdas; kind selects which body invoke runs.
public final class ScreenContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * including negatives, reaches the default commodity-card branch.
     */
    public final int kind;
    /**
     * The three captured values have no fixed meaning of their own. Each branch casts them
     * differently, and some branches pass second before first, so check the target call before
     * changing a constructor's argument order.
     */
    public final Object first;
    public final Object payload;
    public final Object second;

    /**
     * General constructor taking payload, first and second in field order, with kind last.
     */
    public ScreenContentLambda(Object payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the general constructor, but second comes before first and first must be a
     * Function0. The int before kind is never read.
     */
    public ScreenContentLambda(Object payload, Object second, Function0 first, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.second = second;
        this.first = first;
    }

    /**
     * Variant with kind near the front. The leading int is ignored, and the remaining three
     * arguments map directly onto payload, first and second.
     */
    public ScreenContentLambda(int unused, int kind, Object payload, Object first, Object second) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds kind 20. That branch forwards first, second and payload in that order to the
     * more-options dialog content, so payload here is the third callback. The trailing int is
     * never stored.
     */
    public ScreenContentLambda(Function0 first, Function0 second, Function0 payload, int unused) {
        this.kind = 20;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    /**
     * Always builds kind 14. That branch treats first as the row action, payload as the scroll
     * behaviour and second as the state holding the title text.
     */
    public ScreenContentLambda(Function0 firstFn, TopAppBarScrollBehavior payloadState, MutableState secondState) {
        this.kind = 14;
        this.first = firstFn;
        this.payload = payloadState;
        this.second = secondState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The remembered-value branches treat a rememberedValue() equal to this object as meaning
        // nothing has been cached yet in that slot.
        Object emptyMarker = l_2.a;
        // Always false. It only serves as the else-value of the ternaries in kinds 14 and 17, so
        // there changedFlag simply equals the flag test.
        boolean unchanged = false;
        Unit unit = Unit.INSTANCE;
        // Each branch casts these locals to its own types. A constructor argument of the wrong
        // type for its kind therefore fails with ClassCastException only when invoke runs, not
        // when the object is built.
        Object secondVal = second;
        Object firstVal = first;
        Object payloadVal = payload;
        switch (kind) {
            case 0:
                // Like most simple branches, this one ignores the changed argument and passes
                // s_2.C(1) as the flag argument of the target composable.
                com.valnolio.android.forum.activities.note.compose.NotesScreenKtKt.NoteItem((Note) payloadVal, (Function0) firstVal, (Function0) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 1:
                MarketScreens.renderCommodityRow((MarketCommodity) payloadVal, (ActionSwitch) firstVal,
                        (Modifier) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 2: {
                // consumed is a running total that lives in the captured FloatRef, so it carries
                // over between calls. Each call hands on only the part of target not yet consumed.
                // For example, with consumed at 10 and a target of 25, 15 goes into the chain.
                // Whatever amount comes back through d is then added, so a later call with target
                // 40 starts from the new total.
                FloatRef consumed = (FloatRef) payloadVal;
                e3_2 scrollLogic = (e3_2) firstVal;
                c3_2 scrollScope = (c3_2) secondVal;
                // For this kind the composer slot holds a boxed Float, and changed is not used.
                float target = (Float) composer;
                long offset = scrollLogic.h(scrollLogic.d(target - consumed.element));
                e3_2 scopeLogic = scrollScope.a;
                // The offset is passed through the scope's own logic object (scrollScope.a, with
                // its field k) rather than scrollLogic. The result is converted back with
                // scrollLogic before it is added to the running total.
                float delta = scrollLogic.d(scrollLogic.g(scopeLogic.c(scopeLogic.k, offset, 1)));
                consumed.element += delta;
                return unit;
            }
            case 3:
                ReportScreen.ReportContent((ReportViewModel) payloadVal, (Function0) firstVal, (Function0) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 4:
                ReportScreen.ReportFormBody((SuccessState) payloadVal, (Function1) firstVal, (Function1) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 5:
                // Argument order here is payload, then second, then first. The two strings come
                // from payload and second, and the callback from first.
                MarketReviewScreensKt.SectionItem((String) payloadVal, (String) secondVal, (Function0) firstVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 6: {
                Function2 content = (Function2) payloadVal;
                MutableState firstState = (MutableState) firstVal;
                MutableState secondState = (MutableState) secondVal;
                // Bits 0 and 1 of changed decide whether the body must run. A value of 2 in those
                // bits (for example flags 2 or 6) gives changedFlag false; 0, 1 or 3 give true.
                // Bit 0 is passed alongside it.
                int flags = (Integer) changed;
                boolean changedFlag = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, flags & 1)) {
                    // The click lambda is rebuilt only when content changes or nothing was
                    // remembered yet. The two MutableState holders are not keys, so a new state
                    // object alone keeps the old lambda.
                    boolean contentChanged = composerImpl.changed(content);
                    Object onClick = composerImpl.rememberedValue();
                    if (contentChanged || onClick == emptyMarker) {
                        onClick = new MarketReviewLambda(content, firstState, secondState, 0);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The remembered click handler and a fixed header lambda go to u_2.q. The
                    // remaining arguments are left at null or false defaults.
                    u_2.q((Function0) onClick, null, false, null, null, null, MarketReviewScreensKt.ReviewHeaderLambda,
                            composerImpl, 805306368, 510);
                } else {
                    // When shouldExecute refuses, the whole group is skipped, and nothing inside
                    // it (including the remembered lambda) is touched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                MutableState ratingState = (MutableState) payloadVal;
                MutableState contentState = (MutableState) firstVal;
                List quickReplies = (List) secondVal;
                int flags = (Integer) changed;
                boolean changedFlag = (flags & 3) != 2;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, skipBit)) {
                    // Builds a vertically scrollable column by hand. The node is started, then
                    // created on first insertion or reused afterwards, and then its measure
                    // policy, composition locals, key hash and materialized modifier are applied
                    // in that order. The endNode at the end of this branch closes the column.
                    ScrollState scrollState = o_2.p(composerImpl);
                    Modifier modifierCompanion = n_2.a;
                    Modifier columnModifier = o_2.q(modifierCompanion, scrollState, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(f0.h_2.g(14), z1.b_2.m, composerImpl, 6);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = z1.a_2.c(composerImpl, columnModifier);
                    Function0 nodeFactory = y2.g_2.b;
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is created from the factory. On
                    // recomposition the existing node is reused, so the setters below update it in
                    // place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = y2.g_2.f;
                    s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = y2.g_2.e;
                    s_2.A(composerImpl, columnLocals, setLocals);
                    Integer columnHashKey = columnHash;
                    Function2 setHash = y2.g_2.g;
                    s_2.A(composerImpl, columnHashKey, setHash);
                    Function1 nodeBlock = y2.g_2.h;
                    s_2.w(composerImpl, nodeBlock);
                    Function2 setModifier = y2.g_2.d;
                    s_2.A(composerImpl, columnMaterialized, setModifier);
                    MarketReviewScreensKt.PlainTitle(e10.d_2.P(R.string.market_review_section_rating, composerImpl),
                            composerImpl, 0);
                    // A full-width row of three rating options, spaced 8 apart. It is started the
                    // same way as the column, and the first endNode below closes it before the
                    // column's remaining children.
                    Modifier rowModifier = f2_2.c(modifierCompanion, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y1_2.a(f0.h_2.g(8), z1.b_2.j, composerImpl, 6);
                    int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
                    s_2.A(composerImpl, rowLocals, setLocals);
                    // Does the key-hash and node-block steps that the column did with two separate
                    // calls, using the same hash setter and block.
                    v6.a_2.m(rowHash, composerImpl, setHash, composerImpl, nodeBlock);
                    s_2.A(composerImpl, rowMaterialized, setModifier);
                    String positiveLabel = e10.d_2.P(R.string.market_review_positive, composerImpl);
                    // Each option is marked selected by comparing the rating state's current
                    // string with its own literal. A rating that matches none of the three, such
                    // as an empty string, leaves all options unselected.
                    boolean positiveSelected = Intrinsics.areEqual((String) ratingState.getValue(), "positive");
                    long positiveColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                    // Each option's click handler is created once, with only the empty check,
                    // since ratingState is not a key. Kinds 7, 8 and 9 tell the three setters
                    // apart, and all of them hold the same ratingState.
                    Object onPositive = composerImpl.rememberedValue();
                    if (onPositive == emptyMarker) {
                        onPositive = new StateValueSetter(ratingState, 7);
                        composerImpl.updateRememberedValue(onPositive);
                    }
                    MarketReviewScreensKt.SelectableOption(positiveLabel, positiveSelected, positiveColor,
                            (Function0) onPositive, composerImpl, 3072);
                    String neutralLabel = e10.d_2.P(R.string.market_review_neutral, composerImpl);
                    boolean neutralSelected = Intrinsics.areEqual((String) ratingState.getValue(), "neutral");
                    long neutralColor = com.bumptech.glide.g_2.j(R.color.market_orange_color, composerImpl);
                    Object onNeutral = composerImpl.rememberedValue();
                    if (onNeutral == emptyMarker) {
                        onNeutral = new StateValueSetter(ratingState, 8);
                        composerImpl.updateRememberedValue(onNeutral);
                    }
                    MarketReviewScreensKt.SelectableOption(neutralLabel, neutralSelected, neutralColor,
                            (Function0) onNeutral, composerImpl, 3072);
                    String negativeLabel = e10.d_2.P(R.string.market_review_negative, composerImpl);
                    boolean negativeSelected = Intrinsics.areEqual((String) ratingState.getValue(), "negative");
                    long negativeColor = com.bumptech.glide.g_2.j(R.color.color_red2, composerImpl);
                    Object onNegative = composerImpl.rememberedValue();
                    if (onNegative == emptyMarker) {
                        onNegative = new StateValueSetter(ratingState, 9);
                        composerImpl.updateRememberedValue(onNegative);
                    }
                    MarketReviewScreensKt.SelectableOption(negativeLabel, negativeSelected, negativeColor,
                            (Function0) onNegative, composerImpl, 3072);
                    // Closes the rating row. Removing or moving it would nest the titles and text
                    // field inside the row instead of the column.
                    composerImpl.endNode();
                    MarketReviewScreensKt.PlainTitle(e10.d_2.P(R.string.market_review_section_content, composerImpl),
                            composerImpl, 0);
                    // The text field shows contentState's current string. Its change handler, a
                    // StateSetter of kind 4 over the same state, is remembered once so that typing
                    // does not allocate a new handler.
                    String contentText = (String) contentState.getValue();
                    Modifier fieldModifier = f2_2.d(f2_2.c(modifierCompanion, 1.0F), 120);
                    androidx.compose.foundation.shape.RoundedCornerShape fieldShape = n0.e_2.a(12);
                    i8_2 fieldDefaults = i8_2.a;
                    // The same colorOnBackground attribute is resolved twice and passed into two
                    // separate colour slots of the field colours. Both title colour slots likewise
                    // use titleTextColor, and both green slots use new_green_color.
                    long backgroundColor = UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl);
                    long backgroundColor2 = UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl);
                    TextFieldColors fieldColors = i8_2.c(UiHelpers.attrColor(R.attr.titleTextColor, composerImpl),
                            UiHelpers.attrColor(R.attr.titleTextColor, composerImpl),
                            0L, backgroundColor, backgroundColor2, 0L,
                            com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                            com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                            UiHelpers.attrColor(R.attr.subtitleTextColor, composerImpl),
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477196);
                    Object onContentChange = composerImpl.rememberedValue();
                    if (onContentChange == emptyMarker) {
                        onContentChange = new StateSetter(contentState, 4);
                        composerImpl.updateRememberedValue(onContentChange);
                    }
                    // Passes the remembered handler, the full-width modifier with a 120 size
                    // argument, the 12-radius rounded shape and the colours. The trailing integers
                    // are packed flag arguments for n8_2.a.
                    n8_2.a(contentText, (Function1) onContentChange, fieldModifier, false, null,
                            MarketReviewScreensKt.ReviewDividerLambda, null, null, null, null, false, 4, 0, fieldShape,
                            fieldColors, composerImpl, 12583344, 113246208, 1703800);
                    MarketReviewScreensKt.PlainTitle(e10.d_2.P(R.string.market_review_section_quick, composerImpl),
                            composerImpl, 0);
                    // One spacing value of 6 is used for both arrangement arguments of the
                    // quick-reply layout, so horizontal and vertical gaps match.
                    float spacing = 6;
                    // The quick-reply content is a composable lambda that captures both
                    // quickReplies and contentState. Its int key is fixed, so the same slot is
                    // reused across recompositions.
                    f0.c_2.c(null, f0.h_2.g(spacing), f0.h_2.g(spacing), null, 0, 0,
                            t1.d_2.e(482432877, new a0.i_2(4, quickReplies, contentState), composerImpl),
                            composerImpl, 1573296, 57);
                    // Closes the scrollable column opened at the start of this branch, balancing
                    // its startReusableNode.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                BonusTopicsScreenKt.BonusTopicsPage((BonusTopicsViewModel) payloadVal, (String) firstVal, (Function1) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 9:
                // Argument order here is payload, second, first: the Function1 comes from second
                // and the Function0 from first.
                BonusTopicsScreenKt.BonusTopicsScreen((BonusTopicsViewModel) payloadVal, (Function1) secondVal, (Function0) firstVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 10:
                HomeScreenComposablesKt.showAdBanner((MenuViewModel) payloadVal, (AdTools) firstVal, (Modifier) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 11:
                HomeScreenComposablesKt.showSectionWithList((String) payloadVal, (List) firstVal, (Function1) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 12:
                HomeScreenComposablesKt.showTopicListWithDividers((List) payloadVal, (Function0) firstVal, (Function1) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 13:
                // payload must be a homemenu.Button, and the Function0 and Modifier come from
                // first and second respectively.
                HomeScreenComposablesKt.showCategoryTitle((homemenu.Button) payloadVal, (Function0) firstVal, (Modifier) secondVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 14: {
                Function0 onAction = (Function0) firstVal;
                // Despite its local name, this is the TopAppBarScrollBehavior given to the kind-14
                // constructor. It is forwarded unchanged to ToggleRow.
                TopAppBarScrollBehavior sheetState = (TopAppBarScrollBehavior) payloadVal;
                State titleState = (State) secondVal;
                int flags = (Integer) changed;
                boolean changedFlag = (flags & 3) != 2 ? true : unchanged;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, skipBit)) {
                    // The title is read from the State on every run of this branch, so a new title
                    // value shows up on the next recomposition that gets past shouldExecute.
                    UiHelpers.ToggleRow((String) titleState.getValue(), onAction, sheetState, false, null,
                            composerImpl, 3072, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15:
                HotTopicsScreenKt.HotTopicsContent((List) payloadVal, (HotTopicsViewModel) firstVal,
                        (AdTools) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 16:
                // Unlike the other simple branches, ListingScreen receives an extra trailing 0
                // after the flag argument, and its AdTools comes from second with the callback
                // from first.
                com.valnolio.android.forum.activities.topiclist.compose.ListingScreenKt.ListingScreen((ListingViewModel) payloadVal, (AdTools) secondVal,
                        (Function0) firstVal, (Composer) composer, s_2.C(1), 0);
                return unit;
            case 17: {
                Function1 onSelect = (Function1) payloadVal;
                UploadedImageHistory history = (UploadedImageHistory) firstVal;
                MutableState dialogState = (MutableState) secondVal;
                int flags = (Integer) changed;
                boolean changedFlag = (flags & 3) != 2 ? true : unchanged;
                int skipBit = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedFlag, skipBit)) {
                    // The cached click handler is rebuilt when onSelect changes or a different
                    // history instance is captured. dialogState is not a key, so replacing only
                    // that state keeps the old handler.
                    boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changedInstance(history);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == emptyMarker) {
                        // The handler captures the selection callback, the history item and the
                        // dialog state. Its final int argument, 2, picks which body b0.h_2 runs.
                        onClick = new b0.h_2(onSelect, history, dialogState, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    u_2.q((Function0) onClick, null, false, null, null, null, ImageHistoryScreens.lambdaSubtitle,
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                ImageHistoryScreens.UploadedImageItem((UploadedImageHistory) payloadVal, (Function0) firstVal,
                        (Function0) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 19:
                com.valnolio.android.forum.activities.search.compose.GoogleScreenKt.GoogleScreen((SearchUrlViewModel) payloadVal, (Function0) firstVal,
                        (Function0) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 20:
                com.valnolio.android.forum.activities.search.compose.MoreDialogContentKt.MoreDialogContent((Function0) firstVal, (Function0) secondVal, (Function0) payloadVal,
                        (Composer) composer, s_2.C(1));
                return unit;
            case 21:
                SearchScreenKt.SearchTopicItem((SearchTopicsItem) payloadVal, (Function1) firstVal,
                        (Function1) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 22:
                // Here second must be a Function2, not a Function1, because the sort dialog takes
                // a two-argument callback.
                com.valnolio.android.forum.activities.search.compose.SortDialogContentKt.SortDialogContent((SearchViewModel) payloadVal, (Function0) firstVal,
                        (Function2) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 23:
                // The LifecycleOwner comes from payload. The Function1 from second precedes the
                // Function0 from first in the call.
                ComposeHelpersKt.ObserveLifecycleEffect((androidx.lifecycle.LifecycleOwner) payloadVal, (Function1) secondVal,
                        (Function0) firstVal, (Composer) composer, s_2.C(1));
                return unit;
            case 24:
                // CategoryGrid takes its arguments in a different order from the other targets:
                // the flag value and composer come first, and the Modifier from first comes last.
                UiHelpers.CategoryGrid(s_2.C(1), (Composer) composer, (List) payloadVal, (Function1) secondVal,
                        (Modifier) firstVal);
                return unit;
            case 25:
                // This is the one simple branch that passes s_2.C(49) instead of s_2.C(1) as its
                // flag argument.
                UiHelpers.FeatureCard((SpecialFeature) payloadVal, (Modifier) secondVal, (Function0) firstVal,
                        (Composer) composer, s_2.C(49));
                return unit;
            case 26:
                MarketScreens.listingCard((IxriNia) payloadVal, (Function0) firstVal,
                        (Function0) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            case 27:
                // Both content-state branches use payload as the ContentState. Kind 27 pairs it
                // with a Function1 from second and a Function0 from first; kind 28 with a String
                // from first and a Function1 from second.
                ScreenComposablesKt.StateContent((ContentState) payloadVal, (Function1) secondVal,
                        (Function0) firstVal, (Composer) composer, s_2.C(1));
                return unit;
            case 28:
                ScreenComposablesKt.StateTextContent((ContentState) payloadVal, (String) firstVal,
                        (Function1) secondVal, (Composer) composer, s_2.C(1));
                return unit;
            default:
                // Catch-all branch: any kind without its own case ends here. A constructor built
                // with a mistyped kind therefore fails only if its values cannot be cast to
                // MarketCommodity, Function0 and Modifier.
                CommodityCardKt.CommodityCard((MarketCommodity) payloadVal, (Function0) firstVal,
                        (Modifier) secondVal, (Composer) composer, s_2.C(1));
                return unit;
        }
    }
}
