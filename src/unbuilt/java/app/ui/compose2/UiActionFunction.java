/*
 * Dispatches on actionId to perform one UI action on the receiver bound through
 * FunctionReferenceImpl. The actions are finishing or navigating from a ListingsActivity, retrying
 * a ListingsViewModel, posting events to an AttendViewModel's event flow, opening a HomeActivity's
 * slide menu, reading text context menu data, or getting a content capture session for a View. The
 * receiver is read once per invoke and cast inside each case. Cases that only cause side effects
 * return Unit, while cases 0 and 10 and the default case return a computed value.
 */
package app.ui.compose2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.search.SearchActivity;

import app.attend.AttendViewModel;
import app.attend.CopyResult;
import app.attend.DismissEvent;
import app.attend.OpenUrl;
import app.attend.RescanEvent;
import com.valnolio.android.forum.market.viewmodel.ListingsViewModel;

import e2.b0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import z.l0_2;

/**
 * Each case casts obj to a different type, so actionId must agree with the runtime type of obj or
 * the cast throws ClassCastException.
 */
public final class UiActionFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch case in invoke. Values 0 to 10 have their own branches, and anything
     * else, negatives included, takes the View branch.
     */
    public final int actionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps obj as the
     * receiver that invoke later casts.
     */
    public UiActionFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int actionId) {
        super(i, obj, cls, str, str2, i2);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        UiActionFunction uiActionFunction = this;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat sessionCompat = null;
        // This is the obj given to the constructor. A mismatched actionId only fails at the cast
        // in the chosen case, not at construction.
        Object obj = uiActionFunction.receiver;
        switch (uiActionFunction.actionId) {
            case 0:
                return ((androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider) obj).data();
            case 1:
                ((ListingsActivity) obj).finish();
                return unit;
            case 2:
                Context context = (ListingsActivity) obj;
                int i = ListingsActivity.$stable;
                Context context2 = context;
                // getClass() is used only as a null check; a null receiver throws
                // NullPointerException before any Intent is built.
                context2.getClass();
                // Explicit intent for SearchActivity, started from the listings activity's own
                // context.
                Intent intent = new Intent(context2, (Class<?>) SearchActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000), so activities above an
                // existing instance are cleared instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context2.startActivity(intent);
                return unit;
            case 3:
                Context context3 = (ListingsActivity) obj;
                int i2 = ListingsActivity.$stable;
                Context context4 = context3;
                context4.getClass();
                // Same steps as case 2, but it targets CartsActivity with the same CLEAR_TOP flag.
                Intent intent2 = new Intent(context4, (Class<?>) CartsActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context4.startActivity(intent2);
                return unit;
            case 4:
                ListingsViewModel categoryViewModel = (ListingsViewModel) obj;
                // Reloads with the view model's current ids, repeating the last selection.
                categoryViewModel.retry();
                return unit;
            case 5:
                AttendViewModel attendViewModel = (AttendViewModel) obj;
                MutableStateFlow mutableStateFlow = attendViewModel.event;
                mutableStateFlow.getClass();
                // StateFlow drops a value equal to the current one. Setting DismissEvent.INSTANCE
                // while it is already the value therefore emits nothing to collectors.
                mutableStateFlow.setValue(DismissEvent.INSTANCE);
                return unit;
            case 6:
                AttendViewModel attendViewModel2 = (AttendViewModel) obj;
                String str = (String) attendViewModel2.state.getValue();
                // Null, empty or whitespace-only state produces no event. For example, "  " is
                // blank and is discarded, while "abc" yields a CopyResult.
                if (str != null) {
                    // A value that b00.i_2.z0 accepts is dropped like null, so no event is
                    // emitted.
                    if (kotlin.text.StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        MutableStateFlow mutableStateFlow2 = attendViewModel2.event;
                        // Pairs the scan_qrcode string with the current state value.
                        CopyResult copyResult = new CopyResult(n.k.k(attendViewModel2.getApplication(), R.string.scan_qrcode), str);
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.setValue(copyResult);
                    }
                }
                return unit;
            case 7:
                AttendViewModel attendViewModel3 = (AttendViewModel) obj;
                String str2 = (String) attendViewModel3.state.getValue();
                if (str2 != null) {
                    if (kotlin.text.StringsKt.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        MutableStateFlow mutableStateFlow3 = attendViewModel3.event;
                        // The state string reaches OpenUrl untrimmed, because only the blank check
                        // is applied. For example, " x " keeps its spaces.
                        OpenUrl openUrl = new OpenUrl(str2);
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.setValue(openUrl);
                    }
                }
                return unit;
            case 8:
                AttendViewModel attendViewModel4 = (AttendViewModel) obj;
                MutableStateFlow mutableStateFlow4 = attendViewModel4.event;
                mutableStateFlow4.getClass();
                // Same singleton pattern as case 5: a RescanEvent set while it is still the
                // current value is not emitted again.
                mutableStateFlow4.setValue(RescanEvent.INSTANCE);
                return unit;
            case 9:
                ((HomeActivity) obj).openSlideMenu();
                return unit;
            case 10:
                return b0_2.Y0(((l0_2) obj).S);
            // Every actionId not listed above lands here, so obj must then be a View.
            default:
                View view = (View) obj;
                // ContentCaptureSession exists only from API 29. Below 29, or when the view has no
                // session, this returns null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // This call needs API 30 (R), so on API 29 only the session lookup below runs.
                    // The value 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
                    androidx.compose.ui.platform.coreshims.ViewCompatShims.setImportantForContentCapture(view, 1);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        sessionCompat = androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                return sessionCompat;
        }
    }
}
