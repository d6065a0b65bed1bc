/*
 * Displays a saved forum page offline by hosting a WebView inside Jetpack Compose.
 * OfflineTopicScreen reads the view model's state and chooses what to draw: a spinner, an error
 * message, the page itself through OfflinePageView, or SavedPageMissingView. It then layers a page
 * chip, an optional page-picker dialog, the top bar and an optional action dialog on top.
 * OfflinePageView creates its WebView once through createOfflineWebView and re-syncs it through
 * updateOfflineWebView. OverlayIndicator draws over the page using scroll data the WebView pushes
 * into shared state. One remembered float, scrollOffset, is written by the page's scroll handler
 * and read by the offset lambdas of both the chip and the top bar.
 */
package com.valnolio.android.forum.activities.offline.compose;

import androidx.compose.foundation.layout.Arrangement.Horizontal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.valnolio.android.forum.R;

import layout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;

import material.SliderComposable;
import app.background2.ProgressIndicator;
import app.background2.TextComposable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.File;
import java.util.List;

import platform.ComposeExceptions;

/**
 * Holds only static members. Each composable takes a composer and a changed-bit mask as its last
 * arguments. Bit 0 of the mask is a force flag, and parameter n owns bits 3n+1 to 3n+3. At the
 * end, each composable registers a restart lambda holding its own arguments so the runtime can
 * re-run it alone.
 */
public abstract class OfflinePageUi {

    /**
     * Matches a whole <img ...> tag up to its first '>'. The flags make it case-insensitive and
     * let it span line breaks.
     */
    public static final kotlin.text.Regex imgTagRegex = new kotlin.text.Regex("(?is)<img\\b[^>]*>");
    /**
     * Captures an attribute's name in group 1, its opening quote in group 2 and its value in group
     * 3. The back-reference makes the value end only at the same kind of quote. For example, in
     * alt='say "hi"' the value is say "hi", and the inner double quotes do not end it.
     */
    public static final kotlin.text.Regex attributeRegex = new kotlin.text.Regex("(?is)\\s([a-zA-Z_:][-a-zA-Z0-9_:.]*)\\s*=\\s*([\"'])(.*?)\\2");
    /**
     * Built from eighteen lowercase words, such as avatar, emoji and spacer, that describe small
     * decorative images.
     */
    public static final List iconKeywords = com.bumptech.glide.f_2.Q(new String[]{"avatar", "badge", "blank", "button", "emoji", "emote", "emoticon", "face", "icon", "loading", "logo", "medal", "profile", "rank", "smile", "spacer", "star", "sticker"});

