/*
 * Draws one of three Compose contents from a single Function2 whose invoke receives the composer
 * and the caller's flag word. The constructor picks the variant and fills the shared final fields.
 * Variant 0 hands a title, two callbacks, a scroll behavior and a remembered state to
 * UiHelpers.appTopBar. Variant 1 lays out a row with an optional Enigma-driven element and the
 * selected category's name. Any other variant builds a row with a back action, a rounded box
 * holding a text field, and either two actions or an icon. Each branch checks shouldExecute first
 * and otherwise skips to the group end, and every node it opens is closed before it returns Unit.
 */
package app.forum.compose;

import callbacks.IgnoreArgumentCallback;
import androidx.compose.foundation.interaction.FocusInteractionKt;

import app.categorycache.CategoryCache;
import app.profile.MemberMenuItems;
import app.forum.search.AccountTextAction;
import app.forum.search.ComposeTextBoxSelectAction;
import app.forum.search.Enigma;
import app.forum.search.ListSwipeStep3;
import app.forum.search.StateUpdateLambda;
import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.b2_2;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import f0.y1_2;

import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.s8_2;
import app.background2.u_2;
import app.background2.w2_2;

import g2.q0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;

import app.forum.mapping.d0_2;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import n.k;

/**
 * One class serves three contents, chosen by variant. The meaning of the Object fields depends on
 * the constructor that filled them, and invoke casts them to match. Storing a value in the wrong
 * field fails with ClassCastException when invoke runs.
 */
