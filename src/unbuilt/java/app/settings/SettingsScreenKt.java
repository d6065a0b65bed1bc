/*
 * Builds a settings screen from Jetpack Compose runtime calls. SettingsScreen emits a root node
 * holding a header whose height follows two float states, a tab row tied to a pager state, and a
 * pager of settings pages, then adds up to five dialogs. Remembered boolean states decide which
 * dialogs appear, and the callbacks and effects created here receive and flip those states.
 * SettingsButton, SettingsDialog and ToggleDialog feed slot lambdas and colors into the same
 * dialog builder, f1.u_2.a. Every composable here computes a dirty bitmask, skips its body when
 * nothing changed, and registers a restart object at the end.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.o0_2;

import app.async.ForumContentRouter;
import app.buttons.ConfirmButtonContent;
import app.composables.ads.UiHelpers;
import app.imagehistory.QnaComposeLambda;
import app.dispatch6.MenuPopupAction;
import app.forum.AccountAction;
import app.forum.MultiActionCallback;
import app.forum.SearchFilterContent;
import app.forum.compose.ComposeBlock;
import app.forum.compose.ComposeLambda;
import app.forum.compose.MenuItemContent;
import app.home.compose.DeferredContentLambda;
import app.pages.SettingsPageContent;
import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;
import app.ui.common.SettingsContentLambda;

import app.gesture.StateSetter;

import com.google.android.recaptcha.internal.s5_2;
import com.google.android.recaptcha.internal.u7_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;

import f0.f2_2;
import f0.r2_2;

import app.background2.u5_2;
import app.background2.y8_2;

import app.forum.lambdas.y0_2;
import app.forum.lambdas.z0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SettingsScreenKt {
    /**
     * Four tab entries, each built from one string resource; index 2 is the entry built from
     * R.string.title_app_settings.
     */
    public static final List settingsItems;

    static {
        // Each SettingsTab holds only a string resource id; com.bumptech.glide.f_2.Q turns the
        // array into the List stored in the static field at class load.
        List listOf = com.bumptech.glide.f_2.Q(new SettingsTab[]{new SettingsTab(R.string.new_setting_general_vip), new SettingsTab(R.string.new_setting_account_title), new SettingsTab(R.string.title_app_settings), new SettingsTab(R.string.new_setting_general_support)});
        settingsItems = listOf;
    }

    /**
     * Text-entry dialog: the ChangeNameDialog body receives the current text, onTextChange and the
     * four colors, while onConfirm and onDismiss go to the two button slots; onDismiss is also the
     * builder's first argument. The caller keeps the text in its own state and passes it back in,
     * so this function holds no state.
     */
    public static final void SettingsButton(String text, long hintColor, long titleColor, long subtitleColor, long backgroundColor, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        // The cast is needed because the group, skip and restart calls used below are called on
        // ComposerImpl.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // The fixed key identifies this restart group, which lets the runtime re-run just this
        // function when its inputs change.
        composerImpl.startRestartGroup(-1847707927);
        // Each parameter owns a 3-bit slot starting at bit 1, with bit 0 a force flag from the
        // caller: slot 0 uses 4 for changed and 2 for same, slot 1 uses 32 and 16, and each later
        // slot is eight times larger. The three lambdas are not compared here, so slots 5 to 7
        // come only from the caller's changed argument.
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(hintColor) ? 32 : 16)
                | (composerImpl.changed(titleColor) ? 256 : 128) | (composerImpl.changed(subtitleColor) ? 2048 : 1024)
                | (composerImpl.changed(backgroundColor) ? 16384 : 8192);
        // 0x492493 keeps bit 0 and the low bit of slots 0 to 7; the body is skipped only when that
        // equals 4793490 (0x492492), meaning every slot reports unchanged or static and no force
        // bit is set. SettingsScreen passes 14352384 (0xDB0000), which writes 0b011 into slots 5,
        // 6 and 7, so its remembered lambdas count as unchanged.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Each t1.d_2.e call wraps one content object under its own fixed key. In the flag
            // word, dirty << 12 lifts backgroundColor's slot 4 bits (13 to 15) into bits 25 to 27,
            // and 0x1b0c36 supplies fixed bits for the other arguments.
            f1.u_2.a(onDismiss, t1.d_2.e(-1052363983, new ForumContentRouter(3, onConfirm), composerImpl), null, t1.d_2.e(961481395, new ForumContentRouter(4, onDismiss), composerImpl), t1.d_2.e(-1319640523, new MenuItemContent(titleColor, 20), composerImpl), t1.d_2.e(-312717834, new ChangeNameDialog(text, onTextChange, titleColor, backgroundColor, hintColor, subtitleColor), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 12 & 0xe000000, 0, 16020);
        } else {
            // Nothing changed, so the output already recorded for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it; only
        // then is no restart object stored.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object captures the original arguments and changed, not dirty, so a
            // later recomposition can call SettingsButton again with the same inputs.
            scopeUpdate.updateScope(new ItemCallback(text, hintColor, titleColor, subtitleColor, backgroundColor, onTextChange, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Confirmation dialog with fixed content: the title and text slots both come from
     * MenuItemContent with titleColor (variants 21 and 22), and the two buttons run onConfirm and
     * onDismiss.
     */
    public static final void SettingsDialog(long titleColor, long backgroundColor, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(530135059);
        // Only three parameters are compared here. onDismiss in slot 3 takes its state from
        // changed, and SettingsScreen passes 3072 (0xC00, 0b011 in slot 3) for it.
        int dirty = changed | (composerImpl.changed(titleColor) ? 4 : 2) | (composerImpl.changed(backgroundColor) ? 32 : 16)
                | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        // 0x493 checks bit 0 plus the low bit of slots 0 to 3; 1170 (0x492) means all four report
        // unchanged, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty << 21 lifts backgroundColor's slot 1 bits (4 to 6) into bits 25 to 27, the
            // same target bits the other two wrappers use.
            f1.u_2.a(onDismiss, t1.d_2.e(-421754677, new ForumContentRouter(5, onConfirm), composerImpl), null, t1.d_2.e(-1111586167, new ForumContentRouter(6, onDismiss), composerImpl), t1.d_2.e(-1801417657, new MenuItemContent(titleColor, 21), composerImpl), t1.d_2.e(-2146333402, new MenuItemContent(titleColor, 22), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 21 & 0xe000000, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Same restart contract as SettingsButton: the original arguments plus changed.
            scopeUpdate.updateScope(new SearchFilterContent(titleColor, backgroundColor, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Screen entry point. The view model feeds uiState and the dialog actions, and initialFlag
     * picks the starting page and seeds savedFlag. onBackClick goes to the back handler and title
     * bar, onVipClick to the VIP dialog, onAccountManagerClick to the toolbar content, and
     * onSupportMessageClick to the text-settings dismiss action.
     */
    public static final void SettingsScreen(SettingsViewModel settingsViewModel, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onVipClick, kotlin.jvm.functions.Function0 onAccountManagerClick, boolean initialFlag, kotlin.jvm.functions.Function0 onSupportMessageClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1843480132);
        // There are six slots, one per parameter: the view model and lambdas are compared by
        // instance, initialFlag by value. For example, a changed initialFlag adds 16384 (0b010 in
        // slot 4), which the savedFlag initializer check below tests for.
        int dirty = changed | (composerImpl.changedInstance(settingsViewModel) ? 4 : 2) | (composerImpl.changedInstance(onBackClick) ? 32 : 16)
                | (composerImpl.changedInstance(onVipClick) ? 256 : 128) | (composerImpl.changedInstance(onAccountManagerClick) ? 2048 : 1024)
                | (composerImpl.changed(initialFlag) ? 16384 : 8192) | (composerImpl.changedInstance(onSupportMessageClick) ? 131072 : 65536);
        // 0x12493 checks bit 0 and slots 0 to 5; 74898 (0x12492) means every argument compared
        // equal, and then the whole screen body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // AppSettingsUiState fields are read through uiState.getValue() inside this restart
            // group, so changes to it reach this body.
            MutableState uiState = j1.s_2.k(settingsViewModel.uiState, composerImpl);
            // The start page is 2 when initialFlag is true and 0 otherwise; in settingsItems,
            // index 2 is the entry built from R.string.title_app_settings.
            int initialPage = initialFlag ? 2 : 0;
            // Each rememberedValue() read takes the next slot in order, so these remember blocks
            // must keep their order between passes; inserting or reordering one shifts every later
            // read.
            Object pageCount = composerImpl.rememberedValue();
            // A slot still holding this marker has never been written, which is the signal to
            // build and store a value.
            Object empty = j1.l_2.a;
            if (pageCount == empty) {
                // The page-count lambda is remembered so the pager-state call gets the same
                // instance on every pass.
                pageCount = new u5_2(10);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The tab row, its indicator, the tab content, the sync block and the pager all
            // receive this single pagerState, so they share one current page.
            androidx.compose.foundation.pager.PagerState pagerState = k0.c0_2.b(initialPage, (kotlin.jvm.functions.Function0) pageCount, composerImpl, 384, 2);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once and kept across recompositions; the tab
                // content receives it together with pagerState.
                scopeValue = j1.s_2.m(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // The local context is read once per pass and goes to the text-settings effect and the
            // close-account action.
            Context context = composerImpl.consume(z2.h0_2.b);
            // The hint is resolved outside the toggle-dialog branch, so AccountAction's rebuild
            // check can compare it by value.
            String closeAccountHint = e10.d_2.P(R.string.settings_close_account_check_hint, composerImpl);
            Activity activity;
            // activity stays null when the local context is not itself an Activity; the effects
            // below receive it either way.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object vipDialogValue = composerImpl.rememberedValue();
            if (vipDialogValue == empty) {
                // This flag and the other dialog flags start false, so no dialog shows on first
                // composition until a callback or effect sets one.
                vipDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(vipDialogValue);
            }
            MutableState showVipDialog = (MutableState) vipDialogValue;
            Object inputDialogValue = composerImpl.rememberedValue();
            if (inputDialogValue == empty) {
                inputDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(inputDialogValue);
            }
            MutableState showInputDialog = (MutableState) inputDialogValue;
            Object inputTextValue = composerImpl.rememberedValue();
            if (inputTextValue == empty) {
                // inputText holds what the text dialog shows. pendingText is a second string
                // shared by the input dialog, the confirmation dialog and the view-model effect.
                inputTextValue = j1.s_2.t("");
                composerImpl.updateRememberedValue(inputTextValue);
            }
            MutableState inputText = (MutableState) inputTextValue;
            Object pendingTextValue = composerImpl.rememberedValue();
            if (pendingTextValue == empty) {
                pendingTextValue = j1.s_2.t("");
                composerImpl.updateRememberedValue(pendingTextValue);
            }
            MutableState pendingText = (MutableState) pendingTextValue;
            Object confirmDialogValue = composerImpl.rememberedValue();
            if (confirmDialogValue == empty) {
                confirmDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(confirmDialogValue);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogValue;
            Object toggleDialogValue = composerImpl.rememberedValue();
            if (toggleDialogValue == empty) {
                toggleDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(toggleDialogValue);
            }
            MutableState showToggleDialog = (MutableState) toggleDialogValue;
            Object toggleCheckedValue = composerImpl.rememberedValue();
            if (toggleCheckedValue == empty) {
                toggleCheckedValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.updateRememberedValue(toggleCheckedValue);
            }
            MutableState toggleChecked = (MutableState) toggleCheckedValue;
            // The key array is empty, so only the remembered initializer object decides what
            // w1.k.c starts from.
            Object[] textSettingsKeys = new Object[0];
            Object textSettingsInit = composerImpl.rememberedValue();
            if (textSettingsInit == empty) {
                textSettingsInit = new u5_2(11);
                composerImpl.updateRememberedValue(textSettingsInit);
            }
            // showTextSettings controls the text-settings dialog and is the key of its effect.
            MutableState showTextSettings = (MutableState) w1.k.c(textSettingsKeys, (kotlin.jvm.functions.Function0) textSettingsInit, composerImpl, 48);
            Object[] savedFlagKeys = new Object[0];
            // This is true when slot 4 reads 0b010, meaning initialFlag differs from the last
            // pass, so the initializer is rebuilt with the new value.
            boolean flagChanged = (dirty & 0xe000) == 16384;
            Object savedFlagInit = composerImpl.rememberedValue();
            if (flagChanged || savedFlagInit == empty) {
                // The initializer captures initialFlag as it was when the initializer was created.
                savedFlagInit = new SavedFlagInitializer(initialFlag);
                composerImpl.updateRememberedValue(savedFlagInit);
            }
            MutableState savedFlag = (MutableState) w1.k.c(savedFlagKeys, (kotlin.jvm.functions.Function0) savedFlagInit, composerImpl, 0);
            Object[] fontSizeKeys = new Object[0];
            // Both uiState-based initializers are rebuilt when the uiState object changes
            // identity. y0_2 variant 2 feeds the int state and variant 3 the boolean one.
            boolean uiStateChanged = composerImpl.changed(uiState);
            Object fontSizeInit = composerImpl.rememberedValue();
            if (uiStateChanged || fontSizeInit == empty) {
                fontSizeInit = new y0_2(uiState, 2);
                composerImpl.updateRememberedValue(fontSizeInit);
            }
            // fontSizeState is read by the text-settings dialog and handed to its font-size
            // callbacks.
            MutableIntState fontSizeState = (MutableIntState) w1.k.c(fontSizeKeys, (kotlin.jvm.functions.Function0) fontSizeInit, composerImpl, 0);
            Object[] switchKeys = new Object[0];
            boolean uiStateChanged2 = composerImpl.changed(uiState);
            Object switchInit = composerImpl.rememberedValue();
            if (uiStateChanged2 || switchInit == empty) {
                switchInit = new y0_2(uiState, 3);
                composerImpl.updateRememberedValue(switchInit);
            }
            MutableState switchState = (MutableState) w1.k.c(switchKeys, (kotlin.jvm.functions.Function0) switchInit, composerImpl, 0);
            // The five theme colors are resolved on every pass of this body and passed down to the
            // header, tab row and dialogs.
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long hintColor = UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl);
            Object headerHeightValue = composerImpl.rememberedValue();
            if (headerHeightValue == empty) {
                // headerHeight and headerOffset both start at 0, so the header box computes a zero
                // height until one of them is written.
                headerHeightValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(headerHeightValue);
            }
            MutableFloatState headerHeight = (MutableFloatState) headerHeightValue;
            Object headerOffsetValue = composerImpl.rememberedValue();
            if (headerOffsetValue == empty) {
                headerOffsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(headerOffsetValue);
            }
            MutableFloatState headerOffset = (MutableFloatState) headerOffsetValue;
            Object connectionValue = composerImpl.rememberedValue();
            if (connectionValue == empty) {
                // scrollOffsetConsumer holds the same two float states as the header and is
                // attached to the pager's modifier. It is built only once because those states
                // never change identity.
                connectionValue = new ScrollOffsetConsumer(headerOffset, headerHeight);
                composerImpl.updateRememberedValue(connectionValue);
            }
            ScrollOffsetConsumer scrollOffsetConsumer = (ScrollOffsetConsumer) connectionValue;
            // Density is used to turn the pixel header height into dp for the header's sizing
            // modifier.
            androidx.compose.ui.unit.Density density = composerImpl.consume(z2.g1_2.h);
            float measuredHeight = headerHeight.getFloatValue();
            // Example: a height of 180 with an offset of -60 gives 120; an offset of -200 gives
            // -20, which is clamped to 0 below.
            float totalHeight = headerOffset.getFloatValue() + measuredHeight;
            // the collapsing header never gets a negative height
            float visibleHeight = totalHeight < 0.0F ? 0.0F : totalHeight;
            // These three values are the keys of the sync effect; reading them here also means
            // this group is invalidated when they change.
            Boolean savedValue = (Boolean) savedFlag.getValue();
            Integer fontSizeKey = ((AppSettingsUiState) uiState.getValue()).fontSize;
            Boolean switchKey = ((AppSettingsUiState) uiState.getValue()).isNightMode;
            boolean syncKeysChanged = composerImpl.changed(savedFlag) | composerImpl.changed(pagerState) | composerImpl.changed(fontSizeState)
                    | composerImpl.changed(uiState) | composerImpl.changed(switchState) | composerImpl.changed(showTextSettings);
            Object syncTask = composerImpl.rememberedValue();
            if (syncKeysChanged || syncTask == empty) {
                // o0_2 gets pagerState and every derived settings state, and it is rebuilt when
                // any of them changes identity; null is passed as its final argument.
                syncTask = new o0_2(pagerState, savedFlag, uiState, fontSizeState, switchState, showTextSettings, null);
                composerImpl.updateRememberedValue(syncTask);
            }
            kotlin.jvm.functions.Function2 syncBlock = (kotlin.jvm.functions.Function2) syncTask;
            kotlin.coroutines.CoroutineContext coroutineContext = composerImpl.getApplyCoroutineContext();
            // A new LaunchedEffectImpl is stored whenever savedValue, fontSizeKey or switchKey
            // changes. Remembering it starts its coroutine on the apply context, and the replaced
            // one is cancelled when it is forgotten.
            boolean effectKeysChanged = composerImpl.changed(savedValue) | composerImpl.changed(fontSizeKey) | composerImpl.changed(switchKey);
            Object effectValue = composerImpl.rememberedValue();
            if (effectKeysChanged || effectValue == empty) {
                effectValue = new LaunchedEffectImpl(coroutineContext, syncBlock);
                composerImpl.updateRememberedValue(effectValue);
            }
            LaunchedEffectImpl syncEffect = (LaunchedEffectImpl) effectValue;
            Boolean textSettingsShown = (Boolean) showTextSettings.getValue();
            // The text-settings effect block is rebuilt if the state object, the activity or the
            // context instance changes.
            boolean textSettingsEffectChanged = composerImpl.changed(showTextSettings) | composerImpl.changedInstance(activity) | composerImpl.changedInstance(context);
            Object textSettingsEffect = composerImpl.rememberedValue();
            if (textSettingsEffectChanged || textSettingsEffect == empty) {
                textSettingsEffect = new s5_2(activity, context, showTextSettings, null, 6);
                composerImpl.updateRememberedValue(textSettingsEffect);
            }
            // textSettingsShown is passed as the key argument, so opening or closing the
            // text-settings dialog hands j1.s_2.e a new key.
            j1.s_2.e(composerImpl, textSettingsShown, (kotlin.jvm.functions.Function2) textSettingsEffect);
            boolean viewModelChanged = composerImpl.changedInstance(settingsViewModel);
            Object viewModelEffect = composerImpl.rememberedValue();
            if (viewModelChanged || viewModelEffect == empty) {
                // u7_2 receives the view model plus the five states used by the input,
                // confirmation and toggle dialogs. It is rebuilt only when the view model instance
                // changes.
                viewModelEffect = new u7_2(settingsViewModel, inputText, pendingText, showConfirmDialog, showInputDialog, toggleChecked, showToggleDialog, null);
                composerImpl.updateRememberedValue(viewModelEffect);
            }
            // This effect is keyed on the view model instance alone, unlike the effects around it,
            // which are keyed on a dialog flag.
            j1.s_2.e(composerImpl, settingsViewModel, (kotlin.jvm.functions.Function2) viewModelEffect);
            Boolean inputDialogShown = (Boolean) showInputDialog.getValue();
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object inputDialogEffect = composerImpl.rememberedValue();
            if (activityChanged || inputDialogEffect == empty) {
                // The input dialog and the toggle dialog both use ShowDialogEffect; the only
                // difference between them is the last argument, 0 here and 1 below.
                inputDialogEffect = new ShowDialogEffect(activity, showInputDialog, null, 0);
                composerImpl.updateRememberedValue(inputDialogEffect);
            }
            // The key is inputDialogShown, so each change of that flag hands j1.s_2.e a new key.
            j1.s_2.e(composerImpl, inputDialogShown, (kotlin.jvm.functions.Function2) inputDialogEffect);
            Boolean toggleDialogShown = (Boolean) showToggleDialog.getValue();
            boolean activityChanged2 = composerImpl.changedInstance(activity);
            Object toggleDialogEffect = composerImpl.rememberedValue();
            if (activityChanged2 || toggleDialogEffect == empty) {
                toggleDialogEffect = new ShowDialogEffect(activity, showToggleDialog, null, 1);
                composerImpl.updateRememberedValue(toggleDialogEffect);
            }
            j1.s_2.e(composerImpl, toggleDialogShown, (kotlin.jvm.functions.Function2) toggleDialogEffect);
            androidx.compose.ui.Modifier fillModifier = f2_2.c;
            // The root modifier fills the space, paints backgroundColor behind it and attaches
            // onBackClick through UiHelpers.withBackHandler.
            androidx.compose.ui.Modifier rootModifier = UiHelpers.withBackHandler(z.o_2.e(fillModifier, backgroundColor, g2.b0_2.b), onBackClick);
            androidx.compose.ui.Alignment topStart = z1.b_2.a;
            MeasurePolicy rootPolicy = f0.p_2.d(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rootMaterialized = z1.a_2.c(composerImpl, rootModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // Node emission: on first composition createNode builds the node from nodeFactory, and
            // later passes reuse it through useNode. Every startReusableNode must be matched by an
            // endNode further down.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
            // Each property is handed to j1.s_2.A with its setter from y2.g_2; every node below
            // repeats the same order of policy, locals, key hash and modifier.
            j1.s_2.A(composerImpl, rootPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, rootKeyHashValue, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = y2.g_2.h;
            j1.s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, rootMaterialized, setModifier);
            // This node is built with columnPolicy, and the header, tab row and pager are emitted
            // into it in that order.
            MeasurePolicy columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composerImpl, fillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, columnLocals, setLocals);
            v6.a_2.m(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, columnMaterialized, setModifier);
            androidx.compose.ui.Modifier baseModifier = z1.n_2.a;
            // The header box is sized from visibleHeight divided by the density; for example, 120
            // at density 3.0 gives 40.
            androidx.compose.ui.Modifier headerModifier = d2.h_2.c(f2_2.d(f2_2.c(baseModifier, 1.0F), visibleHeight / density.getDensity()));
            MeasurePolicy headerPolicy = f0.p_2.d(topStart, false);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = z1.a_2.c(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, headerPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, headerLocals, setLocals);
            v6.a_2.m(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, headerMaterialized, setModifier);
            androidx.compose.ui.Modifier scaledModifier = f2_2.c(baseModifier, 1.0F);
            Object offsetCallback = composerImpl.rememberedValue();
            if (offsetCallback == empty) {
                // Both toolbar callbacks are remembered once because their states never change
                // identity: variant 0 holds headerOffset and goes into f0.c_2.v, and variant 1
                // holds headerHeight and goes into w2.z_2.n.
                offsetCallback = new ToolbarBinding(headerOffset, 0);
                composerImpl.updateRememberedValue(offsetCallback);
            }
            androidx.compose.ui.Modifier offsetModifier = f2_2.q(f0.c_2.v(scaledModifier, (kotlin.jvm.functions.Function1) offsetCallback), z1.b_2.j, true);
            Object sizeCallback = composerImpl.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new ToolbarBinding(headerHeight, 1);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            androidx.compose.ui.Modifier toolbarModifier = w2.z_2.n(offsetModifier, (kotlin.jvm.functions.Function1) sizeCallback);
            MeasurePolicy toolbarPolicy = f0.p_2.d(topStart, false);
            int toolbarKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap toolbarLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier toolbarMaterialized = z1.a_2.c(composerImpl, toolbarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, toolbarPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, toolbarLocals, setLocals);
            v6.a_2.m(toolbarKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, toolbarMaterialized, setModifier);
            String title = e10.d_2.P(R.string.label_settings, composerImpl);
            // The action slot gets OfflineComposeScreen variant 2 with onAccountManagerClick,
            // uiState and showVipDialog. In the flag word, dirty & 0x70 forwards onBackClick's
            // slot 1 state, and 0x6c00 writes 0b011 into slots 3 and 4 for the constant false and
            // the content lambda.
            UiHelpers.CardTitle(title, onBackClick, null, false, t1.d_2.e(2049314524, new OfflineComposeScreen(onAccountManagerClick, uiState, showVipDialog, titleColor, 2), composerImpl), composerImpl, dirty & 0x70 | 0x6c00, 4);
            // These two endNode calls close the toolbar node and then the header node.
            composerImpl.endNode();
            composerImpl.endNode();
            androidx.compose.ui.Modifier scaledModifier2 = f2_2.c(baseModifier, 1.0F);
            Object tabRowCallback = composerImpl.rememberedValue();
            if (tabRowCallback == empty) {
                // The callback is remembered once because r2_2(29) captures only a constant.
                tabRowCallback = new r2_2(29);
                composerImpl.updateRememberedValue(tabRowCallback);
            }
            androidx.compose.ui.Modifier tabRowModifier = d2.h_2.d(scaledModifier2, (kotlin.jvm.functions.Function1) tabRowCallback);
            MeasurePolicy tabRowPolicy = f0.p_2.d(topStart, false);
            int tabRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap tabRowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier tabRowMaterialized = z1.a_2.c(composerImpl, tabRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            j1.s_2.A(composerImpl, tabRowPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, tabRowLocals, setLocals);
            v6.a_2.m(tabRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, tabRowMaterialized, setModifier);
            // The selected tab comes from pagerState.getCurrentPage(), and the row uses the same
            // sizing call as the header with 50. The indicator gets pagerState, the tabs get
            // pagerState and coroutineScope, and the divider is SettingsScreenKt2.tabDivider.
            f1.u_2.l(pagerState.getCurrentPage(), f2_2.d(baseModifier, 50), null, primaryColor, titleColor, 0, t1.d_2.e(-1769685198, new ComposeLambda(9, pagerState), composerImpl), SettingsScreenKt2.tabDivider, 0.0F,
                    t1.d_2.e(869518793, new ComposeBlock(pagerState, coroutineScope, titleColor, 3), composerImpl), composerImpl, 819658800, 260);
            // This endNode closes the tab row's node; the pager follows as the next child of the
            // columnPolicy node.
            composerImpl.endNode();
            // scrollOffsetConsumer is attached here, which ties the pager to the header's two
            // float states.
            androidx.compose.ui.Modifier pagerModifier = s2.f_2.a(fillModifier, scrollOffsetConsumer, null);
            // The page content receives the view model, fontSizeState, uiState, switchState and
            // showTextSettings. pagerState is the same instance the tab row reads.
            sf.b_2.a(0.0F, 0, 0, 16380, null, null, null, composerImpl, null, pagerState, null,
                    t1.d_2.e(1540802911, new SettingsPageContent(settingsViewModel, fontSizeState, uiState, switchState, showTextSettings, 1), composerImpl),
                    null, null, pagerModifier, false);
            // These two endNode calls close the columnPolicy node and then the root, so the
            // dialogs below are emitted after the root node rather than inside it.
            composerImpl.endNode();
            composerImpl.endNode();
            // Each dialog branch opens a replace group with its own key when shown and the shared
            // key 626468646 when hidden. Switching keys discards the dialog's remembered slots, so
            // reopening a dialog starts from new remembered values.
            if ((Boolean) showVipDialog.getValue()) {
                composerImpl.startReplaceGroup(640400635);
                Object dismissVipDialog = composerImpl.rememberedValue();
                if (dismissVipDialog == empty) {
                    // Dismissing needs only showVipDialog, so the lambda is remembered once with
                    // no keys.
                    dismissVipDialog = new material.StateLambda(showVipDialog, 28);
                    composerImpl.updateRememberedValue(dismissVipDialog);
                }
                // The title and text are fixed constants from SettingsScreenKt2; the confirm
                // button gets onVipClick and showVipDialog.
                f1.u_2.a((kotlin.jvm.functions.Function0) dismissVipDialog, t1.d_2.e(134174793, new ConfirmButtonContent(5, onVipClick, showVipDialog), composerImpl), null,
                        t1.d_2.e(-1179655093, new QnaComposeLambda(showVipDialog, 12), composerImpl), SettingsScreenKt2.VIP_TRIAL_DIALOG_TITLE, SettingsScreenKt2.VIP_TRIAL_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 1772598, 0, 16276);
            } else {
                composerImpl.startReplaceGroup(626468646);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showInputDialog.getValue()) {
                composerImpl.startReplaceGroup(641416877);
                // currentText is re-read from inputText on each pass; onTextChange is a
                // StateSetter bound to that same state.
                String currentText = (String) inputText.getValue();
                Object textChangeValue = composerImpl.rememberedValue();
                if (textChangeValue == empty) {
                    textChangeValue = new StateSetter(inputText, 8);
                    composerImpl.updateRememberedValue(textChangeValue);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textChangeValue;
                Object confirmValue = composerImpl.rememberedValue();
                if (confirmValue == empty) {
                    // The confirm callback receives inputText, showInputDialog, pendingText and
                    // showConfirmDialog, the states that link the input dialog to the confirmation
                    // dialog.
                    confirmValue = new MultiActionCallback(inputText, showInputDialog, pendingText, showConfirmDialog);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // Dismissing needs only showInputDialog, so this lambda is also built once.
                    dismissValue = new y8_2(showInputDialog, 11);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // 14352384 marks onTextChange, onConfirm and onDismiss as static, since all three
                // are remembered without keys.
                SettingsButton(currentText, hintColor, titleColor, subtitleColor, backgroundColor, onTextChange, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 14352384);
            } else {
                composerImpl.startReplaceGroup(626468646);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showConfirmDialog.getValue()) {
                composerImpl.startReplaceGroup(642108518);
                // The confirm action is rebuilt when the view model instance changes because
                // SettingsActions captures it; the dismiss action captures only states and is
                // built once.
                boolean viewModelChanged2 = composerImpl.changedInstance(settingsViewModel);
                Object confirmValue = composerImpl.rememberedValue();
                if (viewModelChanged2 || confirmValue == empty) {
                    confirmValue = new SettingsActions(settingsViewModel, showConfirmDialog, pendingText, 0);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new MessageSettingsAction(showConfirmDialog, pendingText, 0);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // 3072 marks the keyless dismiss lambda as static in slot 3; SettingsDialog still
                // compares onConfirm by instance.
                SettingsDialog(titleColor, backgroundColor, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 3072);
            } else {
                composerImpl.startReplaceGroup(626468646);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showToggleDialog.getValue()) {
                composerImpl.startReplaceGroup(642607246);
                // checked comes from toggleChecked, which the dialog changes through StateSetter
                // variant 7.
                boolean checked = (Boolean) toggleChecked.getValue();
                Object checkedChangeValue = composerImpl.rememberedValue();
                if (checkedChangeValue == empty) {
                    checkedChangeValue = new StateSetter(toggleChecked, 7);
                    composerImpl.updateRememberedValue(checkedChangeValue);
                }
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) checkedChangeValue;
                // AccountAction captures context, closeAccountHint and the view model, so a change
                // in any of them rebuilds it; the two states it also holds never change identity.
                boolean accountActionChanged = composerImpl.changedInstance(context) | composerImpl.changed(closeAccountHint) | composerImpl.changedInstance(settingsViewModel);
                Object confirmValue = composerImpl.rememberedValue();
                if (accountActionChanged || confirmValue == empty) {
                    confirmValue = new AccountAction(context, closeAccountHint, settingsViewModel, toggleChecked, showToggleDialog);
                    composerImpl.updateRememberedValue(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new MessageSettingsAction(showToggleDialog, toggleChecked, 1);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // 1597440 (0x186000) writes 0b011 into slot 4 for onCheckedChange and slot 6 for
                // onDismiss, both of which are remembered without keys.
                ToggleDialog(checked, titleColor, subtitleColor, backgroundColor, onCheckedChange, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 1597440);
            } else {
                composerImpl.startReplaceGroup(626468646);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showTextSettings.getValue()) {
                composerImpl.startReplaceGroup(643435566);
                // fontSize and switchOn are read on each pass, so the dialog always shows the
                // current values of fontSizeState and switchState.
                int fontSize = fontSizeState.getIntValue();
                boolean switchOn = (Boolean) switchState.getValue();
                boolean fontSizeChanged = composerImpl.changed(fontSizeState);
                Object fontSizeChangeValue = composerImpl.rememberedValue();
                if (fontSizeChanged || fontSizeChangeValue == empty) {
                    fontSizeChangeValue = new MenuPopupAction(5, fontSizeState);
                    composerImpl.updateRememberedValue(fontSizeChangeValue);
                }
                kotlin.jvm.functions.Function1 onFontSizeChange = (kotlin.jvm.functions.Function1) fontSizeChangeValue;
                boolean actionChanged = composerImpl.changed(fontSizeState) | composerImpl.changedInstance(settingsViewModel);
                Object firstActionValue = composerImpl.rememberedValue();
                if (actionChanged || firstActionValue == empty) {
                    // The four FontSizeAction callbacks differ only in their last argument, 0 to
                    // 3; each is rebuilt when the view model or fontSizeState changes.
                    firstActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 0);
                    composerImpl.updateRememberedValue(firstActionValue);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstActionValue;
                boolean actionChanged2 = composerImpl.changed(fontSizeState) | composerImpl.changedInstance(settingsViewModel);
                Object secondActionValue = composerImpl.rememberedValue();
                if (actionChanged2 || secondActionValue == empty) {
                    secondActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 1);
                    composerImpl.updateRememberedValue(secondActionValue);
                }
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondActionValue;
                boolean actionChanged3 = composerImpl.changed(fontSizeState) | composerImpl.changedInstance(settingsViewModel);
                Object thirdActionValue = composerImpl.rememberedValue();
                if (actionChanged3 || thirdActionValue == empty) {
                    thirdActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 2);
                    composerImpl.updateRememberedValue(thirdActionValue);
                }
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) thirdActionValue;
                boolean actionChanged4 = composerImpl.changedInstance(settingsViewModel) | composerImpl.changed(fontSizeState);
                Object fourthActionValue = composerImpl.rememberedValue();
                if (actionChanged4 || fourthActionValue == empty) {
                    fourthActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 3);
                    composerImpl.updateRememberedValue(fourthActionValue);
                }
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourthActionValue;
                boolean switchChanged = composerImpl.changed(switchState) | composerImpl.changedInstance(settingsViewModel);
                Object switchChangeValue = composerImpl.rememberedValue();
                if (switchChanged || switchChangeValue == empty) {
                    // The switch callback captures the view model and switchState and is rebuilt
                    // when either of them changes.
                    switchChangeValue = new z0_2(11, settingsViewModel, switchState);
                    composerImpl.updateRememberedValue(switchChangeValue);
                }
                kotlin.jvm.functions.Function1 onSwitchChange = (kotlin.jvm.functions.Function1) switchChangeValue;
                // (dirty & 0x70000) == 131072 tests slot 5 for 0b010, meaning
                // onSupportMessageClick differs from the last pass. SettingsActionHandler captures
                // that lambda, so it is rebuilt then.
                boolean dismissChanged = composerImpl.changed(showTextSettings) | composerImpl.changed(uiState) | (dirty & 0x70000) == 131072;
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new SettingsActionHandler(onSupportMessageClick, showTextSettings, uiState);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                // SettingsScreenKt2.textSettingsDialog receives every callback built above; the
                // trailing null and 0 are passed as is.
                SettingsScreenKt2.textSettingsDialog(fontSize, switchOn, onFontSizeChange, firstAction, secondAction, thirdAction, fourthAction, onSwitchChange, (kotlin.jvm.functions.Function0) dismissValue, null, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(626468646);
            }
            composerImpl.endReplaceGroup();
        } else {
            // The body is skipped because none of the six arguments changed and nothing forced
            // recomposition, so all remembered states and dialogs stay as they were.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps the six arguments and changed, so this screen can be re-run
            // on its own when state it read changes.
            scopeUpdate.updateScope(new DeferredContentLambda(settingsViewModel, onBackClick, onVipClick, onAccountManagerClick, initialFlag, onSupportMessageClick, changed));
        }
    }

    /**
     * Dialog with a checkable body: SettingsContentLambda gets checked, onCheckedChange and the
     * two text colors, while onConfirm and onDismiss go to the button slots. The checked value
     * lives with the caller and comes back in as the checked argument.
     */
    public static final void ToggleDialog(boolean checked, long titleColor, long subtitleColor, long backgroundColor, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-414965451);
        // onCheckedChange in slot 4 and onDismiss in slot 6 are not compared here; their states
        // come only from changed.
        int dirty = changed | (composerImpl.changed(checked) ? 4 : 2) | (composerImpl.changed(titleColor) ? 32 : 16)
                | (composerImpl.changed(subtitleColor) ? 256 : 128) | (composerImpl.changed(backgroundColor) ? 2048 : 1024)
                | (composerImpl.changedInstance(onConfirm) ? 131072 : 65536);
        // 0x92493 covers bit 0 and slots 0 to 6; 599186 (0x92492) means all seven report unchanged
        // or static.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // dirty << 15 lifts backgroundColor's slot 3 bits (10 to 12) into bits 25 to 27, the
            // same shift target the other two wrappers use.
            f1.u_2.a(onDismiss, t1.d_2.e(-263271955, new ForumContentRouter(7, onConfirm), composerImpl), null, t1.d_2.e(223801771, new ForumContentRouter(8, onDismiss), composerImpl), t1.d_2.e(710875497, new MenuItemContent(titleColor, 23), composerImpl), t1.d_2.e(954412360, new SettingsContentLambda(titleColor, checked, onCheckedChange, subtitleColor), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 15 & 0xe000000, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Same restart contract as the other wrappers: the original arguments plus changed, so
            // a recomposition calls ToggleDialog again with the same inputs.
            scopeUpdate.updateScope(new ToggleDialogCallback(checked, titleColor, subtitleColor, backgroundColor, onCheckedChange, onConfirm, onDismiss, changed));
        }
    }
}
