/*
 * Cleanup run by Compose when a DisposableEffect leaves composition. kind picks which object
 * target holds and how it is torn down: releasing the pull-to-refresh web view held in a
 * MutableState, unregistering an activity result launcher, removing listeners from a view,
 * dismissing dialogs and a popup, or resetting fields of other holder objects. target is cast
 * without a check, so the creator must pair kind with the matching type; for example,
 * StateValueCallback kind 0 builds kind 0 around a MutableState.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import com.valnolio.android.forum.R;

import androidx.compose.foundation.BasicTooltipState;
import app.background2.f2_2;
import androidx.activity.ComponentDialog;

import kotlinx.coroutines.Job;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import app.settings.ui.SettingsCallbacks;

import z0.l1_2;

import z2.j1_2;

public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            // Each step rereads the state and skips when it holds null. Listeners are cleared,
            // loading is stopped and the view is destroyed, and then the state is set to null so
            // later readers see no view.
            case 0:
                PullToRefreshWebView pullToRefreshWebView = (PullToRefreshWebView) ((MutableState) target).getValue();
                if (pullToRefreshWebView != null) {
                    pullToRefreshWebView.onPullRefresh = null;
                }
                PullToRefreshWebView pullToRefreshWebView2 = (PullToRefreshWebView) ((MutableState) target).getValue();
                if (pullToRefreshWebView2 != null) {
                    pullToRefreshWebView2.onScrollListener = null;
                }
                PullToRefreshWebView pullToRefreshWebView3 = (PullToRefreshWebView) ((MutableState) target).getValue();
                if (pullToRefreshWebView3 != null) {
                    pullToRefreshWebView3.onScrollStateListener = null;
                }
                WebView stoppingView = (PullToRefreshWebView) ((MutableState) target).getValue();
                if (stoppingView != null) {
                    stoppingView.stopLoading();
                }
                WebView destroyingView = (PullToRefreshWebView) ((MutableState) target).getValue();
                if (destroyingView != null) {
                    destroyingView.destroy();
                }
                ((MutableState) target).setValue(null);
                return;
            case 1:
                ActivityResultLauncher launcher = ((androidx.activity.compose.ActivityResultLauncherHolder) target).getLauncher();
                // When getLauncher returns null, nothing is unregistered and the message "Launcher
                // has not been initialized" goes to SettingsCallbacks.throwIllegalStateMessage
                // instead.
                if (launcher != null) {
                    launcher.unregister();
                    return;
                } else {
                    SettingsCallbacks.throwIllegalStateMessage("Launcher has not been initialized");
                    return;
                }
            case 2:
                f2_2 viewAction = (f2_2) target;
                View anchor = viewAction.b;
                // The global layout listener is removed only while field a is true, and a is then
                // set to false so a second dispose does not remove it again; the attach-state
                // listener is removed every time.
                if (viewAction.a) {
                    anchor.getViewTreeObserver().removeOnGlobalLayoutListener(viewAction);
                    viewAction.a = false;
                }
                anchor.removeOnAttachStateChangeListener(viewAction);
                return;
            case 3:
                ComponentDialog sheetDialog = (ComponentDialog) target;
                // The dialog is dismissed before e() is called on its field i; case 13 follows the
                // same order.
                sheetDialog.dismiss();
                sheetDialog.i.e();
                return;
            case 4:
                BasicTooltipState tooltipState = (BasicTooltipState) target;
                // A null tooltip state is tolerated and nothing is done.
                if (tooltipState != null) {
                    tooltipState.onDispose();
                    return;
                }
                return;
            case 5:
                ((j0.z_2) target).d = null;
                return;
            case 6:
                j0.o0_2 itemHolder = (j0.o0_2) target;
                aj.g_2 actionState = itemHolder.c;
                // Field b of the held object is set to false before the holder drops its reference
                // in c.
                if (actionState != null) {
                    actionState.b = false;
                }
                itemHolder.c = null;
                return;
            case 7:
                ((j0.k0_2) target).f = true;
                return;
            case 8:
                ((l1_2) target).o();
                return;
            case 9:
                t0.g_2 actionModeHolder = (t0.g_2) target;
                x1.r_2 controller = actionModeHolder.e;
                lx.a_2 pending = controller.h;
                // If controller.h is set, f() is called on it before controller.a(); then any
                // active ActionMode is finished and the reference is dropped, so a later dispose
                // does not finish it again.
                if (pending != null) {
                    pending.f();
                }
                controller.a();
                ActionMode actionMode = actionModeHolder.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.h = null;
                return;
            case 10:
                // Reads the value held in target's state c; a null value leaves nothing to close.
                v0.b_2 channel = (v0.b_2) ((v0.c_2) target).c.getValue();
                if (channel != null) {
                    channel.close();
                    return;
                }
                return;
            case 11:
                z0.t0_2 touchState = (z0.t0_2) target;
                touchState.i();
                // After i() runs, the Boolean state i is set to false.
                touchState.i.setValue(Boolean.FALSE);
                return;
            case 12:
                ((j1_2) target).b.invoke();
                return;
            case 13:
                z3.w_2 popupDialog = (z3.w_2) target;
                popupDialog.dismiss();
                popupDialog.h.e();
                return;
            default:
                // The default branch covers every kind above 13 and any negative kind: the popup's
                // composition is disposed, its view-tree lifecycle owner tag is cleared, and then
                // it is dismissed.
                androidx.compose.ui.window.PopupLayout composeView = (androidx.compose.ui.window.PopupLayout) target;
                composeView.disposeComposition();
                composeView.setTag(R.id.view_tree_lifecycle_owner, null);
                composeView.dismiss();
                return;
        }
    }
}
