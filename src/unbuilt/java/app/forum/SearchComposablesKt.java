/*
 * Builds the forum's search screens in Jetpack Compose: a category picker, a URL search screen
 * with a web view under a sliding toolbar, a search results page with its toolbar row and topic
 * items, a sort screen, a menu screen, and two small clickable label rows. Every composable
 * follows the same restart-group cycle: it opens a group, folds per-argument change bits into a
 * dirty mask, and either emits its UI or skips to the group end. It then registers a lambda that
 * re-invokes it with the same arguments. State objects are created once through
 * rememberedValue/updateRememberedValue and handed to several child lambdas, so a title bar,
 * header and body can read and write the same lists and flags. Layout nodes are emitted by hand:
 * start a reusable node, create it or reuse it, apply the measure policy, local map, key hash and
 * modifier, then close it with endNode in reverse order of opening.
 */
package app.forum;

import android.content.Context;
import android.text.TextUtils;

import animation.AnimateAsState;
import app.async.ScreenContentLambda;
import app.async.WrappedAction;
import app.categorycache.CategoryCache;
import com.google.android.recaptcha.internal.s5_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.tools.AppConfig;
import app.sort2.SearchFilter;
import app.forum.compose.MenuItemContent;
import app.forum.compose.TopicSearchContent;
import foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import graphics.GraphicsShapes;
import handlers.SearchSubmitAction;
import helpers.ComposeHelpers;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.BaselineAlignElement;
import layout.BoxPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ColumnPolicies;
import layout.ComposeUtils;
import layout.Paddings;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowPolicies;
import layout.RowWeights;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.LazyListStates;
import material.RadioButtonComposable;
import material.RenderHelpersKt;
import app.background2.ScaffoldLayout;
import androidx.compose.material3.TopAppBarScrollBehavior;
import material.ScrollBehaviors;
import material.SurfaceComposable;
import app.background2.TextComposable;
import androidx.compose.ui.layout.AlignmentLine;
import measure.AlignmentLines;
import androidx.compose.ui.layout.MeasurePolicy;
import nestedscroll.NestedScroll;
import node.NodeSetters;
import node.UiNode;
import platform.AndroidLocals;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import platform.UiLocals;
import resources.StringResources;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import runtimeinternal.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import search.SearchUrlViewModel;
import search.SearchViewModel;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;
import shared.SearchScreenContentFn;
import shared.SharedSlot;
import slots.SlotTitle;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import strings.Strings;
import strings.TextUpdater;
import app.forum.compose2.ThemedSectionLambda;
import app.composables.ads.UiHelpers;
import androidx.compose.ui.Alignment;
import uicore.Alignments;
import uicore.ModifierMaterializer;
import uicore.ModifierRoot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import viewinterop.AndroidViews;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static members. Each composable takes a Composer and an int of caller change bits as
 * its last two arguments. The pattern on restart is that endRestartGroup returns a scope only when
 * the group needs one, and the lambda given to updateScope calls the same function again with the
 * captured arguments and the original changed bits.
 */
public abstract class SearchComposablesKt {
    /**
     * Static title slot that categoryPicker passes to RenderHelpersKt.render; being one shared
     * instance, it never reads as a changed argument across recompositions.
     */
    public static final ComposableLambda categoryTopBar;
    /**
     * Static title slot passed by menuScreen to RenderHelpersKt.render, kept as one instance for
     * the same reason as categoryTopBar.
     */
    public static final ComposableLambda topBarLambda;
    public static final ComposableLambda slotContent;
    public static final ComposableLambda slotContentAlt;

