package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.o0_2;

import app.async.ForumContentRouter;
import app.buttons.ConfirmButtonContent;
import app.composables.ads.UiHelpers;
import app.dialogs.DismissButtonContent;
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
import app.toggle.ToggleDialogText;

import app.gesture.w0_2;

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
import j1.f1_2;
import j1.g1_2;
import j1.q0_2;
import j1.r1_2;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SettingsScreenKt {
    public static final List settingsItems;

    static {
        // Tab order is VIP, account, app settings, support. Index 2 is the app-settings page that
        // SettingsScreen opens on when initialFlag is true, so reordering this list changes that
        // start page.
        List listOf = com.bumptech.glide.f_2.Q(new SettingsTab[]{new SettingsTab(R.string.new_setting_general_vip), new SettingsTab(R.string.new_setting_account_title), new SettingsTab(R.string.title_app_settings), new SettingsTab(R.string.new_setting_general_support)});
        settingsItems = listOf;
    }

    /**
     * Builds a dialog whose body gets text, onTextChange and the four colours. Only text and the
     * four colours are compared into dirty. The change fields for onTextChange, onConfirm and
     * onDismiss come only from the caller's changed value.
     */
    public static final void SettingsButton(String text, long hintColor, long titleColor, long subtitleColor, long backgroundColor, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.c0(-1847707927);
        // Each parameter owns a 3-bit field starting at bit 1 (text in bits 1-3, hintColor in bits
        // 4-6, and so on). An unchanged value sets the field's low bit (2, 16, 128...), and a
        // changed value sets the next bit up (4, 32, 256...).
        int dirty = changed | (composerImpl.f(text) ? 4 : 2) | (composerImpl.e(hintColor) ? 32 : 16)
                | (composerImpl.e(titleColor) ? 256 : 128) | (composerImpl.e(subtitleColor) ? 2048 : 1024)
                | (composerImpl.e(backgroundColor) ? 16384 : 8192);
        // 0x492493 keeps bit 0 and the low bit of all eight fields. It equals 4793490 (0x492492)
        // only when every field reports unchanged and bit 0 is clear. For example, a new text
        // makes the text field 4, bit 1 drops out, and the body runs.
        if (composerImpl.Q(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The shift by 12 moves backgroundColor's field (bits 13-15) into bits 25-27 of the
            // flags passed on. Any new parameter ahead of backgroundColor shifts its field and
            // needs a new shift amount.
            f1.u_2.a(onDismiss, t1.d_2.e(-1052363983, new ForumContentRouter(3, onConfirm), composerImpl), null, t1.d_2.e(961481395, new ForumContentRouter(4, onDismiss), composerImpl), t1.d_2.e(-1319640523, new MenuItemContent(titleColor, 20), composerImpl), t1.d_2.e(-312717834, new ActivityHelper(text, onTextChange, titleColor, backgroundColor, hintColor, subtitleColor), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 12 & 0xe000000, 0, 16020);
        } else {
            composerImpl.T();
        }
        r1_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            // Stores the caller's original changed, not dirty, so a re-run recomputes its own
            // comparisons.
            scopeUpdate.d = new ItemCallback(text, hintColor, titleColor, subtitleColor, backgroundColor, onTextChange, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Dialog with title and text both built from titleColor. onDismiss is not compared, so its
     * field comes only from changed.
     */
    public static final void SettingsDialog(long titleColor, long backgroundColor, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.c0(530135059);
        int dirty = changed | (composerImpl.e(titleColor) ? 4 : 2) | (composerImpl.e(backgroundColor) ? 32 : 16)
                | (composerImpl.h(onConfirm) ? 256 : 128);
        // 0x493 covers bit 0 and the low bits of the four fields (title, background, onConfirm,
        // onDismiss). 1170 is 0x492, the all-unchanged pattern.
        if (composerImpl.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            // The shift by 21 moves backgroundColor's field (bits 4-6) to bits 25-27, the same
            // place the other two dialogs use.
            f1.u_2.a(onDismiss, t1.d_2.e(-421754677, new ForumContentRouter(5, onConfirm), composerImpl), null, t1.d_2.e(-1111586167, new ForumContentRouter(6, onDismiss), composerImpl), t1.d_2.e(-1801417657, new MenuItemContent(titleColor, 21), composerImpl), t1.d_2.e(-2146333402, new MenuItemContent(titleColor, 22), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 21 & 0xe000000, 0, 16020);
        } else {
            composerImpl.T();
        }
        r1_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SearchFilterContent(titleColor, backgroundColor, onConfirm, onDismiss, changed);
        }
    }

    /**
     * Holds every dialog flag and piece of text input for the settings pages. initialFlag picks
     * the start page and seeds savedFlag. Each dialog further down appears only while its flag is
     * true.
     */
    public static final void SettingsScreen(SettingsViewModel settingsViewModel, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onVipClick, kotlin.jvm.functions.Function0 onAccountManagerClick, boolean initialFlag, kotlin.jvm.functions.Function0 onSupportMessageClick, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.c0(-1843480132);
        int dirty = changed | (composerImpl.h(settingsViewModel) ? 4 : 2) | (composerImpl.h(onBackClick) ? 32 : 16)
                | (composerImpl.h(onVipClick) ? 256 : 128) | (composerImpl.h(onAccountManagerClick) ? 2048 : 1024)
                | (composerImpl.g(initialFlag) ? 16384 : 8192) | (composerImpl.h(onSupportMessageClick) ? 131072 : 65536);
        // Same scheme with six fields: 0x12493 against 74898 (0x12492) skips the body only when
        // every field is unchanged.
        if (composerImpl.Q(dirty & 1, (dirty & 0x12493) != 74898)) {
            MutableState uiState = j1.s_2.k(settingsViewModel.uiStateFlow, composerImpl);
            // 2 is the app-settings tab in settingsItems, and 0 is the VIP tab.
            int initialPage = initialFlag ? 2 : 0;
            Object pageCount = composerImpl.N();
            j1.e_2 empty = j1.l_2.a;
            if (pageCount == empty) {
                pageCount = new u5_2(10);
                composerImpl.l0(pageCount);
            }
            androidx.compose.foundation.pager.PagerState pagerState = k0.c0_2.b(initialPage, (kotlin.jvm.functions.Function0) pageCount, composerImpl, 384, 2);
            Object scopeValue = composerImpl.N();
            if (scopeValue == empty) {
                scopeValue = j1.s_2.m(composerImpl);
                composerImpl.l0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Context context = (Context) composerImpl.j(z2.h0_2.b);
            // Resolved on every pass, even while the toggle dialog is hidden, because it is a key
            // of that dialog's confirm action.
            String closeAccountHint = e10.d_2.P(R.string.settings_close_account_check_hint, composerImpl);
            Activity activity;
            // activity stays null when the context is not an Activity. All three effects below
            // receive it as-is, possibly null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Object vipDialogValue = composerImpl.N();
            if (vipDialogValue == empty) {
                vipDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.l0(vipDialogValue);
            }
            MutableState showVipDialog = (MutableState) vipDialogValue;
            Object inputDialogValue = composerImpl.N();
            if (inputDialogValue == empty) {
                inputDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.l0(inputDialogValue);
            }
            MutableState showInputDialog = (MutableState) inputDialogValue;
            Object inputTextValue = composerImpl.N();
            if (inputTextValue == empty) {
                inputTextValue = j1.s_2.t("");
                composerImpl.l0(inputTextValue);
            }
            MutableState inputText = (MutableState) inputTextValue;
            Object pendingTextValue = composerImpl.N();
            if (pendingTextValue == empty) {
                pendingTextValue = j1.s_2.t("");
                composerImpl.l0(pendingTextValue);
            }
            MutableState pendingText = (MutableState) pendingTextValue;
            Object confirmDialogValue = composerImpl.N();
            if (confirmDialogValue == empty) {
                confirmDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.l0(confirmDialogValue);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogValue;
            Object toggleDialogValue = composerImpl.N();
            if (toggleDialogValue == empty) {
                toggleDialogValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.l0(toggleDialogValue);
            }
            MutableState showToggleDialog = (MutableState) toggleDialogValue;
            Object toggleCheckedValue = composerImpl.N();
            if (toggleCheckedValue == empty) {
                toggleCheckedValue = j1.s_2.t(Boolean.FALSE);
                composerImpl.l0(toggleCheckedValue);
            }
            MutableState toggleChecked = (MutableState) toggleCheckedValue;
            Object[] textSettingsKeys = new Object[0];
            Object textSettingsInit = composerImpl.N();
            if (textSettingsInit == empty) {
                textSettingsInit = new u5_2(11);
                composerImpl.l0(textSettingsInit);
            }
            // The key array is empty, so no key here forces a new value.
            MutableState showTextSettings = (MutableState) w1.k.c(textSettingsKeys, (kotlin.jvm.functions.Function0) textSettingsInit, composerImpl, 48);
            Object[] savedFlagKeys = new Object[0];
            // initialFlag's field is bits 13-15, and 16384 (bit 14) means the caller passed a
            // different value. Only then, or on the first pass, is a new SavedFlagInitializer
            // built.
            boolean flagChanged = (dirty & 0xe000) == 16384;
            Object savedFlagInit = composerImpl.N();
            if (flagChanged || savedFlagInit == empty) {
                savedFlagInit = new SavedFlagInitializer(initialFlag);
                composerImpl.l0(savedFlagInit);
            }
            MutableState savedFlag = (MutableState) w1.k.c(savedFlagKeys, (kotlin.jvm.functions.Function0) savedFlagInit, composerImpl, 0);
            Object[] fontSizeKeys = new Object[0];
            boolean uiStateChanged = composerImpl.f(uiState);
            Object fontSizeInit = composerImpl.N();
            // A new initializer is built whenever uiState is not the stored instance. The same
            // holds for switchInit below.
            if (uiStateChanged || fontSizeInit == empty) {
                fontSizeInit = new y0_2(uiState, 2);
                composerImpl.l0(fontSizeInit);
            }
            g1_2 fontSizeState = (g1_2) w1.k.c(fontSizeKeys, (kotlin.jvm.functions.Function0) fontSizeInit, composerImpl, 0);
            Object[] switchKeys = new Object[0];
            boolean uiStateChanged2 = composerImpl.f(uiState);
            Object switchInit = composerImpl.N();
            if (uiStateChanged2 || switchInit == empty) {
                switchInit = new y0_2(uiState, 3);
                composerImpl.l0(switchInit);
            }
            MutableState switchState = (MutableState) w1.k.c(switchKeys, (kotlin.jvm.functions.Function0) switchInit, composerImpl, 0);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long hintColor = UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl);
            Object headerHeightValue = composerImpl.N();
            if (headerHeightValue == empty) {
                headerHeightValue = new f1_2(0.0F);
                composerImpl.l0(headerHeightValue);
            }
            f1_2 headerHeight = (f1_2) headerHeightValue;
            Object headerOffsetValue = composerImpl.N();
            if (headerOffsetValue == empty) {
                headerOffsetValue = new f1_2(0.0F);
                composerImpl.l0(headerOffsetValue);
            }
            f1_2 headerOffset = (f1_2) headerOffsetValue;
            Object connectionValue = composerImpl.N();
            if (connectionValue == empty) {
                // The consumer holds the same two floats that visibleHeight is computed from. It
                // is attached to the pager, so the pager's scrolling reaches the header through
                // it.
                connectionValue = new ScrollOffsetConsumer(headerOffset, headerHeight);
                composerImpl.l0(connectionValue);
            }
            ScrollOffsetConsumer scrollOffsetConsumer = (ScrollOffsetConsumer) connectionValue;
            v3.c_2 density = (v3.c_2) composerImpl.j(z2.g1_2.h);
            float measuredHeight = headerHeight.i();
            // For example, a measured height of 120 and an offset of -40 give 80. An offset of
            // -150 gives -30, which is clamped to 0 below.
            float totalHeight = headerOffset.i() + measuredHeight;
            // the collapsing header never gets a negative height
            float visibleHeight = totalHeight < 0.0F ? 0.0F : totalHeight;
            Boolean savedValue = (Boolean) savedFlag.getValue();
            Integer fontSizeKey = ((AppSettingsUiState) uiState.getValue()).fontSizeLevel;
            Boolean switchKey = ((AppSettingsUiState) uiState.getValue()).toggleValue;
            // The sync block captures six states. It is rebuilt when any of them is a different
            // instance.
            boolean syncKeysChanged = composerImpl.f(savedFlag) | composerImpl.f(pagerState) | composerImpl.f(fontSizeState)
                    | composerImpl.f(uiState) | composerImpl.f(switchState) | composerImpl.f(showTextSettings);
            Object syncTask = composerImpl.N();
            if (syncKeysChanged || syncTask == empty) {
                syncTask = new o0_2(pagerState, savedFlag, uiState, fontSizeState, switchState, showTextSettings, null);
                composerImpl.l0(syncTask);
            }
            kotlin.jvm.functions.Function2 syncBlock = (kotlin.jvm.functions.Function2) syncTask;
            hz.g_2 coroutineContext = composerImpl.R;
            // The effect's keys are the current values, not the states. A change in savedFlag,
            // fontSizeLevel or toggleValue therefore replaces the effect even when the states are
            // the same objects.
            boolean effectKeysChanged = composerImpl.f(savedValue) | composerImpl.f(fontSizeKey) | composerImpl.f(switchKey);
            Object effectValue = composerImpl.N();
            if (effectKeysChanged || effectValue == empty) {
                effectValue = new q0_2(coroutineContext, syncBlock);
                composerImpl.l0(effectValue);
            }
            q0_2 syncEffect = (q0_2) effectValue;
            Boolean textSettingsShown = (Boolean) showTextSettings.getValue();
            boolean textSettingsEffectChanged = composerImpl.f(showTextSettings) | composerImpl.h(activity) | composerImpl.h(context);
            Object textSettingsEffect = composerImpl.N();
            if (textSettingsEffectChanged || textSettingsEffect == empty) {
                textSettingsEffect = new s5_2(activity, context, showTextSettings, null, 6);
                composerImpl.l0(textSettingsEffect);
            }
            // textSettingsShown is passed with the block, so the pair is handed over again
            // whenever the text-settings flag flips.
            j1.s_2.e(composerImpl, textSettingsShown, (kotlin.jvm.functions.Function2) textSettingsEffect);
            boolean viewModelChanged = composerImpl.h(settingsViewModel);
            Object viewModelEffect = composerImpl.N();
            if (viewModelChanged || viewModelEffect == empty) {
                // This block gets the view model and every dialog state it may set. It is keyed on
                // settingsViewModel alone, so a new view model replaces it.
                viewModelEffect = new u7_2(settingsViewModel, inputText, pendingText, showConfirmDialog, showInputDialog, toggleChecked, showToggleDialog, null);
                composerImpl.l0(viewModelEffect);
            }
            j1.s_2.e(composerImpl, settingsViewModel, (kotlin.jvm.functions.Function2) viewModelEffect);
            Boolean inputDialogShown = (Boolean) showInputDialog.getValue();
            boolean activityChanged = composerImpl.h(activity);
            Object inputDialogEffect = composerImpl.N();
            if (activityChanged || inputDialogEffect == empty) {
                // The last argument selects which dialog flag the shared ActivityStateEffect type
                // serves: 0 here for the input dialog, 1 below for the toggle dialog.
                inputDialogEffect = new ActivityStateEffect(activity, showInputDialog, null, 0);
                composerImpl.l0(inputDialogEffect);
            }
            j1.s_2.e(composerImpl, inputDialogShown, (kotlin.jvm.functions.Function2) inputDialogEffect);
            Boolean toggleDialogShown = (Boolean) showToggleDialog.getValue();
            boolean activityChanged2 = composerImpl.h(activity);
            Object toggleDialogEffect = composerImpl.N();
            if (activityChanged2 || toggleDialogEffect == empty) {
                toggleDialogEffect = new ActivityStateEffect(activity, showToggleDialog, null, 1);
                composerImpl.l0(toggleDialogEffect);
            }
            j1.s_2.e(composerImpl, toggleDialogShown, (kotlin.jvm.functions.Function2) toggleDialogEffect);
            f0.i0_2 fillModifier = f2_2.c;
            androidx.compose.ui.Modifier rootModifier = UiHelpers.withBackHandler(z.o_2.e(fillModifier, backgroundColor, g2.b0_2.b), onBackClick);
            z1.i_2 topStart = z1.b_2.a;
            MeasurePolicy rootPolicy = f0.p_2.d(topStart, false);
            // Each layout node below repeats the same order: key hash, locals and materialized
            // modifier are taken first, then e0, then node creation or o0, then the measure
            // policy, locals, key hash and modifier are set. Keep that order when adding a node.
            int rootKeyHash = Long.hashCode(composerImpl.T);
            t1.h_2 rootLocals = composerImpl.l();
            androidx.compose.ui.Modifier rootMaterialized = z1.a_2.c(composerImpl, rootModifier);
            y2.h_2.P.getClass();
            y2.f_2 nodeFactory = y2.g_2.b;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            y2.e_2 setMeasurePolicy = y2.g_2.f;
            j1.s_2.A(composerImpl, rootPolicy, setMeasurePolicy);
            y2.e_2 setLocals = y2.g_2.e;
            j1.s_2.A(composerImpl, rootLocals, setLocals);
            Integer rootKeyHashValue = rootKeyHash;
            y2.e_2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composerImpl, rootKeyHashValue, setKeyHash);
            y2.d_2 applyKeyHash = y2.g_2.h;
            j1.s_2.w(composerImpl, applyKeyHash);
            y2.e_2 setModifier = y2.g_2.d;
            j1.s_2.A(composerImpl, rootMaterialized, setModifier);
            // The column stacks the header box and the tab row. The pager fills the remaining
            // space.
            f0.x_2 columnPolicy = f0.w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            t1.h_2 columnLocals = composerImpl.l();
            androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composerImpl, fillModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            j1.s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, columnLocals, setLocals);
            v6.a_2.m(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, columnMaterialized, setModifier);
            z1.n_2 baseModifier = z1.n_2.a;
            // The header box's height follows visibleHeight, which shrinks as headerOffset
            // changes.
            androidx.compose.ui.Modifier headerModifier = d2.h_2.c(f2_2.d(f2_2.c(baseModifier, 1.0F), density.O(visibleHeight)));
            MeasurePolicy headerPolicy = f0.p_2.d(topStart, false);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            t1.h_2 headerLocals = composerImpl.l();
            androidx.compose.ui.Modifier headerMaterialized = z1.a_2.c(composerImpl, headerModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            j1.s_2.A(composerImpl, headerPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, headerLocals, setLocals);
            v6.a_2.m(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, headerMaterialized, setModifier);
            androidx.compose.ui.Modifier scaledModifier = f2_2.c(baseModifier, 1.0F);
            Object offsetCallback = composerImpl.N();
            if (offsetCallback == empty) {
                // The 0 and 1 tags choose which float each ToolbarBinding writes. Offset and
                // height must stay paired with these tags, or visibleHeight mixes them up.
                offsetCallback = new ToolbarBinding(headerOffset, 0);
                composerImpl.l0(offsetCallback);
            }
            // The toolbar is aligned to the bottom of its box, so cutting the box height trims it
            // from the top.
            androidx.compose.ui.Modifier offsetModifier = f2_2.q(f0.c_2.v(scaledModifier, (kotlin.jvm.functions.Function1) offsetCallback), z1.b_2.j, true);
            Object sizeCallback = composerImpl.N();
            if (sizeCallback == empty) {
                sizeCallback = new ToolbarBinding(headerHeight, 1);
                composerImpl.l0(sizeCallback);
            }
            androidx.compose.ui.Modifier toolbarModifier = w2.z_2.n(offsetModifier, (kotlin.jvm.functions.Function1) sizeCallback);
            MeasurePolicy toolbarPolicy = f0.p_2.d(topStart, false);
            int toolbarKeyHash = Long.hashCode(composerImpl.T);
            t1.h_2 toolbarLocals = composerImpl.l();
            androidx.compose.ui.Modifier toolbarMaterialized = z1.a_2.c(composerImpl, toolbarModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            j1.s_2.A(composerImpl, toolbarPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, toolbarLocals, setLocals);
            v6.a_2.m(toolbarKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, toolbarMaterialized, setModifier);
            String title = e10.d_2.P(R.string.label_settings, composerImpl);
            UiHelpers.CardTitle(title, onBackClick, null, false, t1.d_2.e(2049314524, new OfflineComposeScreen(onAccountManagerClick, uiState, showVipDialog, titleColor, 2), composerImpl), composerImpl, dirty & 0x70 | 0x6c00, 4);
            // These two p(true) calls close the toolbar and header boxes opened above. They must
            // match the e0 calls one for one.
            composerImpl.p(true);
            composerImpl.p(true);
            androidx.compose.ui.Modifier scaledModifier2 = f2_2.c(baseModifier, 1.0F);
            Object tabRowCallback = composerImpl.N();
            if (tabRowCallback == empty) {
                tabRowCallback = new r2_2(29);
                composerImpl.l0(tabRowCallback);
            }
            androidx.compose.ui.Modifier tabRowModifier = d2.h_2.d(scaledModifier2, (kotlin.jvm.functions.Function1) tabRowCallback);
            MeasurePolicy tabRowPolicy = f0.p_2.d(topStart, false);
            int tabRowKeyHash = Long.hashCode(composerImpl.T);
            t1.h_2 tabRowLocals = composerImpl.l();
            androidx.compose.ui.Modifier tabRowMaterialized = z1.a_2.c(composerImpl, tabRowModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            j1.s_2.A(composerImpl, tabRowPolicy, setMeasurePolicy);
            j1.s_2.A(composerImpl, tabRowLocals, setLocals);
            v6.a_2.m(tabRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            j1.s_2.A(composerImpl, tabRowMaterialized, setModifier);
            // The tab row is 50 high and shows the page pagerState reports. Tab clicks receive
            // coroutineScope and pagerState.
            f1.u_2.l(pagerState.getCurrentPage(), f2_2.d(baseModifier, 50), null, primaryColor, titleColor, 0, t1.d_2.e(-1769685198, new ComposeBlock(9, pagerState), composerImpl), SettingsScreenKt2.tabDivider, 0.0F,
                    t1.d_2.e(869518793, new ComposeLambda(pagerState, coroutineScope, titleColor, 3), composerImpl), composerImpl, 819658800, 260);
            // Closes the tab-row box.
            composerImpl.p(true);
            androidx.compose.ui.Modifier pagerModifier = s2.f_2.a(fillModifier, scrollOffsetConsumer, null);
            sf.b_2.a(0.0F, 0, 0, 16380, null, null, null, composerImpl, null, pagerState, null,
                    t1.d_2.e(1540802911, new SettingsPageContent(settingsViewModel, fontSizeState, uiState, switchState, showTextSettings, 1), composerImpl),
                    null, null, pagerModifier, false);
            // These two p(true) calls close the column and then the root box. The dialogs below
            // sit outside the root box.
            composerImpl.p(true);
            composerImpl.p(true);
            // Every optional dialog has the same shape: one a0 call with its own key when shown,
            // or 626468646 when hidden, then one p(false) after the if. Keep that one-to-one when
            // adding a dialog.
            if ((Boolean) showVipDialog.getValue()) {
                composerImpl.a0(640400635);
                Object dismissVipDialog = composerImpl.N();
                if (dismissVipDialog == empty) {
                    dismissVipDialog = new y8_2(showVipDialog, 10);
                    composerImpl.l0(dismissVipDialog);
                }
                f1.u_2.a((kotlin.jvm.functions.Function0) dismissVipDialog, t1.d_2.e(134174793, new ConfirmButtonContent(5, onVipClick, showVipDialog), composerImpl), null,
                        t1.d_2.e(-1179655093, new DismissButtonContent(showVipDialog, 6), composerImpl), SettingsScreenKt2.confirmDialogTitle, SettingsScreenKt2.confirmDialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                        null, composerImpl, 1772598, 0, 16276);
            } else {
                composerImpl.a0(626468646);
            }
            composerImpl.p(false);
            if ((Boolean) showInputDialog.getValue()) {
                composerImpl.a0(641416877);
                String currentText = (String) inputText.getValue();
                Object textChangeValue = composerImpl.N();
                if (textChangeValue == empty) {
                    textChangeValue = new w0_2(inputText, 8);
                    composerImpl.l0(textChangeValue);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textChangeValue;
                Object confirmValue = composerImpl.N();
                if (confirmValue == empty) {
                    // pendingText and showConfirmDialog go in here and are read by the
                    // confirmation dialog below, so the two dialogs share that state.
                    confirmValue = new MultiActionCallback(inputText, showInputDialog, pendingText, showConfirmDialog);
                    composerImpl.l0(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.N();
                if (dismissValue == empty) {
                    dismissValue = new y8_2(showInputDialog, 11);
                    composerImpl.l0(dismissValue);
                }
                SettingsButton(currentText, hintColor, titleColor, subtitleColor, backgroundColor, onTextChange, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 14352384);
            } else {
                composerImpl.a0(626468646);
            }
            composerImpl.p(false);
            if ((Boolean) showConfirmDialog.getValue()) {
                composerImpl.a0(642108518);
                boolean viewModelChanged2 = composerImpl.h(settingsViewModel);
                Object confirmValue = composerImpl.N();
                if (viewModelChanged2 || confirmValue == empty) {
                    // The confirm action is rebuilt when the view model changes. The dismiss
                    // action below never is, since it captures only the two states.
                    confirmValue = new SettingsActions(settingsViewModel, showConfirmDialog, pendingText, 0);
                    composerImpl.l0(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.N();
                if (dismissValue == empty) {
                    dismissValue = new MessageSettingsAction(showConfirmDialog, pendingText, 0);
                    composerImpl.l0(dismissValue);
                }
                SettingsDialog(titleColor, backgroundColor, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 3072);
            } else {
                composerImpl.a0(626468646);
            }
            composerImpl.p(false);
            if ((Boolean) showToggleDialog.getValue()) {
                composerImpl.a0(642607246);
                boolean checked = (Boolean) toggleChecked.getValue();
                Object checkedChangeValue = composerImpl.N();
                if (checkedChangeValue == empty) {
                    checkedChangeValue = new w0_2(toggleChecked, 7);
                    composerImpl.l0(checkedChangeValue);
                }
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) checkedChangeValue;
                // The confirm action depends on context, the close-account hint string and the
                // view model. A change in any of them replaces it.
                boolean accountActionChanged = composerImpl.h(context) | composerImpl.f(closeAccountHint) | composerImpl.h(settingsViewModel);
                Object confirmValue = composerImpl.N();
                if (accountActionChanged || confirmValue == empty) {
                    confirmValue = new AccountAction(context, closeAccountHint, settingsViewModel, toggleChecked, showToggleDialog);
                    composerImpl.l0(confirmValue);
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
                Object dismissValue = composerImpl.N();
                if (dismissValue == empty) {
                    dismissValue = new MessageSettingsAction(showToggleDialog, toggleChecked, 1);
                    composerImpl.l0(dismissValue);
                }
                // toggleChecked starts false on the first pass and is passed in as the checked
                // value. The dismiss action gets toggleChecked along with the flag.
                ToggleDialog(checked, titleColor, subtitleColor, backgroundColor, onCheckedChange, onConfirm, (kotlin.jvm.functions.Function0) dismissValue, composerImpl, 1597440);
            } else {
                composerImpl.a0(626468646);
            }
            composerImpl.p(false);
            if ((Boolean) showTextSettings.getValue()) {
                composerImpl.a0(643435566);
                int fontSize = fontSizeState.i();
                boolean switchOn = (Boolean) switchState.getValue();
                boolean fontSizeChanged = composerImpl.f(fontSizeState);
                Object fontSizeChangeValue = composerImpl.N();
                if (fontSizeChanged || fontSizeChangeValue == empty) {
                    fontSizeChangeValue = new MenuPopupAction(5, fontSizeState);
                    composerImpl.l0(fontSizeChangeValue);
                }
                kotlin.jvm.functions.Function1 onFontSizeChange = (kotlin.jvm.functions.Function1) fontSizeChangeValue;
                boolean actionChanged = composerImpl.f(fontSizeState) | composerImpl.h(settingsViewModel);
                Object firstActionValue = composerImpl.N();
                if (actionChanged || firstActionValue == empty) {
                    // The four FontSizeAction values differ only in their last argument, 0 to 3.
                    // Each is rebuilt when fontSizeState or the view model changes.
                    firstActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 0);
                    composerImpl.l0(firstActionValue);
                }
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) firstActionValue;
                boolean actionChanged2 = composerImpl.f(fontSizeState) | composerImpl.h(settingsViewModel);
                Object secondActionValue = composerImpl.N();
                if (actionChanged2 || secondActionValue == empty) {
                    secondActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 1);
                    composerImpl.l0(secondActionValue);
                }
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) secondActionValue;
                boolean actionChanged3 = composerImpl.f(fontSizeState) | composerImpl.h(settingsViewModel);
                Object thirdActionValue = composerImpl.N();
                if (actionChanged3 || thirdActionValue == empty) {
                    thirdActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 2);
                    composerImpl.l0(thirdActionValue);
                }
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) thirdActionValue;
                boolean actionChanged4 = composerImpl.h(settingsViewModel) | composerImpl.f(fontSizeState);
                Object fourthActionValue = composerImpl.N();
                if (actionChanged4 || fourthActionValue == empty) {
                    fourthActionValue = new FontSizeAction(settingsViewModel, fontSizeState, 3);
                    composerImpl.l0(fourthActionValue);
                }
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourthActionValue;
                boolean switchChanged = composerImpl.f(switchState) | composerImpl.h(settingsViewModel);
                Object switchChangeValue = composerImpl.N();
                if (switchChanged || switchChangeValue == empty) {
                    switchChangeValue = new z0_2(11, settingsViewModel, switchState);
                    composerImpl.l0(switchChangeValue);
                }
                kotlin.jvm.functions.Function1 onSwitchChange = (kotlin.jvm.functions.Function1) switchChangeValue;
                // onSupportMessageClick's field is bits 16-18, and 131072 (bit 17) means the
                // caller passed a new lambda. That also rebuilds the dismiss action.
                boolean dismissChanged = composerImpl.f(showTextSettings) | composerImpl.f(uiState) | (dirty & 0x70000) == 131072;
                Object dismissValue = composerImpl.N();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new ActivityHolder(onSupportMessageClick, showTextSettings, uiState);
                    composerImpl.l0(dismissValue);
                }
                SettingsScreenKt2.textSettingsDialog(fontSize, switchOn, onFontSizeChange, firstAction, secondAction, thirdAction, fourthAction, onSwitchChange, (kotlin.jvm.functions.Function0) dismissValue, null, composerImpl, 0);
            } else {
                composerImpl.a0(626468646);
            }
            composerImpl.p(false);
        } else {
            composerImpl.T();
        }
        r1_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            // Re-running passes the caller's changed, not dirty, so every comparison is redone.
            scopeUpdate.d = new DeferredContentLambda(settingsViewModel, onBackClick, onVipClick, onAccountManagerClick, initialFlag, onSupportMessageClick, changed);
        }
    }

    /**
     * Dialog whose body gets checked, onCheckedChange, titleColor and subtitleColor. Neither
     * onCheckedChange nor onDismiss is compared into dirty.
     */
    public static final void ToggleDialog(boolean checked, long titleColor, long subtitleColor, long backgroundColor, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.c0(-414965451);
        int dirty = changed | (composerImpl.g(checked) ? 4 : 2) | (composerImpl.e(titleColor) ? 32 : 16)
                | (composerImpl.e(subtitleColor) ? 256 : 128) | (composerImpl.e(backgroundColor) ? 2048 : 1024)
                | (composerImpl.h(onConfirm) ? 131072 : 65536);
        // 0x92493 covers bit 0 and the low bits of all seven fields. 599186 (0x92492) is the
        // all-unchanged pattern that skips the body.
        if (composerImpl.Q(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The shift by 15 moves backgroundColor's field (bits 10-12) to bits 25-27.
            f1.u_2.a(onDismiss, t1.d_2.e(-263271955, new ForumContentRouter(7, onConfirm), composerImpl), null, t1.d_2.e(223801771, new ForumContentRouter(8, onDismiss), composerImpl), t1.d_2.e(710875497, new MenuItemContent(titleColor, 23), composerImpl), t1.d_2.e(954412360, new ToggleDialogText(titleColor, checked, onCheckedChange, subtitleColor), composerImpl), null, backgroundColor, 0L, 0L, 0L, 0.0f, null, composerImpl, 0x1b0c36 | dirty << 15 & 0xe000000, 0, 16020);
        } else {
            composerImpl.T();
        }
        r1_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ToggleDialogCallback(checked, titleColor, subtitleColor, backgroundColor, onCheckedChange, onConfirm, onDismiss, changed);
        }
    }
}
