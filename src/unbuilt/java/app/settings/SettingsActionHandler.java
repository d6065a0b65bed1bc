/*
 * Packs four zero-argument actions into one Function0, picked by kind in the constructor and
 * dispatched in invoke. Kind 0 handles the appearance sheet closing, hiding it and running a
 * callback when the UI state asks for a reload. Kind 1 hands a sheet state and dismiss callback to
 * a coroutine helper. Kind 2 starts a QR scan for two-step setup through an activity result
 * launcher, or sends a toast when two-step is not enabled. Kind 3 returns the value of
 * BringIntoViewResponderNode.Q0. The three payload fields are reused with different types per
 * kind.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.valnolio.android.forum.R;

import app.categorycache.ScreenTracker;

import app.reporting.AppSettingsUiState;
import app.reporting.ShowToastText;
import app.reporting.TwoStepAuthViewModel;
import app.reporting.TwoStepSettingUiState;

import androidx.compose.material3.SheetState;
import app.background2.g2_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.compose.runtime.MutableState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class SettingsActionHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Set once by the chosen constructor: 0 dismissal, 1 sheet dismiss, 2 scan, 3 bring-into-view;
     * invoke sends any value other than 0 to 2 to the bring-into-view branch.
     */
    public final int kind;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;

    /**
     * Kind 1: payload1 is the coroutine scope, payload2 the sheet state and payload3 the callback,
     * matching the casts in case 1.
     */
    public SettingsActionHandler(SheetState sheetState, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function0 onDismiss) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "dismissSheet", "StyleBottomSheet$dismissSheet(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = 1;
        this.payload1 = coroutineScope;
        this.payload2 = sheetState;
        this.payload3 = onDismiss;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload2 = this.payload2;
        Object payload3 = this.payload3;
        Object payload1 = this.payload1;
        switch (this.kind) {
            case 0:
                ((MutableState) payload1).setValue(Boolean.FALSE);
                if (((AppSettingsUiState) ((MutableState) payload2).getValue()).shouldReloadAfterDismiss) {
                    ((kotlin.jvm.functions.Function0) payload3).invoke();
                }
                return unit;
            case 1:
                // invoke does not wait on this call; it passes the scope and a g2_2 built from the
                // sheet state and callback to d00.b0_2.A and then returns Unit.
                d00.b0_2.A((kotlinx.coroutines.CoroutineScope) payload1, null, null, new g2_2((SheetState) payload2, (kotlin.jvm.functions.Function0) payload3, null, 16), 3);
                return unit;
            case 2:
                TwoStepAuthViewModel twoStepAuthViewModel = (TwoStepAuthViewModel) payload3;
                Activity activity = (Activity) payload1;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) payload2;
                TwoStepSettingUiState twoStepSettingUiState = (TwoStepSettingUiState) twoStepAuthViewModel.uiState.getValue();
                // Same gate as the manual-input action: uid must be above zero and isTwoStepAuth
                // true, or only a toast event is sent.
                if (twoStepSettingUiState.uid > 0 && twoStepSettingUiState.isTwoStepAuth) {
                    // With a null activity neither tracking nor scanning happens, and no toast is
                    // sent either.
                    if (activity != null) {
                        ScreenTracker.trackScreen(activity, 1, "/twostep/scan", kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("p", "1")));
                        com.google.zxing.integration.android.IntentIntegrator integrator = new com.google.zxing.integration.android.IntentIntegrator(activity);
                        HashMap extras = (HashMap) integrator.getMoreExtras();
                        // Stored as a Boolean, so the copy loop below puts it into the intent as a
                        // boolean extra rather than as text.
                        extras.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                        Class cls = integrator.getCaptureActivity();
                        // CaptureActivity is used only when getCaptureActivity returns null; the
                        // class is then read again, so captureClass picks up that fallback.
                        if (cls == null) {
                            integrator.setCaptureActivity(CaptureActivity.class);
                        }
                        Class captureClass = integrator.getCaptureActivity();
                        Activity hostActivity = activity;
                        Intent intent = new Intent(hostActivity, (Class<?>) captureClass);
                        intent.setAction("com.google.zxing.client.android.SCAN");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(524288);
                        // Each extra is copied with the putExtra overload that matches its runtime
                        // type; any other type, such as a String, is stored as its toString text.
                        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                            String str = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value instanceof Integer) {
                                intent.putExtra(str, ((Integer) value).intValue());
                            } else if (value instanceof Long) {
                                intent.putExtra(str, ((Long) value).longValue());
                            } else if (value instanceof Boolean) {
                                intent.putExtra(str, ((Boolean) value).booleanValue());
                            } else if (value instanceof Double) {
                                intent.putExtra(str, ((Double) value).doubleValue());
                            } else if (value instanceof Float) {
                                intent.putExtra(str, ((Float) value).floatValue());
                            } else if (value instanceof Bundle) {
                                intent.putExtra(str, (Bundle) value);
                            } else if (value instanceof int[]) {
                                intent.putExtra(str, (int[]) value);
                            } else if (value instanceof long[]) {
                                intent.putExtra(str, (long[]) value);
                            } else if (value instanceof boolean[]) {
                                intent.putExtra(str, (boolean[]) value);
                            } else if (value instanceof double[]) {
                                intent.putExtra(str, (double[]) value);
                            } else if (value instanceof float[]) {
                                intent.putExtra(str, (float[]) value);
                            } else if (value instanceof String[]) {
                                intent.putExtra(str, (String[]) value);
                            } else {
                                intent.putExtra(str, value.toString());
                            }
                        }
                        // The launcher delivers the scan result to the callback it was registered
                        // with, not to this action, which returns Unit right after launching.
                        launcher.launch(intent);
                    }
                } else {
                    // The toast text comes from the application's string resources; requireNonNull
                    // throws if getString yields null.
                    MutableSharedFlow channel = twoStepAuthViewModel.eChannel;
                    String string = twoStepAuthViewModel.application.getString(R.string.account_two_step_auth_setting_description2);
                    Objects.requireNonNull(string);
                    channel.tryEmit(new ShowToastText(string));
                }
                return unit;
            default:
                // Unlike the other branches this returns the value of Q0 instead of Unit, with
                // payload3 as the node, payload1 as the coordinates and payload2 as the provider.
                return androidx.compose.foundation.relocation.BringIntoViewResponderNode.Q0((androidx.compose.foundation.relocation.BringIntoViewResponderNode) payload3, (LayoutCoordinates) payload1, (kotlin.jvm.functions.Function0) payload2);
        }
    }

    /**
     * Kind 3 stores the node in payload3, the coordinates in payload1 and the provider in
     * payload2, the slots the default branch reads.
     */
    public SettingsActionHandler(androidx.compose.foundation.relocation.BringIntoViewResponderNode node, LayoutCoordinates coordinates, kotlin.jvm.functions.Function0 boundsProvider) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 3;
        this.payload3 = node;
        this.payload1 = coordinates;
        this.payload2 = boundsProvider;
    }

    /**
     * Kind 2: payload3 is the view model, payload1 the activity, which may be null, and payload2
     * the launcher.
     */
    public SettingsActionHandler(TwoStepAuthViewModel twoStepAuthViewModel, Activity activity, androidx.activity.compose.ManagedActivityResultLauncher launcher) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onScanClick", "TwoStepSettingScreen$onScanClick(Lcom/valnolio/android/forum/activities/settings/viewmodel/TwoStepSettingViewModel;Landroid/app/Activity;Landroidx/activity/compose/ManagedActivityResultLauncher;)V", 0);
        this.kind = 2;
        this.payload3 = twoStepAuthViewModel;
        this.payload1 = activity;
        this.payload2 = launcher;
    }

    /**
     * Kind 0: payload1 is the sheet visibility, payload2 the UI state read for
     * shouldReloadAfterDismiss and payload3 the reload callback.
     */
    public SettingsActionHandler(kotlin.jvm.functions.Function0 onDismissed, MutableState sheetVisibleState, MutableState uiState) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onAppearanceSheetDismissed", "AppSettingsScreen$onAppearanceSheetDismissed(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.kind = 0;
        this.payload3 = onDismissed;
        this.payload1 = sheetVisibleState;
        this.payload2 = uiState;
    }
}
