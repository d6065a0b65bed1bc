package b0;

import androidx.compose.runtime.MutableState;

import com.valnolio.android.forum.bean.UploadedImageHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its one caller: the R8-merged click lambda that
 * app.async.ScreenContentLambda kind 17 (the confirm button of app.imagehistory.ImageHistoryScreens
 * UploadedImageScreen's dialog) builds as h_2(onSelect, history, dialogState, 2). Kind 2 hands the
 * shown image history to onSelect and closes the dialog by clearing its selection state (the same
 * setValue(null) as the dialog's dismiss, StateValueSetter kind 19). The order of the two steps is
 * not shown; both run on the one click. No other kind is constructed.
 */
public final class h_2 implements Function0 {
    public final Function1 onSelect;
    public final UploadedImageHistory history;
    public final MutableState dialogState;
    public final int kind;

    public h_2(Function1 onSelect, UploadedImageHistory history, MutableState dialogState, int kind) {
        this.onSelect = onSelect;
        this.history = history;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The history handed on is the one captured when this action was built. kind is stored but
        // never read, so every instance runs both steps.
        onSelect.invoke(history);
        // Setting null is what closes the dialog, the same value its dismiss sets.
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
