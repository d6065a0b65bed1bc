/*
 * Closes an open flag and notifies the view model. Invoking it sets onOpen to false, then passes
 * an event object to one of the view model's state holders. Variant 0 sends the dismiss event to
 * photoState; any other variant sends the cancel event to shareResult.
 */
package app.callbacks;

import kotlin.Unit;

import g00.w0_2;

import androidx.compose.runtime.MutableState;

import photo.DownloadCancelEvent;
import photo.DownloadDismissEvent;
import photo.PhotoShareViewModel;

import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final int variant;
    public final PhotoShareViewModel viewModel;
    public final MutableState onOpen;

    public ClearStateAction(PhotoShareViewModel viewModel, MutableState onOpen, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    onOpen.setValue(Boolean.FALSE);
                    w0_2 photoState = viewModel.photoState;
                    // getClass() throws NullPointerException if the holder field is null, so a
                    // missing holder fails here before the event call.
                    photoState.getClass();
                    photoState.k(null, DownloadDismissEvent.INSTANCE);
                    break;
                }
            default:
                {
                    onOpen.setValue(Boolean.FALSE);
                    w0_2 shareResult = viewModel.shareResult;
                    // Same null check as the variant 0 branch, this time on shareResult.
                    shareResult.getClass();
                    shareResult.k(null, DownloadCancelEvent.INSTANCE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