    static {
        // Each lambda gets a fixed integer group key and is built once when the class is loaded.
        // Call sites that pass these fields therefore hand the same object to every composition.
        SlotTitle categoryTitle = new SlotTitle(16);
        categoryTopBar = new androidx.compose.runtime.internal.ComposableLambdaImpl(1179404775, false, categoryTitle);
        SlotTitle menuTitle = new SlotTitle(17);
        topBarLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1634088529, false, menuTitle);
        SharedSlot sharedSlot = new SharedSlot(22);
        slotContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(675588174, false, sharedSlot);
        SharedSlot sharedSlotAlt = new SharedSlot(23);
        slotContentAlt = new androidx.compose.runtime.internal.ComposableLambdaImpl(2093666885, false, sharedSlotAlt);
    }

    /**
     * Draws one category as a rounded, tinted, clickable surface whose content is built by
     * CategoryLabelContent with the chosen label colour. The surface colour and label colour both
     * depend on category.getType(), so the same row can show top-level categories, subcategories
     * and anything else with different tints.
     */
    public static final void CategoryLabel(final Category category, final long textColor, final long baseColor, final long accentColor, final Function0 onClick, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1377339595);
        // Each argument owns a 3-bit slot starting at bit 1, and the low bits say whether it
        // changed: 4 means changed and 2 means same for the first slot, 32/16 for the second, and
        // so on up to 16384/8192 for the fifth. For example, if only textColor changed, dirty
        // holds 2|32|128|1024|8192 plus the caller bits.
        int dirty = changed | (impl.changedInstance(category) ? 4 : 2) | (impl.changed(textColor) ? 32 : 16) | (impl.changed(baseColor) ? 256 : 128)
                | (impl.changed(accentColor) ? 2048 : 1024) | (impl.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the low bit pair of each of the five slots; 9362 (0x2492) is the
        // value when every slot reads "same" and bit 0 is clear. So the body runs unless all five
        // arguments are unchanged and no forced run is requested.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String type = category.getType();
            // The background is a faint wash. Type "category" takes accentColor at 15% alpha,
            // "subcategory" takes accentColor at 10%, and any other type, including null, takes
            // baseColor at 10%.
            long transparent = Intrinsics.areEqual(type, "category") ? Colors.withAlpha(0.15F, accentColor)
                    : Intrinsics.areEqual(type, "subcategory") ? Colors.withAlpha(0.1F, accentColor) : Colors.withAlpha(0.1F, baseColor);
            String type2 = category.getType();
            // only top-level categories use the accent colour for their label
            long labelColor;
            if (Intrinsics.areEqual(type2, "category")) {
                labelColor = accentColor;
            } else {
                Intrinsics.areEqual(type2, "subcategory");
                labelColor = textColor;
            }
            // A corner radius of 16 gives the label its pill look; the same shape is used for
            // every category type.
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedShapes.rounded(16);
            // The click handler sits on the surface modifier, so the whole pill, not just the
            // text, is the touch target. The content lambda gets key 232670438 and captures the
            // category and the labelColor computed above.
            SurfaceComposable.render(FoundationModifiers.clickable(ModifierRoot.INSTANCE, false, null, onClick, 15), shape, transparent, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.create(232670438, new CategoryLabelContent(category, labelColor, 0), impl), impl, 12582912, 120);
        } else {
            // Nothing is re-emitted when skipping; the composer keeps the previous output of this
            // group.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures the original changed value, not dirty, so a restart
            // re-runs the comparisons against the stored slots.
            scopeUpdateEndRestartGroup.updateScope(new CategoryItemContent(category, textColor, baseColor, accentColor, onClick, changed));
        }
    }

    /**
     * Shows a full category picker screen: it creates a CategoryCache, a loading flag, two
     * snapshot lists and a selected-value state once, starts an effect that fills the first list,
     * and passes all of these to the header and body lambdas so both read and write the same
     * state. function0 is used both as the back action and as the first argument of
     * RenderHelpersKt.render; function2 goes only to the body.
     */
    public static final void categoryPicker(final Function0 function0, final Function2 function2, Composer composer, final int changed) {
        function0.getClass();
        function2.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-614488785);
        // Two arguments, so the slots use bits 1-3 and 4-6. The skip test below compares against
        // 18 (16|2), meaning both arguments reported "same".
        int dirty = changed | (impl.changedInstance(function0) ? 4 : 2) | (impl.changedInstance(function2) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) impl.consume(AndroidLocals.localContext);
            // rememberedValue returns ComposerConstants.EMPTY only on the first composition of
            // this slot. This branch therefore builds the cache once, and later recompositions
            // read back the stored instance. The slot order must stay the same between
            // compositions, or values would be read into the wrong variables.
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                // The cache keeps the Context from the first composition; later Context changes do
                // not rebuild it.
                objRememberedValue = new CategoryCache(context, false);
                impl.updateRememberedValue(objRememberedValue);
            }
            CategoryCache categoryCache = (CategoryCache) objRememberedValue;
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                // The loading flag starts TRUE, so the screen begins in its loading state before
                // any category result arrives.
                objRememberedValue2 = ComposeStates.createState(Boolean.TRUE);
                impl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = impl.rememberedValue();
            if (objRememberedValue3 == composerEmpty) {
                // First list, which loadCategories clears and hands to CategoryCache callbacks.
                objRememberedValue3 = new SnapshotStateList();
                impl.updateRememberedValue(objRememberedValue3);
            }
            SnapshotStateList itemList = (SnapshotStateList) objRememberedValue3;
            Object objRememberedValue4 = impl.rememberedValue();
            if (objRememberedValue4 == composerEmpty) {
                // Holds a nullable value starting at null; it is shared by the header and body
                // lambdas.
                objRememberedValue4 = ComposeStates.createState(null);
                impl.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = impl.rememberedValue();
            if (objRememberedValue5 == composerEmpty) {
                // Second list, passed to both the header and body lambdas alongside the first.
                objRememberedValue5 = new SnapshotStateList();
                impl.updateRememberedValue(objRememberedValue5);
            }
            SnapshotStateList itemList2 = (SnapshotStateList) objRememberedValue5;
            // One theme check picks three colour resources: a black-theme or light-theme
            // background, title colour and subtitle colour. The green accent is the same in both
            // themes.
            boolean zIsThemeBlack = AppConfig.isThemeBlack(context);
            long themeColor = com.bumptech.glide.g_2.j(zIsThemeBlack ? R.color.mockup_black_background1 : R.color.mockup_light_background1, impl);
            long themeColor2 = com.bumptech.glide.g_2.j(zIsThemeBlack ? R.color.mockup_black_font_title : R.color.mockup_light_font_title, impl);
            long themeColor3 = com.bumptech.glide.g_2.j(zIsThemeBlack ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle, impl);
            long themeColor4 = com.bumptech.glide.g_2.j(R.color.new_green_color, impl);
            // The effect block is rebuilt only when the cache instance changes. Since the cache is
            // remembered once, in practice this means the first composition.
            boolean zChanged = impl.changedInstance(categoryCache);
            Object objRememberedValue6 = impl.rememberedValue();
            if (zChanged || objRememberedValue6 == composerEmpty) {
                objRememberedValue6 = new s5_2(itemList, categoryCache, mutableState, null, 4);
                impl.updateRememberedValue(objRememberedValue6);
            }
            Function2 loadEffect = (Function2) objRememberedValue6;
            // The effect is keyed on the constant Unit.INSTANCE; the block it runs is given the
            // first list, the cache and the loading flag.
            ComposeStates.runEffect(impl, Unit.INSTANCE, loadEffect);
            // The back button lambda is tinted with the green accent and calls function0.
            ComposableLambda backButton = ComposableLambdas.create(-2134607707, new ThemedSectionLambda(function0, themeColor4, 1), impl);
            ComposableLambda headerContent = ComposableLambdas.create(-1153652893, new TopicSearchContent(itemList2, categoryCache, themeColor2, mutableState2, itemList, mutableState), impl);
            // Body and header receive the same state objects (the loading flag, the selected-value
            // state and both lists), so changes made in one show up in the other on the next
            // recomposition.
            ComposableLambda bodyContent = ComposableLambdas.create(1484308162, new ForumPageContent(themeColor4, themeColor3, themeColor2, categoryCache, mutableState, mutableState2, function0, function2, itemList, itemList2), impl);
            // dirty & 0xe forwards only function0's change bits, since function0 is the first
            // parameter of render; the other flag constants describe the static or fixed
            // arguments.
            RenderHelpersKt.render(function0, categoryTopBar, null, backButton, headerContent, bodyContent, null, themeColor, 0L, 0L, 0L, 0.0F, null, impl, dirty & 0xe | 0x1b0c30, 0,
                    16020);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // SearchScreenContentFn with tag 25 restarts this function with the same two
            // callbacks.
            scopeUpdateEndRestartGroup.updateScope(new SearchScreenContentFn(function0, function2, changed, 25));
        }
    }

    /**
     * Starts loading one level of the category tree into itemList. A null category asks for the
     * roots; any other category asks for its children. Both callbacks are built with the same list
     * and flag, and tag 0 or 1 says which case they serve.
     */
    public static final void loadCategories(SnapshotStateList itemList, CategoryCache categoryCache, MutableState mutableState, Category category) {
        // The flag is raised before the request, so the UI shows loading even if the cache answers
        // later.
        mutableState.setValue(Boolean.TRUE);
        // Clearing first means entries from the previous level are gone before the cache callback
        // is handed the list.
        itemList.clear();
        if (category == null) {
            categoryCache.loadRoots(new ToolbarBinding(itemList, mutableState, 0));
            return;
        }
        categoryCache.loadChildren(category, new ToolbarBinding(itemList, mutableState, 1));
    }

    /**
     * Shows a search field over an optional web view. The toolbar slides vertically with an
     * animated offset, and the web view's top padding follows the toolbar's visible height. Query
     * and URL come from the view model; typing, submitting and clearing are routed back to it.
     * onBack is forwarded both to the web view and to the search bar, and onAction only to the
     * search bar.
     */
    public static final void urlSearchScreen(SearchUrlViewModel searchUrlViewModel, Function0 onBack, Function0 onAction, Composer composer, int changed) {
        onBack.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1835273500);
        int dirty = changed | (impl.changedInstance(searchUrlViewModel) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16) | (impl.changedInstance(onAction) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Both reads subscribe this scope, so a new query or URL from the view model
            // recomposes the screen.
            State queryState = ComposeStates.readState(searchUrlViewModel.query, impl);
            State urlState = ComposeStates.readState(searchUrlViewModel.url, impl);
            Context context = (Context) impl.consume(AndroidLocals.localContext);
            SoftwareKeyboardController keyboardController = impl.consume(UiLocals.localKeyboard);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long themeColor3 = UiHelpers.resolveThemeColor(R.attr.colorPrimary, impl);
            Density density = impl.consume(UiLocals.localDensity);
            float toolbarHeight = 50;
            // The 50 dp toolbar height in pixels. At density 2.0 this is 100 px, and the offset
            // arithmetic below works in pixels.
            float toolbarHeightPx = density.toPx(toolbarHeight);
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                // Target toolbar offset in pixels, starting at 0 (fully shown). It is written by
                // ToolbarOffsetUpdater and read here as the animation target.
                objRememberedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl.updateRememberedValue(objRememberedValue);
            }
            MutableFloatState mutableFloatState = (MutableFloatState) objRememberedValue;
            // The offset is animated toward the target rather than jumping, under the label
            // "toolbarOffset".
            State observableValueAnimateFloat = AnimateAsState.animateFloat(mutableFloatState.getFloatValue(), null, "toolbarOffset", impl, 3072, 22);
            float fFloatValue = ((Number) observableValueAnimateFloat.getValue()).floatValue() + toolbarHeightPx;
            // Visible toolbar height is the animated offset plus the full height, floored at 0.
            // With a 100 px toolbar, an offset of -30 gives 70 px, and an offset of -120 gives
            // -20, which becomes 0.
            float visibleHeight = fFloatValue < 0.0F ? 0.0F : fFloatValue;
            // The effect block is replaced when the query state, the view model or the context
            // changes; runEffect is still given the constant Unit.INSTANCE key.
            boolean zChanged = impl.changed(queryState) | impl.changedInstance(searchUrlViewModel) | impl.changedInstance(context);
            Object objRememberedValue2 = impl.rememberedValue();
            if (zChanged || objRememberedValue2 == composerEmpty) {
                s5_2 queryEffect = new s5_2(searchUrlViewModel, context, queryState, null, 5);
                impl.updateRememberedValue(queryEffect);
                objRememberedValue2 = queryEffect;
            }
            Function2 queryEffectBlock = (Function2) objRememberedValue2;
            ComposeStates.runEffect(impl, Unit.INSTANCE, queryEffectBlock);
            // The outer box fills the width and paints the theme background behind both the web
            // view and the toolbar.
            Modifier backgroundModifier = FoundationModifiers.background(ComposeUtils.FILL_WIDTH, themeColor, GraphicsShapes.rectangle);
            Alignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            // The composite key hash identifies this node's position in the composition and is
            // stored on the node through setKeyHash.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, backgroundModifier);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            // outer box holding the page and the toolbar
            impl.startReusableNode();
            // getInserting is true on first composition or when the group is new, so a fresh node
            // is created. Otherwise the existing node at this position is reused and only its
            // properties are updated.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Each set call applies the value to the node only when it differs from the last
            // composition, through the matching NodeSetters function.
            ComposeStates.set(impl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeStates.set(impl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeStates.set(impl, keyHash, setKeyHash);
            Function1 updateKeyHash = NodeSetters.updateKeyHash;
            ComposeStates.update(impl, updateKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeStates.set(impl, materialized, setModifier);
            // An empty or all-whitespace URL skips the web view entirely, leaving only the
            // toolbar.
            if (!Strings.isBlank((String) urlState.getValue())) {
                // The two branches open replace groups with different keys, so the composer can
                // tell the with-web-view and without-web-view layouts apart and drop the web
                // view's slots when the URL becomes blank.
                impl.startReplaceGroup(-611630363);
                String url = (String) urlState.getValue();
                // The web view is pushed down by exactly the visible toolbar height. At density
                // 2.0, 70 px becomes 35 dp, so the page never sits under the toolbar.
                float topPadding = density.toDp(visibleHeight);
                boolean heightChanged = impl.changed(toolbarHeightPx);
                Object objRememberedValue3 = impl.rememberedValue();
                // The updater captures the pixel height and the target offset state. It is rebuilt
                // only when the pixel height changes, for example when the density changes.
                if (heightChanged || objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new ToolbarOffsetUpdater(toolbarHeightPx, mutableFloatState, 0);
                    impl.updateRememberedValue(objRememberedValue3);
                }
                // dirty << 6 & 0x1c00 moves onBack's bits from this function's second slot (0x70)
                // into urlWebView's fourth slot, where its function0 parameter sits.
                urlWebView(url, topPadding, (Function2) objRememberedValue3, onBack, impl, dirty << 6 & 0x1c00);
            } else {
                impl.startReplaceGroup(-616092224);
            }
            impl.endReplaceGroup();
            // The offset lambda reads the animated state. It is rebuilt when that state object
            // changes, so the toolbar position tracks the running animation.
            boolean offsetChanged = impl.changed(observableValueAnimateFloat);
            Object objRememberedValue4 = impl.rememberedValue();
            if (offsetChanged || objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new AnimatedOffsetBlock(observableValueAnimateFloat, 0);
                impl.updateRememberedValue(objRememberedValue4);
            }
            Function1 offsetBlock = (Function1) objRememberedValue4;
            // The inner box is a later child of the outer box than the web view, so the toolbar is
            // drawn on top of the page while being shifted by the animated offset.
            Modifier offsetModifier = Paddings.offset(ModifierRoot.INSTANCE, offsetBlock);
            MeasurePolicy innerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int innerHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(impl, offsetModifier);
            // inner box that slides the toolbar with the scroll offset
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, innerPolicy, setMeasurePolicy);
            ComposeStates.set(impl, innerLocalMap, setLocalMap);
            ComposeHelpers.setKeyHash(innerHashCode, impl, setKeyHash, impl, updateKeyHash);
            ComposeStates.set(impl, innerModifier, setModifier);
            String query = (String) queryState.getValue();
            boolean modelChanged = impl.changedInstance(searchUrlViewModel);
            Object objRememberedValue5 = impl.rememberedValue();
            if (modelChanged || objRememberedValue5 == composerEmpty) {
                // Function reference to SearchUrlViewModel.updateKeyword(String), rebuilt only
                // when the view model instance changes, so a stable reference goes to the search
                // bar.
                androidx.room.j_2 updateKeyword = new androidx.room.j_2(1, searchUrlViewModel, SearchUrlViewModel.class, "updateKeyword",
                        "updateKeyword(Ljava/lang/String;)V", 0, 0, 5);
                impl.updateRememberedValue(updateKeyword);
                objRememberedValue5 = updateKeyword;
            }
            Function1 onQueryChange = (Function1) (FunctionReference) objRememberedValue5;
            boolean submitChanged = impl.changed(keyboardController) | impl.changedInstance(searchUrlViewModel) | impl.changedInstance(context);
            Object objRememberedValue6 = impl.rememberedValue();
            if (submitChanged || objRememberedValue6 == composerEmpty) {
                // The submit action needs the keyboard controller, the view model and the context,
                // so any of them changing rebuilds it.
                objRememberedValue6 = new SearchSubmitAction(keyboardController, searchUrlViewModel, context, 3);
                impl.updateRememberedValue(objRememberedValue6);
            }
            Function0 onSubmit = (Function0) objRememberedValue6;
            boolean modelChanged2 = impl.changedInstance(searchUrlViewModel);
            Object objRememberedValue7 = impl.rememberedValue();
            if (modelChanged2 || objRememberedValue7 == composerEmpty) {
                // Function reference to SearchUrlViewModel.clearKeyword(), used as the search
                // bar's clear action.
                androidx.room.j0_2 clearKeyword = new androidx.room.j0_2(0, searchUrlViewModel, SearchUrlViewModel.class, "clearKeyword", "clearKeyword()V",
                        0, 0, 2);
                impl.updateRememberedValue(clearKeyword);
                objRememberedValue7 = clearKeyword;
            }
            Function0 onClear = (Function0) (FunctionReference) objRememberedValue7;
            int shifted = dirty << 9;
            // dirty << 9 lines up onBack (0x70 becomes 0xe000) and onAction (0x380 becomes
            // 0x70000) with searchBar's fifth and sixth slots. 0x6000000 marks the height slot as
            // already known, so searchBar skips comparing it.
            searchBar(query, onQueryChange, onSubmit, onClear, onBack, onAction, themeColor3, themeColor2, toolbarHeight, impl, 0xe000 & shifted | 0x6000000 | shifted & 0x70000);
            // The first endNode closes the inner toolbar box and the second closes the outer box,
            // in reverse order of opening.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // ScreenContentLambda with tag 19 restarts this screen with the same view model and
            // callbacks.
            scopeUpdateEndRestartGroup.updateScope(new ScreenContentLambda(changed, 19, searchUrlViewModel, onBack, onAction));
        }
    }

    /**
     * Draws a full-width surface of the given height and background colour. Its content, built by
     * ForumSearchContent, gets the query text, the change, submit and clear callbacks, onBack,
     * onAction and the content colour.
     */
    public static final void searchBar(final String str, final Function1 function1, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final long backgroundColor, final long contentColor, final float height, Composer composer, final int changed) {
        int dirty;
        str.getClass();
        function1.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(102884354);
        // Unlike the screens above, each slot is compared only when the caller left its two low
        // bits at 0. Bits already supplied by the caller, such as 0x6000000 for height from
        // urlSearchScreen, are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(function0) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(function02) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(function03) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(function04) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changed(backgroundColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changed(height) ? 67108864 : 33554432;
        }
        // Nine slots: 0x2492493 keeps bit 0 and each slot's low pair. 38347922 (0x2492492) means
        // all nine are "same", which is the only case that skips.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // dirty >> 12 & 0x380 moves backgroundColor's bits from the seventh slot (0x380000) to
            // the third slot of SurfaceComposable.render, the position of its colour argument.
            SurfaceComposable.render(ComposeUtils.height(ComposeUtils.fillWidth(ModifierRoot.INSTANCE, 1.0F), height), null, backgroundColor, 0L, 0.0F, 4, null,
                    ComposableLambdas.create(-21860601, new ForumSearchContent(function03, contentColor, function04, str, function0, function1, function02), impl), impl,
                    dirty >> 12 & 0x380 | 0xc30000, 90);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures all nine arguments and the caller bits.
            scopeUpdateEndRestartGroup.updateScope(new SearchBarContent(str, function1, function0, function02, function03, function04, backgroundColor, contentColor, height, changed));
        }
    }

    /**
     * Hosts an Android view created by PromotionWebViewFactory under a top padding and loads str
     * into it through TextUpdater. The factory gets the offset callback, the back action, a 100 dp
     * threshold in pixels and three remembered states.
     */
    public static final void urlWebView(final String str, final float topPadding, final Function2 function2, final Function0 function0, Composer composer, final int changed) {
        int dirty;
        str.getClass();
        function2.getClass();
        function0.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2141834447);
        if ((changed & 6) == 0) {
            dirty = (impl.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(topPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(function2) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(function0) ? 2048 : 1024;
        }
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) impl.consume(AndroidLocals.localContext);
            // 100 dp in pixels at the current density, for example 300 px at density 3.0. The
            // factory is rebuilt if this value changes.
            float thresholdPx = impl.consume(UiLocals.localDensity).toPx(100);
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                // Two float states start at 0 and one boolean state starts FALSE. They are created
                // once and handed to the factory, so they survive recompositions of this function.
                objRememberedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl.updateRememberedValue(objRememberedValue);
            }
            MutableFloatState mutableFloatState = (MutableFloatState) objRememberedValue;
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl.updateRememberedValue(objRememberedValue2);
            }
            MutableFloatState mutableFloatState2 = (MutableFloatState) objRememberedValue2;
            Object objRememberedValue3 = impl.rememberedValue();
            if (objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = ComposeStates.createState(Boolean.FALSE);
                impl.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            // (dirty & 0x380) == 256 means function2 reported "changed", and (dirty & 0x1c00) ==
            // 2048 means function0 did. Any of these, or a new context or threshold, builds a new
            // factory.
            boolean zChangedInstance = (dirty & 0x380) == 256 | impl.changedInstance(context) | impl.changed(thresholdPx) | (dirty & 0x1c00) == 2048;
            Object objRememberedValue4 = impl.rememberedValue();
            if (zChangedInstance || objRememberedValue4 == composerEmpty) {
                PromotionWebViewFactory factory = new PromotionWebViewFactory(function2, context, thresholdPx, function0, mutableFloatState, mutableFloatState2, mutableState);
                impl.updateRememberedValue(factory);
                objRememberedValue4 = factory;
            }
            Function1 viewFactory = (Function1) objRememberedValue4;
            // Only the top padding is non-zero. It comes from urlSearchScreen's visible toolbar
            // height, so the page starts below the toolbar.
            Modifier modifier = Paddings.paddingEach(ComposeUtils.FILL_WIDTH, 0.0F, topPadding, 0.0F, 0.0F, 13);
            // True only when the url slot reads "changed" (4); an unchanged URL keeps the same
            // update lambda.
            boolean urlChanged = (dirty & 0xe) == 4;
            Object objRememberedValue5 = impl.rememberedValue();
            if (urlChanged || objRememberedValue5 == composerEmpty) {
                objRememberedValue5 = new TextUpdater(str, 3);
                impl.updateRememberedValue(objRememberedValue5);
            }
            // The factory and update lambdas go to AndroidViews.render; the update lambda carries
            // the current URL.
            AndroidViews.render(viewFactory, modifier, (Function1) objRememberedValue5, impl, 0, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ToolbarLambda(str, topPadding, function2, function0, changed));
        }
    }

    /**
     * Shows the menu screen through RenderHelpersKt.render with the static topBarLambda title.
     * function0 drives the back button and is passed as render's first argument; function02 and
     * function03 go to the body lambda, and the header is MenuItemContent with tag 10.
     */
    public static final void menuScreen(final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int changed) {
        function0.getClass();
        function02.getClass();
        function03.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-15736935);
        int dirty = changed | (impl.changedInstance(function0) ? 4 : 2) | (impl.changedInstance(function02) ? 32 : 16) | (impl.changedInstance(function03) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            ComposableLambda backButton = ComposableLambdas.create(-561140337, new ThemedSectionLambda(function0, themeColor2, 2), impl);
            ComposableLambda headerContent = ComposableLambdas.create(1538598093, new MenuItemContent(themeColor2, 10), impl);
            ComposableLambda bodyContent = ComposableLambdas.create(-1706499988, new ExcludeTagCallbackFn(function02, themeColor2, function03), impl);
            // dirty & 0xe forwards only function0's change bits, since it is render's first
            // parameter.
            RenderHelpersKt.render(function0, topBarLambda, null, backButton, headerContent, bodyContent, null, themeColor, 0L, 0L, 0L, 0.0F, null, impl, dirty & 0xe | 0x1b0c30, 0, 16020);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ScreenContentLambda(function0, function02, function03, changed));
        }
    }

    /**
     * Shows the search results page: a scaffold whose top bar holds the search options and whose
     * body, SearchHeaderContent, shows the query, popular items and results with paging and ads. A
     * local keyword state and a boolean state are shared between the top bar and the body. Two
     * effects keep them in step with the view model.
     */
    public static final void SearchResultsScreen(final SearchViewModel searchViewModel, final String str, final Function0 onBack, final Function1 onTopicClick, final Function1 onCategoryClick, final Function1 onSearch, final Function0 onFilterClick, final Function0 onSortClick, final Function0 onLoadMore, final AdTools adTools, Composer composer, final int changed) {
        searchViewModel.getClass();
        onBack.getClass();
        onTopicClick.getClass();
        onCategoryClick.getClass();
        onSearch.getClass();
        onFilterClick.getClass();
        onSortClick.getClass();
        onLoadMore.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2005172305);
        // Ten slots fill bits 1-30 of the int; adTools, the tenth, uses 536870912/268435456, the
        // highest pair that still fits.
        int dirty = changed | (impl.changedInstance(searchViewModel) ? 4 : 2) | (impl.changed(str) ? 32 : 16) | (impl.changedInstance(onBack) ? 256 : 128) | (impl.changedInstance(onTopicClick) ? 2048 : 1024)
                | (impl.changedInstance(onCategoryClick) ? 16384 : 8192) | (impl.changedInstance(onSearch) ? 131072 : 65536) | (impl.changedInstance(onFilterClick) ? 1048576 : 524288)
                | (impl.changedInstance(onSortClick) ? 8388608 : 4194304) | (impl.changedInstance(onLoadMore) ? 67108864 : 33554432)
                | (impl.changedInstance(adTools) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the ten low pairs. 306783378 (0x12492492) is the all-"same"
        // value, the only case that skips.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Four view model states are read here, so a change in the query, the filter, the
            // results or the popular items recomposes this screen.
            MutableState observableValueReadState = ComposeStates.readState(searchViewModel.queryState, impl);
            MutableState observableValueReadState2 = ComposeStates.readState(searchViewModel.filterState, impl);
            MutableState observableValueReadState3 = ComposeStates.readState(searchViewModel.resultState, impl);
            MutableState observableValueReadState4 = ComposeStates.readState(searchViewModel.popularState, impl);
            // The list state and scroll behaviour are remembered across recompositions, so scroll
            // position and toolbar collapse survive updates.
            LazyListState lazyListState = LazyListStates.remember(impl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            TopAppBarScrollBehavior scrollBehavior = ScrollBehaviors.remember(impl);
            SoftwareKeyboardController keyboardController = impl.consume(UiLocals.localKeyboard);
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                // The local keyword is seeded once from the filter's keyword, with "" for null;
                // later filter changes reach it only through the effect below.
                String str2 = ((SearchFilter) observableValueReadState2.getValue()).keyword;
                objRememberedValue = ComposeStates.createState(str2 == null ? "" : str2);
                impl.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                // Boolean state starting FALSE, shared by the top bar and the body.
                objRememberedValue2 = ComposeStates.createState(Boolean.FALSE);
                impl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            String str3 = ((SearchFilter) observableValueReadState2.getValue()).keyword;
            boolean zChanged = impl.changed(observableValueReadState2);
            Object objRememberedValue3 = impl.rememberedValue();
            if (zChanged || objRememberedValue3 == composerEmpty) {
                objRememberedValue3 = new KeywordSyncEffect(observableValueReadState2, mutableState, null, 0);
                impl.updateRememberedValue(objRememberedValue3);
            }
            // The effect is keyed on the filter's current keyword, so it runs again whenever that
            // keyword changes. Its block, rebuilt when the filter state object changes, gets both
            // the filter state and the local keyword state.
            ComposeStates.runEffect(impl, str3, (Function2) objRememberedValue3);
            boolean zChangedInstance = impl.changedInstance(searchViewModel);
            Object objRememberedValue4 = impl.rememberedValue();
            if (zChangedInstance || objRememberedValue4 == composerEmpty) {
                objRememberedValue4 = new StateSyncJob(searchViewModel, null, 0);
                impl.updateRememberedValue(objRememberedValue4);
            }
            Function2 syncEffect = (Function2) objRememberedValue4;
            // StateSyncJob is keyed on the constant Unit.INSTANCE; its block is rebuilt only for a
            // new view model instance.
            ComposeStates.runEffect(impl, Unit.INSTANCE, syncEffect);
            // The nested scroll connection from the scroll behaviour is attached at the scaffold
            // root, so scrolling in the body can move the top app bar.
            Modifier modifier = UiHelpers.withClickPlain(NestedScroll.apply(ModifierRoot.INSTANCE, scrollBehavior.getNestedScrollConnection(), null), onBack);
            // The top bar captures the same keyword state and boolean state as the body below,
            // plus the scroll behaviour that the modifier above is wired to.
            ComposableLambda topBar = ComposableLambdas.create(-1985599731,
                    new SearchOptionsContent(str, observableValueReadState4, keyboardController, onSearch, onBack, onFilterClick, onSortClick, scrollBehavior, themeColor2, mutableState, mutableState2), impl);
            SearchHeaderContent headerContent = new SearchHeaderContent(searchViewModel, themeColor, observableValueReadState, onLoadMore, observableValueReadState3, observableValueReadState4, keyboardController, onSearch, themeColor2, lazyListState, onTopicClick, onCategoryClick, adTools, mutableState2, mutableState);
            // Unlike the top bar, the body lambda is built fresh on each run of this function. It
            // is wrapped with key -1611467294 and passed as the scaffold's last content slot.
            ScaffoldLayout.render(modifier, topBar, null, null, null, 0, themeColor, 0L, null, ComposableLambdas.create(-1611467294, headerContent, impl), impl, 805306416, 444);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new TopicItemClickAction(searchViewModel, str, onBack, onTopicClick, onCategoryClick, onSearch, onFilterClick, onSortClick, onLoadMore, adTools, changed));
        }
    }

    /**
     * A 50 dp toolbar row placed inside a custom measure policy that reads the scroll behaviour. A
     * side effect keeps that behaviour informed of the toolbar height at the current density. The
     * surface content, built by SearchToolbarRowContent, receives both strings and all six
     * callbacks.
     */
    public static final void SearchResultRow(final String str, final String str2, final Function1 function1, final Function1 function12, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, final TopAppBarScrollBehavior scrollBehavior, final long backgroundColor, final long contentColor, Composer composer, final int changed) {
        str.getClass();
        function1.getClass();
        function12.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(92177440);
        int dirty = changed | (impl.changed(str) ? 4 : 2) | (impl.changed(str2) ? 32 : 16) | (impl.changedInstance(function1) ? 256 : 128) | (impl.changedInstance(function12) ? 2048 : 1024)
                | (impl.changedInstance(function0) ? 16384 : 8192) | (impl.changedInstance(function02) ? 131072 : 65536) | (impl.changedInstance(function03) ? 1048576 : 524288)
                | (impl.changedInstance(function04) ? 8388608 : 4194304) | (impl.changed(scrollBehavior) ? 67108864 : 33554432)
                | (impl.changed(backgroundColor) ? 536870912 : 268435456);
        // contentColor is the eleventh argument and needs its own mask, since ten slots plus bit 0
        // already use bits 0-30 of dirty. It reads 4 when changed and 2 when the same.
        int dirty1 = impl.changed(contentColor) ? 4 : 2;
        // The row is skipped only when all ten slots in dirty are "same" and dirty1 & 3 is 2. When
        // contentColor changed, 4 & 3 is 0, so the row runs.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            float toolbarHeight = 50;
            Density density = impl.consume(UiLocals.localDensity);
            boolean densityChanged = impl.changed(density);
            int behaviorBits = dirty & 0xe000000;
            // 0xe000000 isolates the scrollBehavior slot; 67108864 means "changed". A new
            // behaviour object therefore rebuilds both the updater and the measure policy.
            boolean behaviorChanged = behaviorBits == 67108864;
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (densityChanged | behaviorChanged || objRememberedValue == composerEmpty) {
                // The updater captures density, scroll behaviour and the same 50 dp height used
                // for the surface below. It is rebuilt when the density or the behaviour changes.
                objRememberedValue = new ScrollOffsetUpdater(density, scrollBehavior, toolbarHeight, 0);
                impl.updateRememberedValue(objRememberedValue);
            }
            // The updater runs as a side effect of a completed composition rather than during it.
            ComposeStates.sideEffect((Function0) objRememberedValue, impl);
            boolean policyStale = behaviorBits == 67108864;
            Object objRememberedValue2 = impl.rememberedValue();
            if (policyStale || objRememberedValue2 == composerEmpty) {
                // The measure policy captures the scroll behaviour, so layout can follow the
                // behaviour's state; it is kept until a different behaviour arrives.
                objRememberedValue2 = new ScrollAwareMeasurePolicy(0, scrollBehavior);
                impl.updateRememberedValue(objRememberedValue2);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) objRememberedValue2;
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(impl, modifierRoot);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeStates.set(impl, localMap, NodeSetters.setLocalMap);
            ComposeStates.set(impl, hashCode, NodeSetters.setKeyHash);
            ComposeStates.update(impl, NodeSetters.updateKeyHash);
            ComposeStates.set(impl, materialized, NodeSetters.setModifier);
            // dirty >> 21 & 0x380 moves backgroundColor's bits from the tenth slot (0x70000000)
            // into the surface's colour slot. The fixed 0xc30006 flags mark the other arguments as
            // static.
            SurfaceComposable.render(ComposeUtils.height(ComposeUtils.fillWidth(modifierRoot, 1.0F), toolbarHeight), null, backgroundColor, 0L, 0.0F, 4, null,
                    ComposableLambdas.create(946361166, new SearchToolbarRowContent(function02, contentColor, function03, function04, str, function12, function0, function1, str2), impl), impl,
                    dirty >> 21 & 0x380 | 0xc30006, 90);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures all eleven arguments and the original caller bits.
            scopeUpdateEndRestartGroup.updateScope(new SearchResultRowLambda(str, str2, function1, function12, function0, function02, function03, function04, scrollBehavior, backgroundColor, contentColor, changed));
        }
    }

    /**
     * Draws one search hit as a clickable column: the title, the summary when there is one, then a
     * baseline-aligned row of category name, update time and reply count. A click on the column
     * goes to function1 and a click on the category name goes to function12; both receive this
     * item through ItemClickAction.
     */
    public static final void topicItem(final SearchTopicsItem searchTopicsItem, final Function1 function1, final Function1 function12, Composer composer, final int changed) {
        function1.getClass();
        function12.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(626622566);
        int dirty = changed | (impl.changedInstance(searchTopicsItem) ? 4 : 2) | (impl.changedInstance(function1) ? 32 : 16) | (impl.changedInstance(function12) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // This base value sets every font size in the item: the title uses it minus 2, and all
            // other texts use it minus 4.
            float fRememberScreenDensity = UiHelpers.rememberScreenDensity((Context) impl.consume(AndroidLocals.localContext), impl);
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                // The formatter is built once with the default locale of the first composition and
                // reused for each recomposition of this item.
                objRememberedValue = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                impl.updateRememberedValue(objRememberedValue);
            }
            DateFormat dateFormat = (SimpleDateFormat) objRememberedValue;
            long themeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl);
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            Modifier uiModifierFillWidth = ComposeUtils.fillWidth(modifierRoot, 1.0F);
            // (dirty & 0x70) == 32 means function1 changed. The click action is rebuilt for that
            // or for a new item, so a reused row never reports the old topic.
            boolean z = (dirty & 0x70) == 32 | impl.changedInstance(searchTopicsItem);
            Object objRememberedValue2 = impl.rememberedValue();
            if (z || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new ItemClickAction(function1, searchTopicsItem, 0);
                impl.updateRememberedValue(objRememberedValue2);
            }
            // The padding is inside the clickable modifier, so the padded area still responds to
            // taps.
            Modifier uiModifierClickable = Paddings.padding(FoundationModifiers.clickable(uiModifierFillWidth, false, null, (Function0) objRememberedValue2, 15), 16, 12);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.start, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(impl, uiModifierClickable);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeStates.set(impl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeStates.set(impl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeStates.set(impl, keyHash, setKeyHash);
            Function1 updateKeyHash = NodeSetters.updateKeyHash;
            ComposeStates.update(impl, updateKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeStates.set(impl, columnModifier, setModifier);
            String title = searchTopicsItem.getTitle();
            String categoryName = "";
            // A null title becomes "", so the text call always gets a string.
            TextComposable.render(title == null ? "" : title, null, themeColor, com.bumptech.glide.d_2.v(fRememberScreenDensity - 2, 4294967296L), null, 0L, null, null,
                    0L, 2, false, 2, 0, null, impl, 0, 24960, 241642);
            float smallerBy = 4;
            Paddings.spacer(impl, ComposeUtils.height(modifierRoot, smallerBy));
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the summary and
            // its 8 dp gap.
            if (!TextUtils.isEmpty(searchTopicsItem.getSummary())) {
                // The keys differ between the summary and no-summary branches, so the slots for
                // the summary text are dropped when it disappears.
                impl.startReplaceGroup(-586385157);
                String description = searchTopicsItem.getSummary();
                String descriptionText = description == null ? "" : description;
                TextComposable.render(descriptionText, null, themeColor2, com.bumptech.glide.d_2.v(fRememberScreenDensity - smallerBy, 4294967296L), null, 0L, null, null, 0L, 2, false,
                        3, 0, null, impl, 0, 24960, 241642);
                Paddings.spacer(impl, ComposeUtils.height(modifierRoot, 8));
            } else {
                impl.startReplaceGroup(-602471770);
            }
            impl.endReplaceGroup();
            Modifier rowFillWidth = ComposeUtils.fillWidth(modifierRoot, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.top, impl, 0);
            int rowHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(impl, rowFillWidth);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, rowPolicy, setMeasurePolicy);
            ComposeStates.set(impl, rowLocalMap, setLocalMap);
            ComposeHelpers.setKeyHash(rowHashCode, impl, setKeyHash, impl, updateKeyHash);
            ComposeStates.set(impl, rowModifier, setModifier);
            Category category = searchTopicsItem.getCategory();
            // An item without a category opens and closes an empty group, which keeps the slot
            // layout stable against the branch with a category.
            if (category == null) {
                impl.startReplaceGroup(-548334353);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-548334352);
                String name = category.getName();
                if (name != null) {
                    // categoryName starts as "", so a category whose name is null still draws a
                    // clickable, empty label.
                    categoryName = name;
                }
                long fontSize = com.bumptech.glide.d_2.v(fRememberScreenDensity - smallerBy, 4294967296L);
                long categoryColor = com.bumptech.glide.g_2.j(R.color.new_green_color, impl);
                // (dirty & 0x380) == 256 means function12 changed; together with an item change it
                // rebuilds the category click action.
                boolean categoryClickChanged = (dirty & 0x380) == 256;
                boolean zChanged = impl.changedInstance(searchTopicsItem) | categoryClickChanged;
                Object objRememberedValue3 = impl.rememberedValue();
                if (zChanged || objRememberedValue3 == composerEmpty) {
                    objRememberedValue3 = new ItemClickAction(function12, searchTopicsItem, 1);
                    impl.updateRememberedValue(objRememberedValue3);
                }
                Modifier categoryModifier = FoundationModifiers.clickable(modifierRoot, false, null, (Function0) objRememberedValue3, 15);
                AlignmentLine baseline = AlignmentLines.firstBaseline;
                // All three row texts align on their first baseline, so sizes and paddings in the
                // row do not shift them vertically against each other.
                TextComposable.render(categoryName, categoryModifier.then(new BaselineAlignElement(baseline)), categoryColor, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576,
                        245736);
                impl.endReplaceGroup();
            }
            // the item time is in seconds
            String time = dateFormat.format(new Date(searchTopicsItem.getUpdatedAt() * 1000));
            time.getClass();
            // One smaller size is shared by the time and reply texts so they line up with the
            // category label.
            float smallFontSize = fRememberScreenDensity - smallerBy;
            long timeFontSize = com.bumptech.glide.d_2.v(smallFontSize, 4294967296L);
            // Weight 1 lets the time take the remaining row width, which pushes the reply count to
            // the end of the row. The padding gives it horizontal space next to the category name.
            Modifier timeModifier = RowWeights.weight(Paddings.paddingDefaults(modifierRoot, 8, 0.0F, 2), 1.0F);
            AlignmentLine timeBaseline = AlignmentLines.firstBaseline;
            TextComposable.render(time, timeModifier.then(new BaselineAlignElement(timeBaseline)), themeColor2, timeFontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, impl, 0, 24960,
                    241640);
            // Counts of one million or more are divided by 1,000,000 and given "m"; counts of one
            // thousand or more are divided by 1,000 and given "k"; smaller counts are shown as
            // they are. For example, 2,500,000 takes the first branch. A space and the label_reply
            // string are then appended.
            String replies = ComposeHelpers.concat(searchTopicsItem.getReplyCount() >= 1000000
                    ? com.google.android.recaptcha.internal.g1_2.withSuffix(searchTopicsItem.getReplyCount() / 1000000, "m")
                    : searchTopicsItem.getReplyCount() >= 1000 ? com.google.android.recaptcha.internal.g1_2.withSuffix(searchTopicsItem.getReplyCount() / 1000, "k")
                    : String.valueOf(searchTopicsItem.getReplyCount()), " ", StringResources.get(R.string.label_reply, impl));
            long repliesFontSize = com.bumptech.glide.d_2.v(smallFontSize, 4294967296L);
            AlignmentLine repliesBaseline = AlignmentLines.firstBaseline;
            TextComposable.render(replies, new BaselineAlignElement(repliesBaseline), themeColor2, repliesFontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245736);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // ScreenContentLambda with tag 21 restarts this item with the same item and callbacks.
            scopeUpdateEndRestartGroup.updateScope(new ScreenContentLambda(changed, 21, searchTopicsItem, function1, function12));
        }
    }

    /**
     * Shows the sort options screen. Two local states for sort field and sort order are seeded
     * from the view model's filter, and both are shared with the title lambda (which also gets
     * function2) and the body lambda.
     */
    public static final void sortScreen(final SearchViewModel searchViewModel, final Function0 function0, final Function2 function2, Composer composer, final int changed) {
        searchViewModel.getClass();
        function0.getClass();
        function2.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1711556255);
        int dirty = changed | (impl.changedInstance(searchViewModel) ? 4 : 2) | (impl.changedInstance(function0) ? 32 : 16) | (impl.changedInstance(function2) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State observableValueReadState = ComposeStates.readState(searchViewModel.filterState, impl);
            Object objRememberedValue = impl.rememberedValue();
            Object composerEmpty = ComposerConstants.EMPTY;
            if (objRememberedValue == composerEmpty) {
                String str = ((SearchFilter) observableValueReadState.getValue()).sortField;
                // The field is seeded once and falls back to "replytime" when the filter has none;
                // later filter changes do not reset the local choice.
                objRememberedValue = ComposeStates.createState(str == null ? "replytime" : str);
                impl.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = impl.rememberedValue();
            if (objRememberedValue2 == composerEmpty) {
                String str2 = ((SearchFilter) observableValueReadState.getValue()).sortOrder;
                // The order falls back to "DESC" when the filter's sortOrder is null; it is also
                // seeded only on first composition.
                objRememberedValue2 = ComposeStates.createState(str2 == null ? "DESC" : str2);
                impl.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long themeColor3 = com.bumptech.glide.g_2.j(R.color.new_green_color, impl);
            // The title slot takes OfflineComposeScreen with tag 1 and the green accent. The back
            // button and header use the title text colour, and the body gets both colours and both
            // sort states.
            RenderHelpersKt.render(function0, ComposableLambdas.create(-1925401769, new OfflineComposeScreen(function2, mutableState, mutableState2, themeColor3, 1), impl), null,
                    ComposableLambdas.create(644957205, new ThemedSectionLambda(function0, themeColor2, 3), impl), ComposableLambdas.create(-1079651117, new MenuItemContent(themeColor2, 15), impl),
                    ComposableLambdas.create(-1941955278, new WebViewClientLambda(themeColor2, themeColor3, mutableState, mutableState2), impl), null, themeColor, 0L, 0L, 0L, 0.0F, null, impl,
                    dirty >> 3 & 0xe | 0x1b0c30, 0, 16020);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // ScreenContentLambda with tag 22 restarts this screen with the same view model and
            // callbacks.
            scopeUpdateEndRestartGroup.updateScope(new ScreenContentLambda(changed, 22, searchViewModel, function0, function2));
        }
    }

    /**
     * Draws one option row: a radio button showing selected and a label str, both coloured from
     * textColor and accentColor. The whole padded row is clickable and calls function0 through a
     * WrappedAction.
     */
    public static final void CounterLabel(final String str, final boolean selected, final long textColor, final long accentColor, final Function0 function0, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1881878758);
        int dirty = changed | (impl.changed(str) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changed(textColor) ? 256 : 128) | (impl.changed(accentColor) ? 2048 : 1024)
                | (impl.changedInstance(function0) ? 16384 : 8192);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier modifierRoot = ModifierRoot.INSTANCE;
            Modifier uiModifierFillWidth = ComposeUtils.fillWidth(modifierRoot, 1.0F);
            Object objRememberedValue = impl.rememberedValue();
            if ((dirty & 0xe000) == 16384 || objRememberedValue == ComposerConstants.EMPTY) {
                // Rebuilt when function0's slot reads changed (16384), so the row uses the latest callback.
                objRememberedValue = new WrappedAction(5, function0);
                impl.updateRememberedValue(objRememberedValue);
            }
            // The click sits on the full-width modifier before the padding, so the row's vertical
            // padding is also a touch target.
            Modifier uiModifierClickable = FoundationModifiers.clickable(uiModifierFillWidth, false, null, (Function0) objRememberedValue, 15);
            float spacing = 8;
            Modifier rowPadding = Paddings.paddingDefaults(uiModifierClickable, 0.0F, spacing, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Children are centred vertically, so the radio button and the label line up whatever
            // the label height.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(impl, rowPadding);
            UiNode.Companion.getClass();
            Function0 constructor = NodeSetters.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, rowPolicy, NodeSetters.setMeasurePolicy);
            ComposeStates.set(impl, localMap, NodeSetters.setLocalMap);
            ComposeStates.set(impl, hashCode, NodeSetters.setKeyHash);
            ComposeStates.update(impl, NodeSetters.updateKeyHash);
            ComposeStates.set(impl, rowModifier, NodeSetters.setModifier);
            // dirty >> 3 & 0xe moves the selected slot (0x70) into the radio button's first slot,
            // so a change in selection is forwarded. radioColors builds the colours from the
            // accent and text colours.
            RadioButtonComposable.render(selected, null, null, false, RenderHelpersKt.radioColors(accentColor, textColor, impl, 12), impl, dirty >> 3 & 0xe | 0x30, 44);
            long fontSize = com.bumptech.glide.d_2.r(14);
            // The label's str slot (0xe) and textColor slot (0x380) already sit in the text call's
            // first and third positions, so they pass through without shifting. The left padding
            // puts space between the radio button and the label.
            TextComposable.render(str, Paddings.paddingEach(modifierRoot, spacing, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    dirty & 0xe | 0x6030 | dirty & 0x380, 0, 262120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = impl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // StateValueLambda restarts this row with the same label, selection, colours and
            // callback.
            scopeUpdateEndRestartGroup.updateScope(new StateValueLambda(str, selected, textColor, accentColor, function0, changed));
        }
    }
}
