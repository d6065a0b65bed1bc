/*
 * Zero-argument callback bound to an image-history view model: mode 0 requests the next page of
 * uploaded images, and any other mode triggers a full refresh. It returns Unit, so it can be
 * passed where a Kotlin () -> Unit is expected.
 */
package app.imagehistory;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import app.upload.history.ImageListState;
import app.upload.history.ImageListSuccess;
import app.upload.history.InsertImageViewModel;

import java.util.ArrayList;

public final class PagedLoaderAction implements Function0 {
	public final int mode;
	public final InsertImageViewModel state;

	public PagedLoaderAction(InsertImageViewModel state,int mode) {
		this.mode = mode;
        this.state = state;
	}


	@Override
	public final Object invoke() {
		switch(this.mode){
			case 0:
				InsertImageViewModel viewModel = state;

				ArrayList items = viewModel.uploadedImages;
				// Fetch the next page unless loading, at the end, or at the 500 item cap
				if (!viewModel.isLoading && !viewModel.reachedEnd && items.size() < 500) {
					// Set before fetching, so a repeated call during the request is rejected by
					// the guard above.
					viewModel.isLoading = true;
					if (!items.isEmpty()) {
						MutableStateFlow holder = viewModel.state;

						Object current;
						// Compare-and-set retry: if another writer replaced the state between the
						// read and the swap, the loop reads it again and retries; the new state
						// carries a snapshot copy of the current items.
						do {
							Object object = current = holder.getValue();
							ImageListState imageListState = (ImageListState) object;
						} while (!holder.compareAndSet(current, new ImageListSuccess(CollectionsKt.toList(items), true, true)));
					}
					viewModel.fetchPage(false);
				}
				return Unit.INSTANCE;
			default:
				InsertImageViewModel insertImageViewModel = state;
				insertImageViewModel.refresh();
				return Unit.INSTANCE;
		}

	}
}
