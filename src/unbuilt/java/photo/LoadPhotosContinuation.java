/*
 * Coroutine continuation for PhotoShareViewModel.savePhoto. Its fields keep that function's locals
 * and its resume point (label) across suspensions.
 */
package photo;

import android.app.Application;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

import media.Loader;

public final class LoadPhotosContinuation extends ContinuationImpl {
    public Application application;
    public int label;
    public File photoFile;
    public Object result;
    public Loader loader;
    public int page;
    public final PhotoShareViewModel viewModel;

    public LoadPhotosContinuation(PhotoShareViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells savePhoto that it is being resumed with this
        // continuation, not called fresh. result carries the resumed value.
        this.label |= Integer.MIN_VALUE;
        return PhotoShareViewModel.savePhoto(this.viewModel, null, this);
    }
}