public final class TopicSearchContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only the constructors write this, and they write 0, 1 or 2. invoke matches 0 and 1
     * explicitly, so 2 falls to the default branch.
     */
    public final int variant;
    /**
     * Color used by all three branches. Variant 0 passes it to appTopBar and ComposeBlock, variant
     * 1 colors the title and MenuItemContent, and the default branch colors the icons, the text
     * style and the cursor brush.
     */
    public final long tint;
    /**
     * Holds a MutableState in variants 0 and 1 (the state handed to ComposeBlock, or the selected
     * Category) and the clear callback in variant 2.
     */
    public final Object related;
    /**
     * Holds the title String in variant 0, the options SnapshotStateList in variant 1 and the
     * query String in variant 2.
     */
    public final Object subject;
    /**
     * Holds a Function0 in variants 0 and 2, run as the back action, and a CategoryCache in
     * variant 1.
     */
    public final Object handler;
    /**
     * Holds the action callback in variant 0, the second SnapshotStateList (otherTabs) in variant
     * 1 and the submit callback in variant 2.
     */
    public final Object extra;
    /**
     * Holds the TopAppBarScrollBehavior in variant 0, the tab MutableState in variant 1 and the
     * Function1 that receives query updates in variant 2.
     */
    public final Object holder;

    /**
     * This constructor sets variant 0.
     */
    public TopicSearchContent(final String s, final kotlin.jvm.functions.Function0 function1, final TopAppBarScrollBehavior listItemState, final long b, final MutableState mutableState, final kotlin.jvm.functions.Function0 function2) {
        // TopicListAdSection calls this with its adId as s and onRefresh as function1, so that
        // string becomes the bar title and onRefresh the back action. onClose arrives as function2
        // and ends up in extra.
        this.variant = 0;
        this.subject = s;
        this.handler = function1;
        this.holder = listItemState;
        this.tint = b;
        this.related = mutableState;
        this.extra = function2;
    }

    /**
     * This constructor sets variant 2, which is handled by the default branch. function1 goes into
     * holder and function2 into related.
     */
    public TopicSearchContent(final kotlin.jvm.functions.Function0 f1, final long l, final String s, final kotlin.jvm.functions.Function0 function0, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function0 function2) {
        this.variant = 2;
        this.handler = f1;
        this.tint = l;
        this.subject = s;
        this.extra = function0;
        this.holder = function1;
        this.related = function2;
    }

    /**
     * This constructor sets variant 1.
     */
    public TopicSearchContent(final androidx.compose.runtime.snapshots.SnapshotStateList categories, final CategoryCache categoryItems, final long b, final MutableState mutableState, final androidx.compose.runtime.snapshots.SnapshotStateList categories2, final MutableState mutableState2) {
        // The two lists stay distinct: only categories decides whether the Enigma element is
        // drawn, while both are handed to Enigma, as options and as otherTabs.
        this.variant = 1;
        this.subject = categories;
        this.handler = categoryItems;
        this.tint = b;
        this.related = mutableState;
        this.extra = categories2;
        this.holder = mutableState2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A remembered value equal to this marker means the slot was never filled, so each
        // remember block below creates its object only in that case.
        Object composerEmpty = j1.l_2.a;
        // Every modifier chain in the three branches starts from this base value.
        Modifier modifier = z1.n_2.a;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                String title = (String) this.subject;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.handler;
                TopAppBarScrollBehavior listItemState = (TopAppBarScrollBehavior) this.holder;
                MutableState menuState = (MutableState) this.related;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.extra;
                // o1 carries the caller's flags. The content is drawn unless bit 0 is clear and
                // the two low bits equal 2, in which case T is called.
                int n = (Integer) o1;
                ComposerImpl composer = (ComposerImpl) o;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer);
                    long tintColor = this.tint;
                    // The trailing content is a ComposeBlock holding menuState, the same tint and
                    // onAction. When TopicListAdSection builds this instance, menuState is the
                    // state it remembered, so the bar content reads and writes that same object
                    // across recompositions.
                    UiHelpers.appTopBar(title, onBack, listItemState, primaryColor, tintColor, true,
                            t1.d_2.e(430069182, new ComposeBlock(menuState, tintColor, onAction), composer), composer,
                            1769472);
                } else {
                    // Skipping keeps whatever this group drew last time. The three branches use
                    // the same flag check and the same skip.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                androidx.compose.runtime.snapshots.SnapshotStateList options = (androidx.compose.runtime.snapshots.SnapshotStateList) this.subject;
                CategoryCache categoryItems = (CategoryCache) this.handler;
                MutableState selectedOption = (MutableState) this.related;
                androidx.compose.runtime.snapshots.SnapshotStateList otherTabs = (androidx.compose.runtime.snapshots.SnapshotStateList) this.extra;
                MutableState tabState = (MutableState) this.holder;
                int n = (Integer) o1;
                ComposerImpl composer = (ComposerImpl) o;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerAlignment = z1.b_2.k;
                    Modifier rowState = f2_2.c(modifier, 1.0F);
                    MeasurePolicy rowScope = y1_2.a(f0.h_2.a, centerAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = z1.a_2.c(composer, rowState);
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    // This row node stays open until the single endNode at the end of the branch,
                    // so the optional element and the title are both placed inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node receives the measure policy, the locals, the key hash and the
                    // modifier through the same y2.g_2 handlers, in the same order, as every other
                    // node in this class.
                    j1.s_2.A(composer, rowScope, y2.g_2.f);
                    j1.s_2.A(composer, localMap, y2.g_2.e);
                    j1.s_2.A(composer, hashCode, y2.g_2.g);
                    j1.s_2.w(composer, y2.g_2.h);
                    j1.s_2.A(composer, composedModifier, y2.g_2.d);
                    // The SnapshotStateList is read during composition, so adding the first option
                    // or removing the last one recomposes this row and switches between the two
                    // groups.
                    boolean empty = options.isEmpty();
                    long iconTint = this.tint;
                    // With no options, no menu button is shown. Each branch opens its own group
                    // key, and the p(false) below closes it.
                    if (!empty) {
                        composer.startReplaceGroup(468117205);
                        boolean changed = composer.changedInstance(categoryItems);
                        Object onClick = composer.rememberedValue();
                        // The Enigma action is rebuilt only when h reports categoryItems. options,
                        // selectedOption, otherTabs and tabState are captured as the objects held
                        // by this instance.
                        if (changed || onClick == composerEmpty) {
                            onClick = new Enigma(options, selectedOption, otherTabs, categoryItems, tabState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The remembered Enigma instance is passed as the click argument, and the
                        // inner content is a MenuItemContent built from iconTint and 6.
                        u_2.h((kotlin.jvm.functions.Function0) onClick, null, false, null, null,
                                t1.d_2.e(377690726, new MenuItemContent(iconTint, 6), composer), composer, 1572864, 62);
                    } else {
                        composer.startReplaceGroup(463595235);
                    }
                    composer.endReplaceGroup();
                    // Reading selectedOption here ties the row to that state, so picking another
                    // Category recomposes it. Example: a Category named News shows News, while a
                    // null selection or a Category with a null name shows the string resource.
                    Category value = (Category) selectedOption.getValue();
                    String stringResource;
                    // The selected category's name is used when both the selection and its name
                    // are non-null. Otherwise the search_filter_categories string is shown.
                    if (value != null) {
                        stringResource = value.getName();
                    } else {
                        stringResource = null;
                    }
                    if (stringResource == null) {
                        // The fallback read gets its own group key. The else branch opens and
                        // closes an empty group under another key, so both paths leave one group
                        // in the slot table.
                        stringResource = k.l(composer, -2063088720, R.string.search_filter_categories, composer, false);
                    } else {
                        composer.startReplaceGroup(-2063089433);
                        composer.endReplaceGroup();
                    }
                    androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    // The title uses a fixed size of 18 and bold weight rather than a size derived
                    // from other values.
                    long fontSize = com.bumptech.glide.d_2.r(18);
                    if (!(1.0F > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title takes weight 1.0 with fill set, so it uses all the row width left
                    // after the optional menu button.
                    s8_2.b(stringResource, new LayoutWeightElement(1.0F, true), iconTint, fontSize, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1597440, 0, 262056);
                    // Closes the row node opened at the start of this branch. Without it the
                    // parent's node structure is left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The variant 2 constructor stored f1 in handler, function0 in extra, function1 in
                // holder and function2 in related, so these casts yield back, submit, query update
                // and clear.
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) this.handler;
                String query = (String) this.subject;
                kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) this.extra;
                kotlin.jvm.functions.Function1 onQueryUpdate = (kotlin.jvm.functions.Function1) this.holder;
                kotlin.jvm.functions.Function0 onClearClick = (kotlin.jvm.functions.Function0) this.related;
                int n = (Integer) o1;
                ComposerImpl composer = (ComposerImpl) o;
                // Layout nesting is outer row, then the rounded box, then the inner row. Each
                // level opens with e0 and closes with p(true).
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    androidx.compose.ui.Alignment.Vertical colTop = z1.b_2.k;
                    Modifier isPillActive = f2_2.c;
                    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal = f0.h_2.a;
                    MeasurePolicy barScope = y1_2.a(horizontal, colTop, composer, 48);
                    int descHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap flowCollector = composer.getCurrentCompositionLocalMap();
                    Modifier parentState = z1.a_2.c(composer, isPillActive);
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 applyPolicy = y2.g_2.f;
                    j1.s_2.A(composer, barScope, applyPolicy);
                    kotlin.jvm.functions.Function2 applyLocals = y2.g_2.e;
                    j1.s_2.A(composer, flowCollector, applyLocals);
                    Integer n3 = descHashCode;
                    kotlin.jvm.functions.Function2 applyHash = y2.g_2.g;
                    j1.s_2.A(composer, n3, applyHash);
                    kotlin.jvm.functions.Function1 hashUpdater = y2.g_2.h;
                    j1.s_2.w(composer, hashUpdater);
                    kotlin.jvm.functions.Function2 applyModifier = y2.g_2.d;
                    j1.s_2.A(composer, parentState, applyModifier);
                    long iconTint = this.tint;
                    // The back action is the first child of the outer row, with MemberMenuItems
                    // built from iconTint and 16 as its content.
                    u_2.h(onBackClick, null, false, null, null,
                            t1.d_2.e(-432890709, new MemberMenuItems(iconTint, 16), composer), composer, 1572864, 62);
                    Modifier uiModifier = f2_2.d(b2_2.a(modifier, 1.0F), 36);
                    long copy = g2.u_2.b(0.1F, iconTint);
                    float spacing = 8;
                    // spacing 8 is both the corner size of the box background and the width of the
                    // trailing spacer after the box.
                    Modifier composeTextBoxSelectAction = f0.c_2.B(z.o_2.e(uiModifier, copy, n0.e_2.a(spacing)), 12, 0.0F, 2);
                    MeasurePolicy boxPolicy = f0.p_2.d(z1.b_2.d, false);
                    int v5 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap c5 = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = z1.a_2.c(composer, composeTextBoxSelectAction);
                    // The box node opened here stays open across the remembered state, the effects
                    // and the inner row, and is closed only after the inner row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, boxPolicy, applyPolicy);
                    j1.s_2.A(composer, c5, applyLocals);
                    v6.a_2.m(v5, composer, applyHash, composer, hashUpdater);
                    j1.s_2.A(composer, boxModifier, applyModifier);
                    // Field value starts with the query and the cursor at its end
                    Object o2 = composer.rememberedValue();
                    // Built only once. Later changes to query do not rebuild this value; they
                    // reach it through the effect below, which is passed query and rebuilt when f
                    // reports query.
                    if (o2 == composerEmpty) {
                        // Example: for the query cat the length is 3, so both selection ends are 3
                        // and the cursor starts after the last character.
                        int n6 = query.length();
                        long selection = d0_2.b(n6, n6);
                        o2 = j1.s_2.t(composefactories.ComposeFactories.textFieldValue(4, selection, query));
                        composer.updateRememberedValue(o2);
                    }
                    MutableState overlayState = (MutableState) o2;
                    boolean queryChanged = composer.changed(query);
                    Object o4 = composer.rememberedValue();
                    // ListSwipeStep3 captures query and overlayState. Rebuilding it on a query
                    // change and using query as the effect key lets the effect run again with the
                    // new text.
                    if (queryChanged || o4 == composerEmpty) {
                        o4 = new ListSwipeStep3(query, overlayState, null, 2);
                        composer.updateRememberedValue(o4);
                    }
                    j1.s_2.e(composer, query, (kotlin.jvm.functions.Function2) o4);
                    Object o5 = composer.rememberedValue();
                    // The same itemStore instance is shared by collectIsFocusedAsState, the d0.f_2 effect and the
                    // text field, so it is created once and never replaced.
                    if (o5 == composerEmpty) {
                        o5 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(o5);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource itemStore = (androidx.compose.foundation.interaction.MutableInteractionSource) o5;
                    // The value here is the focus state collected from itemStore: true while the
                    // text field that receives itemStore is focused.
                    androidx.compose.runtime.State keyboardVisible = FocusInteractionKt.collectIsFocusedAsState(itemStore, composer, 6);
                    Object o6 = composer.rememberedValue();
                    if (o6 == composerEmpty) {
                        // This effect is keyed on itemStore, which never changes, so it starts
                        // once and recomposition does not restart it.
                        o6 = new d0.f_2(itemStore, overlayState, null, 3);
                        composer.updateRememberedValue(o6);
                    }
                    j1.s_2.e(composer, itemStore, (kotlin.jvm.functions.Function2) o6);
                    Boolean visible = (Boolean) keyboardVisible.getValue();
                    boolean visibleChanged = composer.changed(keyboardVisible);
                    Object o7 = composer.rememberedValue();
                    // StateUpdateLambda is rebuilt when f reports keyboardVisible, and the effect
                    // is given the current visible value.
                    if (visibleChanged || o7 == composerEmpty) {
                        o7 = new StateUpdateLambda(keyboardVisible, overlayState, null, 1);
                        composer.updateRememberedValue(o7);
                    }
                    // Using the Boolean as the effect key restarts the effect each time focus is
                    // gained or lost.
                    j1.s_2.e(composer, visible, (kotlin.jvm.functions.Function2) o7);
                    // The inner row reuses the outer row's arrangement and alignment, and its
                    // modifier is only the base value.
                    MeasurePolicy columnScope3 = y1_2.a(horizontal, colTop, composer, 48);
                    int index4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = z1.a_2.c(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, columnScope3, applyPolicy);
                    j1.s_2.A(composer, localMap2, applyLocals);
                    v6.a_2.m(index4, composer, applyHash, composer, hashUpdater);
                    j1.s_2.A(composer, rowModifier, applyModifier);
                    // The field shows the value held in overlayState. Edits reach it through the
                    // remembered ComposeTextBoxSelectAction, which also receives onQueryUpdate.
                    TextFieldValue value2 = (TextFieldValue) overlayState.getValue();
                    Modifier value3 = b2_2.a(modifier, 1.0F);
                    TextStyle textStyle = composefactories.ComposeFactories.textStyle(iconTint, com.bumptech.glide.d_2.r(14), null, 0L, 0, 0L, 16777212);
                    q0_2 cursorBrush = new q0_2(iconTint);
                    KeyboardOptions textFieldLabelLambda = composefactories.ComposeFactories.keyboardOptions(0, 3, 119);
                    boolean submitChanged = composer.changed(onSubmit);
                    Object lambda = composer.rememberedValue();
                    // The keyboard action is rebuilt when onSubmit changes, so submitting from the
                    // keyboard and from the button call the same callback.
                    if (submitChanged || lambda == composerEmpty) {
                        lambda = new IgnoreArgumentCallback(10, onSubmit);
                        composer.updateRememberedValue(lambda);
                    }
                    kotlin.jvm.functions.Function1 onKeyboardAction = (kotlin.jvm.functions.Function1) lambda;
                    androidx.compose.foundation.text.KeyboardActions textFieldLabelLambda2 = composefactories.ComposeFactories.keyboardActions(onKeyboardAction, 47);
                    // The update action captures query and onQueryUpdate, so it is rebuilt when
                    // either changes and never works with an old query.
                    boolean b4 = composer.changed(query) | composer.changed(onQueryUpdate);
                    Object o8 = composer.rememberedValue();
                    if (b4 || o8 == composerEmpty) {
                        o8 = new ComposeTextBoxSelectAction(query, onQueryUpdate, overlayState, 2);
                        composer.updateRememberedValue(o8);
                    }
                    // Passing itemStore here links the field's focus to keyboardVisible. The extra
                    // content is an AccountTextAction built from 3, iconTint and query.
                    o0.f_2.b(value2, (kotlin.jvm.functions.Function1) o8, value3, false, textStyle, textFieldLabelLambda, textFieldLabelLambda2,
                            true, 0, 0, null, null, itemStore, cursorBrush,
                            t1.d_2.e(1686509250, new AccountTextAction(3, iconTint, query), composer), composer,
                            102236160, 199680, 7704);
                    // A non-empty query shows two 28-unit buttons, clear and submit. An empty
                    // query shows only an 18-unit icon drawn with factor 0.5 of iconTint. Each
                    // branch has its own group key.
                    if (query.length() > 0) {
                        composer.startReplaceGroup(70768887);
                        float buttonSize = 28;
                        // Both elements get the same 28 size and the base modifier, and
                        // onClearClick is placed before onSubmit in the row.
                        u_2.h(onClearClick, f2_2.k(modifier, buttonSize), false, null, null,
                                t1.d_2.e(-200373434, new MemberMenuItems(iconTint, 14), composer), composer, 1572912, 60);
                        u_2.h(onSubmit, f2_2.k(modifier, buttonSize), false, null, null,
                                t1.d_2.e(-930603281, new MemberMenuItems(iconTint, 15), composer), composer, 1572912, 60);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(71835597);
                        androidx.compose.ui.graphics.vector.ImageVector icon = sf.b_2.D();
                        long colorFilter2 = g2.u_2.b(0.5F, iconTint);
                        w2_2.b(icon, null, f2_2.k(modifier, 18), colorFilter2, composer, 432, 0);
                        composer.endReplaceGroup();
                    }
                    // The first two p(true) close the inner row and then the box. The spacer is
                    // added to the outer row, and the last p(true) closes that row.
                    composer.endNode();
                    composer.endNode();
                    f0.c_2.h(composer, f2_2.o(modifier, spacing));
                    composer.endNode();
                } else {
                    // Skipping here also skips every remember block and effect above, so their
                    // stored values stay in the slot table unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
