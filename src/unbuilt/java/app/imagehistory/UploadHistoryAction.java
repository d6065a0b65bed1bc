/*
 * Runs the work for one uploaded image history entry against an InsertImageViewModel, along a path
 * fixed by the branch given at construction. Branch 0, for entries with an image URL, gives b0_2.A
 * the view model's v0_2.i scope, Dispatchers.getIO() and a block that runs TouchHistoryAction for
 * the entry and URL. Any other branch gives the same call an ExcludeScreenCallback built from the
 * view model and entry. Each call returns Unit.
 */
package app.imagehistory;

import androidx.lifecycle.v0_2;

import app.gesture.ExcludeScreenCallback;

import com.valnolio.android.forum.bean.UploadedImageHistory;

import d00.b0_2;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import app.upload.history.InsertImageViewModel;
import app.upload.history.TouchHistoryAction;

import kotlin.jvm.functions.Function1;

public final class UploadHistoryAction implements Function1 {
    public final int branch;
    public final InsertImageViewModel viewModel;

    public UploadHistoryAction(InsertImageViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        InsertImageViewModel vm = this.viewModel;
        UploadedImageHistory history = (UploadedImageHistory) p1;
        // getClass() throws NullPointerException for a null entry before either branch runs.
        history.getClass();
        switch (branch) {
            case 0: {
                vm.getClass();
                String imageUrl = history.getImageUrl();
                // Only images that still have an address are launched.
                if (imageUrl != null && imageUrl.length() != 0) {
                    kotlinx.coroutines.CoroutineScope scope = v0_2.i(vm);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The block ignores its scope argument and passes only the continuation to
                    // TouchHistoryAction.invoke.
                    b0_2.A(scope, Dispatchers.getIO(), null, (kotlin.jvm.functions.Function2) (s, c) -> new TouchHistoryAction(vm, history, imageUrl).invoke((kotlin.coroutines.Continuation) c), 2);
                }
                break;
            }
            default: {
                vm.getClass();
                kotlinx.coroutines.CoroutineScope scope2 = v0_2.i(vm);
                kotlinx.coroutines.CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                b0_2.A(scope2, Dispatchers.getIO(), null, new ExcludeScreenCallback(vm, history, null, 14), 2);
                break;
            }
        }
        return unit;
    }
}