    // Builds the WebView that shows a saved page; network loads are blocked, only local files are read.
    public static PullToRefreshWebView createOfflineWebView(int backgroundColor, Activity activity, offline.OfflineSaveRequest pageInfo, File file, String url,
            MutableState webViewState, MutableState pageEventState, MutableState scrollState, MutableState overlayState,
            Context context) {
        // Uses the context handed in by the AndroidView factory, not the composable's context.
        PullToRefreshWebView webView = new PullToRefreshWebView(context);
        // Publishes the view before it is configured, so the dispose effect and overlay callback
        // that OfflinePageView builds on webViewState can reach it.
        webViewState.setValue(webView);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(backgroundColor);
        // Zero matches WebSettings.FORCE_DARK_OFF, and 2 below matches FORCE_DARK_ON.
        int noForceDark = 0;
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The callbacks hold the MutableState holders, not the lambdas. A newer lambda that
        // rememberUpdatedState stores in the same holder therefore reaches this WebView without
        // rebuilding it.
        webView.onPullRefresh = new StateSetterAction(pageEventState, 3);
        webView.onScrollListener = new StateValueCallback(scrollState, 4);
        webView.onScrollStateListener = new StateValueCallback(overlayState, 5);
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(false);
        settings.setBlockNetworkLoads(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Lays the page out at its declared viewport width, then zooms out so the whole width fits
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // API 33 and up use algorithmic darkening; API 29 to 32 use setForceDark. Below 29,
        // neither call exists, so the page keeps its own colors.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (sdkInt >= 33) {
                settings.setAlgorithmicDarkeningAllowed(com.valnolio.android.forum.tools.ThemeUtils.isDarkMode(context));
            } else {
                settings.setForceDark(com.valnolio.android.forum.tools.ThemeUtils.isDarkMode(context) ? 2 : noForceDark);
            }
        }
        // The script bridge needs an Activity. Without one, saved pages run their scripts with no
        // bridge.
        if (activity != null) {
            webView.addJavascriptInterface(new OfflineTopicJsBridge(activity, pageInfo, file), "mobile01js");
        }
        // file.getParentFile() gives the folder holding the saved HTML, which the client uses for
        // local files. It is null for a bare file name. Without an Activity, a plain
        // OfflineWebViewClient is used instead.
        webView.setWebViewClient(activity != null ? new TopicDetailWebViewClient(activity, webView, pageInfo, file.getParentFile()) : new OfflineWebViewClient(0));
        // Loading after the client is set lets the client see the first navigation.
        webView.loadUrl(url);
        return webView;
    }

    // Rebinds callbacks and theme on an existing WebView; reloads only when the URL changed.
    public static void updateOfflineWebView(Context context, int backgroundColor, String url, MutableState pageEventState,
            MutableState scrollState, MutableState overlayState, PullToRefreshWebView webView) {
        // Read once and used by both dark-mode branches below.
        boolean darkMode = com.valnolio.android.forum.tools.ThemeUtils.isDarkMode(context);
        // Callbacks are rebound on every update pass. Their trailing tags differ from the ones
        // createOfflineWebView uses.
        webView.onPullRefresh = new StateSetterAction(pageEventState, 2);
        webView.onScrollListener = new StateValueCallback(scrollState, 2);
        webView.onScrollStateListener = new StateValueCallback(overlayState, 3);
        webView.setBackgroundColor(backgroundColor);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            if (sdkInt >= 33) {
                // Settings are written only on a mismatch, so an update pass with an unchanged
                // theme leaves them untouched.
                if (webView.getSettings().isAlgorithmicDarkeningAllowed() != darkMode) {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(darkMode);
                }
            } else {
                // Same mapping as createOfflineWebView: dark mode gives 2 (on), otherwise 0 (off).
                int forceDark;
                if (darkMode) {
                    forceDark = 2;
                } else {
                    forceDark = 0;
                }
                if (webView.getSettings().getForceDark() != forceDark) {
                    webView.getSettings().setForceDark(forceDark);
                }
            }
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(webView.getUrl(), url)) {
            webView.loadUrl(url);
        }
        // Posted to the view's message queue, so it runs after the current update pass, not inside
        // it.
        webView.post(new HomeOrReloadRunnable(0, webView));
    }

    /**
     * Shows a centred column with a message containing pageNumber and a retry button that calls
     * onRetry.
     */
    public static final void SavedPageMissingView(int pageNumber, kotlin.jvm.functions.Function0 onRetry, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1224147290);
        // The modifier slot is not compared here. Its state comes only from the caller's changed
        // bits, which OfflineTopicScreen sets to 384.
        int dirty = (composerImpl.changed(pageNumber) ? 4 : 2) | changed | (composerImpl.changedInstance(onRetry) ? 32 : 16);
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2, and 146 is 2|16|128, which means all
        // three slots are unchanged. Example: with nothing changed, dirty is 2|16|384 = 402, and
        // 402 & 0x93 = 146, so the body is skipped. A changed pageNumber gives 4 instead of 2, so
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.center;
            androidx.compose.ui.Alignment.Horizontal alignment = ui.AlignmentHolder.centerHorizontally;
            androidx.compose.ui.Modifier paddedModifier = layout.ModifierFactory.paddingSymmetric(modifier, 32, 0.0F, 2);
            // Centres the children both vertically and horizontally within the padded column.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnLayout.columnMeasurePolicy(arrangement, alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierComposer.materialize(composerImpl, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.constructor;
            composerImpl.endDefaults();
            // A node is created on first composition and reused when recomposing. The Updater.set
            // calls after it then push the measure policy, locals, key hash and modifier into that
            // node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            runtime.Updater.set(composerImpl, measurePolicy, node.LayoutNodeKeys.setMeasurePolicy);
            runtime.Updater.set(composerImpl, localMap, node.LayoutNodeKeys.setLocalMap);
            runtime.Updater.set(composerImpl, hashCode, node.LayoutNodeKeys.setCompositeKeyHash);
            runtime.Updater.setModifier(composerImpl, node.LayoutNodeKeys.initialize);
            runtime.Updater.set(composerImpl, materialized, node.LayoutNodeKeys.setModifier);
            // The page number fills the placeholder of the formatted string resource.
            TextComposable.text(res.ResourceStrings.stringResource(R.string.offline_saved_page_missing, new Object[]{pageNumber}, composerImpl), null,
                    app.composables.ads.UiHelpers.themeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                    262138);
            PaddingValues contentPadding = material.ButtonDefaults.contentPadding;
            androidx.compose.material3.ButtonColors buttonColors = material.ButtonDefaults.buttonColors(com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0L, 0L, 0L, composerImpl, 14);
            // dirty >> 3 & 0xe moves onRetry's slot 1 bits into the button's slot 0. For example,
            // 32 becomes 4, which marks the click handler as changed.
            material.MaterialComponents.button(onRetry, layout.ModifierFactory.padding(ui.ModifierRoot.INSTANCE, 0.0F, 16, 0.0F, 0.0F, 13), false, null, buttonColors, null, null, OfflineComposables.retryLabel, composerImpl,
                    dirty >> 3 & 0xe | 0x30000030, 492);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may re-run only this function later. The restart
        // lambda captures the original arguments and changed mask for that.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineComposeLambda2(pageNumber, changed, onRetry, modifier));
        }
    }

    /**
     * Draws a badge over the WebView from the scroll data in overlayState. It draws nothing while
     * the state's maxOffset is zero or negative.
     */
    public static final void OverlayIndicator(OfflineWebScrollState overlayState, kotlin.jvm.functions.Function1 onOverlayChange, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(696426182);
        // overlayState is slot 0 and modifier is slot 2. onOverlayChange's slot 1 is not compared,
        // so its bits come from the caller: OfflinePageView passes 48, which sets bits 16 and 32.
        int dirty = (composerImpl.changed(overlayState) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 256 : 128);
        ScopeUpdateScope scope;
        ScrollStateLambda restart;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int count = overlayState.maxOffset;
            // The early return must still end the restart group and register a restart lambda.
            // Otherwise the group stays open, and a later overlay update could not bring the badge
            // back.
            if (count <= 0) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new ScrollStateLambda(overlayState, onOverlayChange, modifier, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // Density and the badge colour are captured by the content lambda, which runs inside
            // the measured constraints.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(ComposeExceptions.localDensity);
            // The badge colour is the green resource at alpha 0.78.
            long badgeColor = graphics.AppTheme.withAlpha(0.78F, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl));
            // dirty >> 6 & 0xe moves the modifier's slot 2 bits into the box's slot 0.
            layout.ModifierFactory.boxWithConstraints(modifier, null, false, internal.ComposableLambdas.composableLambda(1619837084, new EventCardComposable(density, overlayState, count, onOverlayChange, badgeColor), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the restart from the normal path, and tag 0 the one from the early return.
        restart = new ScrollStateLambda(overlayState, onOverlayChange, modifier, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Wires the view model to the screen. Two launched effects start page loading and event
     * delivery. State read from resultFlow chooses the body, and local flags open the page and
     * action dialogs.
     */
    public static final void OfflineTopicScreen(app.offline.OfflineTopicViewModel viewModel, offline.OfflineSaveRequest pageInfo, String title, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function1 onPageSelected, kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1014634918);
        int partialDirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(pageInfo) ? 32 : 16);
        String fallbackTitle = title;
        // Slots 0 to 6 are viewModel, pageInfo, title, onBack, onAction, onPageSelected and
        // onEvent. 0x92493 keeps bit 0 and the low bit of each slot, and 599186 (0x92492) means
        // all seven are unchanged.
        int dirty = partialDirty | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changedInstance(onBack) ? 2048 : 1024) | (composerImpl.changedInstance(onAction) ? 16384 : 8192)
                | (composerImpl.changedInstance(onPageSelected) ? 131072 : 65536) | (composerImpl.changedInstance(onEvent) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            int pageInfoBits = dirty & 0x70;
            // pageInfoBits == 32 means pageInfo compared as changed. The load block is rebuilt for
            // a new view model or page, and launchedEffect keyed on pageInfo relaunches the load
            // for each new page.
            boolean loadKeyChanged = viewModelChanged | pageInfoBits == 32;
            Object loadEffect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            app.offline.OfflineTopicSuccess loadedState = null;
            if (loadKeyChanged || loadEffect == empty) {
                loadEffect = new androidx.lifecycle.q_2(viewModel, pageInfo, null, 10);
                composerImpl.updateRememberedValue(loadEffect);
            }
            runtime.Updater.launchedEffect(composerImpl, pageInfo, (kotlin.jvm.functions.Function2) loadEffect);
            // (0x380000 & dirty) == 1048576 means onEvent changed. The event effect is keyed on
            // Unit, so it is launched once per stay in composition. A rebuilt block is remembered,
            // but it does not restart the running coroutine.
            boolean eventKeyChanged = composerImpl.changedInstance(viewModel) | (0x380000 & dirty) == 1048576;
            Object eventEffect = composerImpl.rememberedValue();
            if (eventKeyChanged || eventEffect == empty) {
                eventEffect = new androidx.room.q0_2(viewModel, onEvent, null, 17);
                composerImpl.updateRememberedValue(eventEffect);
            }
            kotlin.jvm.functions.Function2 eventBlock = (kotlin.jvm.functions.Function2) eventEffect;
            runtime.Updater.launchedEffect(composerImpl, kotlin.Unit.INSTANCE, eventBlock);
            State uiState = com.bumptech.glide.d_2.g(viewModel.resultFlow, composerImpl);
            // The cast shows the state's value is an OfflineTopicState, one of four kinds handled
            // below.
            app.offline.OfflineTopicState currentState = (app.offline.OfflineTopicState) uiState.getValue();
            if (currentState instanceof app.offline.OfflineTopicSuccess) {
                loadedState = (app.offline.OfflineTopicSuccess) currentState;
            }
            String displayTitle;
            // The title falls back to the caller's title while loading, on error, on a missing
            // page, or when the loaded topic has no display title.
            if (loadedState == null || (displayTitle = loadedState.topic.getDisplayTitle()) == null) {
                displayTitle = fallbackTitle;
            }
            // Converts 50 dp to pixels. At density 3.0, this gives 150 px, the bound passed to
            // ScrollDeltaHandler.
            float maxOffsetPx = ((androidx.compose.ui.unit.Density) composerImpl.consume(ComposeExceptions.localDensity)).getDensity() * 50;
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetValue == empty) {
                // Remembered with no key, so the offset survives recomposition. It is shared by
                // the scroll handler and by the chip and top-bar offset lambdas.
                offsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(offsetValue);
            }
            MutableFloatState scrollOffset = (MutableFloatState) offsetValue;
            Object pageDialogValue = composerImpl.rememberedValue();
            if (pageDialogValue == empty) {
                // Both dialog flags start closed. They are remembered with no key, so they survive
                // page changes.
                pageDialogValue = runtime.Updater.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(pageDialogValue);
            }
            MutableState showPageDialog = (MutableState) pageDialogValue;
            Object actionDialogValue = composerImpl.rememberedValue();
            if (actionDialogValue == empty) {
                actionDialogValue = runtime.Updater.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(actionDialogValue);
            }
            MutableState showActionDialog = (MutableState) actionDialogValue;
            androidx.compose.ui.Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            androidx.compose.ui.Alignment topStart = ui.AlignmentHolder.topStart;
            // The outer box holds the inner content box plus the chip, dialogs and top bar.
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = layout.ComposableHelper.boxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = ui.ModifierComposer.materialize(composerImpl, fillMaxSize);
            kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.constructor;
            composerImpl.endDefaults();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = node.LayoutNodeKeys.setMeasurePolicy;
            runtime.Updater.set(composerImpl, outerPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = node.LayoutNodeKeys.setLocalMap;
            runtime.Updater.set(composerImpl, localMap, setLocalMap);
            Integer hashKey = hashCode;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.LayoutNodeKeys.setCompositeKeyHash;
            runtime.Updater.set(composerImpl, hashKey, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 initializer = node.LayoutNodeKeys.initialize;
            runtime.Updater.setModifier(composerImpl, initializer);
            kotlin.jvm.functions.Function2 setModifier = node.LayoutNodeKeys.setModifier;
            runtime.Updater.set(composerImpl, outerModifier, setModifier);
            // The inner box holds the chosen body. It is closed before the chip and top bar are
            // added, so those later siblings draw above the page.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = layout.ComposableHelper.boxMeasurePolicy(topStart, false);
            int innerHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = ui.ModifierComposer.materialize(composerImpl, fillMaxSize);
            composerImpl.endDefaults();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            runtime.Updater.set(composerImpl, innerPolicy, setMeasurePolicy);
            runtime.Updater.set(composerImpl, innerLocalMap, setLocalMap);
            updates.NodeUpdates.applyCompositeKeyHash(innerHashCode, composerImpl, setCompositeKeyHash, composerImpl, initializer);
            runtime.Updater.set(composerImpl, innerModifier, setModifier);
            app.offline.OfflineTopicState state = (app.offline.OfflineTopicState) uiState.getValue();
            // An idle state shows a centred spinner.
            boolean loading = state instanceof app.offline.TopicIdleState;
            androidx.compose.ui.Modifier modifierRoot = ui.ModifierRoot.INSTANCE;
            androidx.compose.foundation.layout.BoxScope boxScope = layout.BoxScopeInstance.INSTANCE;
            if (loading) {
                composerImpl.startReplaceableGroup(2136869872);
                ProgressIndicator.CircularProgress(boxScope.align(modifierRoot, ui.AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F,
                        composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else if (state instanceof app.offline.LoadErrorState) {
                composerImpl.startReplaceableGroup(2137144997);
                String message = ((app.offline.LoadErrorState) state).message;
                // The retry action has no key and is remembered once for this error branch.
                Object retryValue = composerImpl.rememberedValue();
                if (retryValue == empty) {
                    retryValue = new common.EmptyActions(12);
                    composerImpl.updateRememberedValue(retryValue);
                }
                app.composables.ads.UiHelpers.errorContent(message, null, false, (kotlin.jvm.functions.Function0) retryValue, composerImpl, 3456, 2);
                composerImpl.endReplaceGroup();
            } else if (state instanceof app.offline.OfflineTopicSuccess) {
                composerImpl.startReplaceableGroup(2137411008);
                app.offline.OfflineTopicSuccess loaded = (app.offline.OfflineTopicSuccess) state;
                File pageFile = loaded.htmlFile;
                offline.OfflineSaveRequest loadedPage = loaded.request;
                // The page action is rebuilt when the view model or the loaded state instance
                // changes.
                boolean actionKeyChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(state);
                Object pageActionValue = composerImpl.rememberedValue();
                if (actionKeyChanged || pageActionValue == empty) {
                    pageActionValue = new OfflineComposeAction2(1, viewModel, loaded);
                    composerImpl.updateRememberedValue(pageActionValue);
                }
                kotlin.jvm.functions.Function0 pageAction = (kotlin.jvm.functions.Function0) pageActionValue;
                // The scroll handler is rebuilt when the pixel bound changes, for example after a
                // density change, and keeps writing the same scrollOffset.
                boolean offsetKeyChanged = composerImpl.changed(maxOffsetPx);
                Object scrollValue = composerImpl.rememberedValue();
                if (offsetKeyChanged || scrollValue == empty) {
                    scrollValue = new ScrollDeltaHandler(maxOffsetPx, scrollOffset);
                    composerImpl.updateRememberedValue(scrollValue);
                }
                // 24576 is 0x6000, which sets slot 4 of OfflinePageView, the modifier. fillMaxSize
                // is a constant, so it is reported rather than compared.
                OfflinePageView(pageFile, loadedPage, pageAction, (kotlin.jvm.functions.Function1) scrollValue, fillMaxSize, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                // Any state outside the four known kinds ends composition with an exception.
                if (!(state instanceof app.offline.MissingRequestState)) {
                    throw com.google.android.recaptcha.internal.g1_2.unexpectedState(composerImpl, -69617346, false);
                }
                composerImpl.startReplaceableGroup(2137951586);
                app.offline.MissingRequestState missing = (app.offline.MissingRequestState) state;
                // The number shown is the page from the missing state's request.
                int missingPage = missing.request.page;
                boolean viewModelChangedAgain = composerImpl.changedInstance(viewModel);
                boolean retryKeyChanged = composerImpl.changedInstance(state) | viewModelChangedAgain;
                Object retryValue = composerImpl.rememberedValue();
                if (retryKeyChanged || retryValue == empty) {
                    retryValue = new OfflineComposeAction2(2, viewModel, missing);
                    composerImpl.updateRememberedValue(retryValue);
                }
                SavedPageMissingView(missingPage, (kotlin.jvm.functions.Function0) retryValue, fillMaxSize, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner box; the following children belong to the outer box.
            composerImpl.endNode();
            // The chip shows the caller's pageInfo, even while a different loaded page is on
            // screen.
            int currentPage = pageInfo.page;
            int totalPages = pageInfo.totalPage;
            Object openDialogValue = composerImpl.rememberedValue();
            if (openDialogValue == empty) {
                // Remembered with no key, so the chip keeps one click action for showPageDialog.
                openDialogValue = new StateSetterAction(showPageDialog, 4);
                composerImpl.updateRememberedValue(openDialogValue);
            }
            kotlin.jvm.functions.Function0 openPageDialog = (kotlin.jvm.functions.Function0) openDialogValue;
            androidx.compose.ui.Modifier chipModifier = boxScope.align(modifierRoot, ui.AlignmentHolder.topEnd);
            Object chipOffsetValue = composerImpl.rememberedValue();
            if (chipOffsetValue == empty) {
                // The chip's offset lambda reads scrollOffset, so the chip moves as the page
                // scrolls without recomposing the screen.
                chipOffsetValue = new ContentSizeListener(scrollOffset, 1);
                composerImpl.updateRememberedValue(chipOffsetValue);
            }
            // 384 sets slot 2 of PageSelectionSheet, its click action, which is remembered once
            // and so reported as unchanged.
            PageSelectionSheet(currentPage, totalPages, 384, composerImpl, openPageDialog, layout.ModifierFactory.padding(layout.ModifierFactory.offset(chipModifier, (kotlin.jvm.functions.Function1) chipOffsetValue), 0.0F, 58, 12, 0.0F, 9));
            // The page dialog needs the flag set and more than one page. With totalPage of 1 the
            // dialog is not shown, even if the flag is set. Each branch opens its own group, and
            // the single endReplaceGroup after the if closes whichever opened.
            if ((Boolean) showPageDialog.getValue() && pageInfo.totalPage > 1) {
                composerImpl.startReplaceableGroup(-1206392787);
                int dialogPage = pageInfo.page;
                int dialogTotal = pageInfo.totalPage;
                Object closeDialogValue = composerImpl.rememberedValue();
                if (closeDialogValue == empty) {
                    closeDialogValue = new StateSetterAction(showPageDialog, 5);
                    composerImpl.updateRememberedValue(closeDialogValue);
                }
                // dirty >> 6 & 0x1c00 moves onPageSelected from slot 5 into PageTopBar's slot 3,
                // so 131072 becomes 2048. 0x180 marks the remembered onDismiss in slot 2.
                PageTopBar(dialogPage, dialogTotal, (kotlin.jvm.functions.Function0) closeDialogValue, onPageSelected, composerImpl, dirty >> 6 & 0x1c00 | 0x180);
            } else {
                composerImpl.startReplaceableGroup(-1214451826);
            }
            composerImpl.endReplaceGroup();
            Object barOffsetValue = composerImpl.rememberedValue();
            if (barOffsetValue == empty) {
                barOffsetValue = new ContentSizeListener(scrollOffset, 2);
                composerImpl.updateRememberedValue(barOffsetValue);
            }
            // dirty >> 6 & 0x70 moves onBack from slot 3 into the bar's slot 1. The bar's offset
            // lambda reads the same scrollOffset as the chip.
            app.composables.ads.UiHelpers.topBar(displayTitle, onBack, layout.ModifierFactory.offset(modifierRoot, (kotlin.jvm.functions.Function1) barOffsetValue), true, internal.ComposableLambdas.composableLambda(-295493828, new OfflineSectionContent(onAction, showActionDialog), composerImpl),
                    composerImpl, dirty >> 6 & 0x70 | 0x6c00, 0);
            if ((Boolean) showActionDialog.getValue()) {
                composerImpl.startReplaceableGroup(-1205046054);
                Object dismissValue = composerImpl.rememberedValue();
                MutableState actionDialogState;
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(actionDialogState = showActionDialog, 0);
                    composerImpl.updateRememberedValue(dismissValue);
                } else {
                    actionDialogState = showActionDialog;
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) dismissValue;
                // The confirm callback is rebuilt for a new view model or page. It also holds the
                // action dialog flag.
                boolean confirmKeyChanged = composerImpl.changedInstance(viewModel) | pageInfoBits == 32;
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmKeyChanged || confirmValue == empty) {
                    confirmValue = new OfflineActionCallback(viewModel, pageInfo, actionDialogState, 0);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                // 6 sets slot 0, onDismiss, which is remembered once. OfflineActionBar compares
                // only onConfirm itself.
                OfflineActionBar(dismissAction, (kotlin.jvm.functions.Function0) confirmValue, composerImpl, 6);
            } else {
                composerImpl.startReplaceableGroup(-1214451826);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer box opened at the start of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.forum.compose.MultiActionLambda(viewModel, pageInfo, title, onBack, onAction, onPageSelected, onEvent, changed));
        }
    }

    /**
     * Hosts the saved page in an AndroidView and overlays OverlayIndicator. Callbacks reach the
     * WebView through state holders, so new lambdas do not rebuild it.
     */
    public static final void OfflinePageView(File file, offline.OfflineSaveRequest pageInfo, kotlin.jvm.functions.Function0 onPageEvent, kotlin.jvm.functions.Function1 onScroll, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1637748673);
        // Slots 0 to 3 are file, pageInfo, onPageEvent and onScroll, and slot 4 (modifier) comes
        // from the caller. 0x2493 keeps bit 0 and the low bit of five slots, and 9362 means all
        // are unchanged.
        int dirty = changed | (composerImpl.changedInstance(file) ? 4 : 2) | (composerImpl.changed(pageInfo) ? 32 : 16) | (composerImpl.changedInstance(onPageEvent) ? 256 : 128)
                | (composerImpl.changedInstance(onScroll) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Context context = composerImpl.consume(platform.LocalContext.current);
            Activity activity;
            // A context that is not an Activity gives null, which later means no script bridge and
            // the plain client.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            int backgroundColor = graphics.ColorPalette.toArgb(app.composables.ads.UiHelpers.themeColor(R.attr.customBackground, composerImpl));
            boolean fileChanged = composerImpl.changed(file);
            Object urlValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (fileChanged || urlValue == empty) {
                urlValue = Uri.fromFile(file).toString();
                composerImpl.updateRememberedValue(urlValue);
            }
            String url = (String) urlValue;
            // rememberUpdatedState keeps one holder per call site and replaces its value each
            // composition. Handlers already attached to the WebView therefore call the newest
            // lambda.
            MutableState pageEventState = runtime.Updater.rememberUpdatedState(onPageEvent, composerImpl);
            MutableState scrollState = runtime.Updater.rememberUpdatedState(onScroll, composerImpl);
            Object overlayValue = composerImpl.rememberedValue();
            if (overlayValue == empty) {
                overlayValue = runtime.Updater.mutableStateOf(new OfflineWebScrollState(0, 0, 0));
                composerImpl.updateRememberedValue(overlayValue);
            }
            MutableState overlayState = (MutableState) overlayValue;
            Object webViewValue = composerImpl.rememberedValue();
            if (webViewValue == empty) {
                // Stays null until the AndroidView factory runs createOfflineWebView.
                webViewValue = runtime.Updater.mutableStateOf(null);
                composerImpl.updateRememberedValue(webViewValue);
            }
            MutableState webViewState = (MutableState) webViewValue;
            Object disposeValue = composerImpl.rememberedValue();
            if (disposeValue == empty) {
                disposeValue = new StateValueCallback(webViewState, 0);
                composerImpl.updateRememberedValue(disposeValue);
            }
            kotlin.jvm.functions.Function1 disposeEffect = (kotlin.jvm.functions.Function1) disposeValue;
            // Keyed on Unit, so its dispose step runs only when this view leaves composition. It
            // reaches the WebView through webViewState.
            runtime.Updater.disposableEffect(kotlin.Unit.INSTANCE, disposeEffect, composerImpl);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ComposableHelper.boxMeasurePolicy(ui.AlignmentHolder.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ui.ModifierComposer.materialize(composerImpl, modifier);
            kotlin.jvm.functions.Function0 nodeFactory = node.LayoutNodeKeys.constructor;
            composerImpl.endDefaults();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            runtime.Updater.set(composerImpl, measurePolicy, node.LayoutNodeKeys.setMeasurePolicy);
            runtime.Updater.set(composerImpl, localMap, node.LayoutNodeKeys.setLocalMap);
            runtime.Updater.set(composerImpl, hashCode, node.LayoutNodeKeys.setCompositeKeyHash);
            runtime.Updater.setModifier(composerImpl, node.LayoutNodeKeys.initialize);
            runtime.Updater.set(composerImpl, materialized, node.LayoutNodeKeys.setModifier);
            androidx.compose.ui.Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            // The key list covers everything the factory captures. AndroidView calls its factory
            // only when it creates the view, so a rebuilt factory does not replace an existing
            // WebView. URL and colour changes reach it through the updater.
            boolean factoryKeyChanged = composerImpl.changed(backgroundColor) | composerImpl.changed(pageEventState) | composerImpl.changed(scrollState) | composerImpl.changedInstance(activity) | (dirty & 0x70) == 32 | composerImpl.changedInstance(file)
                    | composerImpl.changed(url);
            Object factoryValue = composerImpl.rememberedValue();
            if (factoryKeyChanged || factoryValue == empty) {
                int webViewColor = backgroundColor;
                Activity hostActivity = activity;
                String pageUrl = url;
                MutableState webViewHolder = webViewState;
                MutableState pageEventHolder = pageEventState;
                MutableState scrollHolder = scrollState;
                MutableState overlayHolder = overlayState;
                kotlin.jvm.functions.Function1 factory = factoryContext -> createOfflineWebView(webViewColor, hostActivity, pageInfo, file, pageUrl, webViewHolder, pageEventHolder, scrollHolder, overlayHolder, (Context) factoryContext);
                composerImpl.updateRememberedValue(factory);
                factoryValue = factory;
            }
            kotlin.jvm.functions.Function1 webViewFactory = (kotlin.jvm.functions.Function1) factoryValue;
            // The updater is rebuilt when the context, holders, colour or URL change. overlayState
            // is not a key because it is remembered once.
            boolean updateKeyChanged = composerImpl.changedInstance(context) | composerImpl.changed(pageEventState) | composerImpl.changed(scrollState) | composerImpl.changed(backgroundColor) | composerImpl.changed(url);
            Object updateValue = composerImpl.rememberedValue();
            if (updateKeyChanged || updateValue == empty) {
                WebViewUpdater updater = new WebViewUpdater(context, backgroundColor, url, pageEventState, scrollState, overlayState);
                composerImpl.updateRememberedValue(updater);
                updateValue = updater;
            }
            // 48 marks slot 1, the constant modifier, as stable.
            interop.AndroidViews.androidView(webViewFactory, fillMaxSize, (kotlin.jvm.functions.Function1) updateValue, composerImpl, 48, 0);
            // Reading the overlay value here makes each scroll update recompose this view and
            // redraw the indicator.
            OfflineWebScrollState overlay = (OfflineWebScrollState) overlayState.getValue();
            Object overlayCallbackValue = composerImpl.rememberedValue();
            if (overlayCallbackValue == empty) {
                overlayCallbackValue = new StateValueCallback(webViewState, 1);
                composerImpl.updateRememberedValue(overlayCallbackValue);
            }
            // matchParentSize gives the indicator the box's size, which the WebView sets. 48 marks
            // the remembered callback in slot 1.
            OverlayIndicator(overlay, (kotlin.jvm.functions.Function1) overlayCallbackValue, layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion), composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui.ComposeContentLambda(file, pageInfo, onPageEvent, onScroll, modifier, changed, 3));
        }
    }

    // Page chip; only clickable when there is more than one page.
    public static final void PageSelectionSheet(int currentPage, int totalPages, int changed, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(1341402828);
        // currentPage, totalPages and modifier are compared in slots 0, 1 and 3. onClick's slot 2
        // comes from the caller's 384.
        int dirty = changed | (composerImpl.changed(currentPage) ? 4 : 2) | (composerImpl.changed(totalPages) ? 32 : 16) | (composerImpl.changed(modifier) ? 2048 : 1024);
        boolean enabled = true;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // For example, totalPages of 1 disables the chip and swaps onClick for a remembered
            // no-op.
            if (totalPages <= 1) {
                enabled = false;
            }
            long containerColor = graphics.AppTheme.withAlpha(0.94F, app.composables.ads.UiHelpers.themeColor(R.attr.colorPrimary, composerImpl));
            long contentColor = app.composables.ads.UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            float shadowElevation = 4;
            androidx.compose.foundation.shape.RoundedCornerShape roundedShape = shape.RoundedShapes.rounded(14);
            kotlin.jvm.functions.Function0 clickAction;
            // Each branch opens and closes its own replaceable group, so switching between enabled
            // and disabled replaces that group.
            if (enabled) {
                composerImpl.startReplaceableGroup(597942451);
                composerImpl.endReplaceGroup();
                clickAction = onClick;
            } else {
                composerImpl.startReplaceableGroup(1356360532);
                Object noOpValue = composerImpl.rememberedValue();
                if (noOpValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    noOpValue = new common.EmptyActions(12);
                    composerImpl.updateRememberedValue(noOpValue);
                }
                clickAction = (kotlin.jvm.functions.Function0) noOpValue;
                composerImpl.endReplaceGroup();
            }
            // dirty >> 6 & 0x70 moves the modifier from slot 3 into the surface's slot 1. For
            // example, 2048 becomes 32.
            SliderComposable.surface(clickAction, modifier, enabled, roundedShape, containerColor, contentColor, 0.0F, shadowElevation, null, null, internal.ComposableLambdas.composableLambda(1172952279, new OfflinePageTitle(currentPage, totalPages), composerImpl), composerImpl,
                    dirty >> 6 & 0x70 | 0xc00000, 832);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineComposeAction(currentPage, totalPages, onClick, modifier, changed));
        }
    }

    public static final void PageTopBar(int currentPage, int totalPages, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPageSelected, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1967416716);
        int dirty;
        // A slot is compared only when the caller left its bits at zero. OfflineTopicScreen
        // supplies slots 2 and 3, so those comparisons are skipped there.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(currentPage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(totalPages) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPageSelected) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long backgroundColor = app.composables.ads.UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            long titleColor = app.composables.ads.UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = app.composables.ads.UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Object inputValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (inputValue == empty) {
                // The typed page starts empty. The dialog is composed only while it is open, so
                // its remembered input is dropped on close and starts empty again on reopen.
                inputValue = runtime.Updater.mutableStateOf("");
                composerImpl.updateRememberedValue(inputValue);
            }
            MutableState pageInput = (MutableState) inputValue;
            Object sliderValue = composerImpl.rememberedValue();
            if (sliderValue == empty) {
                // The slider starts at currentPage and has no key, so a currentPage that changes
                // while the dialog is open does not move it.
                MutableFloatState initialPosition = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(currentPage);
                composerImpl.updateRememberedValue(initialPosition);
                sliderValue = initialPosition;
            }
            MutableFloatState sliderPosition = (MutableFloatState) sliderValue;
            boolean manyPages;
            // Switches the dialog's content past 100 pages. For example, 120 pages gives true and
            // exactly 100 gives false.
            if (totalPages > 100) {
                manyPages = true;
            } else {
                manyPages = false;
            }
            // dirty >> 6 & 0xe moves onDismiss from slot 2 into the dialog's slot 0, its dismiss
            // request.
            material.MaterialComponents.alertDialog(onDismiss, internal.ComposableLambdas.composableLambda(2103676092, new OfflineSectionBox(onDismiss, accentColor, 0), composerImpl), null, null, OfflineSavedComposeKt.ProgressBlock,
                    internal.ComposableLambdas.composableLambda(-1329220799, new OfflineSliderContent(manyPages, subtitleColor, accentColor, onPageSelected, onDismiss, totalPages, titleColor, sliderPosition, currentPage, pageInput), composerImpl), null, backgroundColor, 0L, titleColor, 0L,
                    0.0F, null, composerImpl, dirty >> 6 & 0xe | 0x1b0030, 0, 15004);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OfflineComposeLambda(currentPage, totalPages, onDismiss, onPageSelected, changed));
        }
    }

    public static final void OfflineActionBar(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(1796357479);
        // Only onConfirm (slot 1) is compared. onDismiss's slot 0 bits come from the caller, 6
        // from OfflineTopicScreen.
        int dirty = changed | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1, and 18 is 2|16, meaning both are
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = app.composables.ads.UiHelpers.themeColor(R.attr.customBackground, composerImpl);
            long titleColor = app.composables.ads.UiHelpers.themeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = app.composables.ads.UiHelpers.themeColor(R.attr.subtitleTextColor, composerImpl);
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // onConfirm's box is drawn in the accent colour and onDismiss's box in the title
            // colour. The tags 1 and 2 tell the two boxes apart.
            material.MaterialComponents.alertDialog(onDismiss, internal.ComposableLambdas.composableLambda(-471952465, new OfflineSectionBox(onConfirm, accentColor, 1), composerImpl), null,
                    internal.ComposableLambdas.composableLambda(-1877144143, new OfflineSectionBox(onDismiss, titleColor, 2), composerImpl), OfflineSavedComposeKt.SummaryHeaderBlock, OfflineSavedComposeKt.ActionBarBlock, null, backgroundColor, 0L, titleColor, subtitleColor, 0.0F, null, composerImpl,
                    1772598, 0, 12948);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the same two callbacks and the original changed mask.
            scope.updateScope(new OfflineSectionContent(onDismiss, onConfirm, changed));
        }
    }
}
