/*
 * Handles a click on a photo, given as an index into the PhotoShareViewModel's items list. Variant
 * 0 passes a new SharePhotoCoroutine, built with the item's original and preview URLs, to b0_2.A.
 * Any other variant replaces the item with one pointing at its original URL. When the load state
 * currently holds a LoadSuccess, it also publishes a copy of that state carrying the updated
 * items. Indices outside the list do nothing.
 */
package app.callbacks;

import androidx.lifecycle.v0_2;

import d00.b0_2;

import kotlin.Unit;

import g00.w0_2;

import java.util.ArrayList;

import photo.LoadResult;
import photo.PhotoDisplayItem;
import photo.PhotoShareViewModel;
import photo.SharePhotoCoroutine;
import photo.LoadSuccess;

import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1 {
    public final int variant;
    public final PhotoShareViewModel viewModel;

    public ItemClickHandler(PhotoShareViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        int index = (Integer) arg;
        switch (variant) {
            case 0:
                {
                    // Share the photo at the given index
                    PhotoShareViewModel viewModel = this.viewModel;
                    // Both bounds are checked before get. An index of -1 or items.size() returns
                    // Unit without touching the list; a negative index only triggers the
                    // getClass() null check on the view model.
                    if (index >= 0) {
                        if (index < viewModel.items.size()) {
                            PhotoDisplayItem item = viewModel.items.get(index);
                            String originalUrl = item.originalUrl;
                            String previewUrl = item.previewUrl;
                            // An item with neither URL is not shared. If only one URL is present,
                            // the other is passed as null.
                            if (originalUrl != null || previewUrl != null) {
                                b0_2.A(v0_2.i(viewModel), null, null, new SharePhotoCoroutine(viewModel, originalUrl, previewUrl, null), 3);
                            }
                        }
                    } else {
                        viewModel.getClass();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Switch the item at the given index to its original image
                    PhotoShareViewModel viewModel = this.viewModel;
                    if (index >= 0) {
                        if (index < viewModel.items.size()) {
                            PhotoDisplayItem item = viewModel.items.get(index);
                            boolean hasOriginal = item.hasOriginal;
                            // Only items flagged hasOriginal with a non-null originalUrl are
                            // switched. The replacement puts originalUrl in both of its first two
                            // fields, keeps previewUrl and hasOriginal, and sets the last flag
                            // true.
                            if (hasOriginal) {
                                String originalUrl = item.originalUrl;
                                if (originalUrl != null) {
                                    ArrayList items = viewModel.items;
                                    String previewUrl = item.previewUrl;
                                    items.set(index, new PhotoDisplayItem(originalUrl, originalUrl, previewUrl, hasOriginal, true));
                                    w0_2 loadState = viewModel.loadState;
                                    LoadResult value = loadState.getValue();
                                    // The published copy gets a toList snapshot of the items, not
                                    // the mutable list itself, so later in-place edits do not
                                    // alter the published value. If the state is not a
                                    // LoadSuccess, only the list changes.
                                    if (value instanceof LoadSuccess) {
                                        loadState.k(null, LoadSuccess.copy((LoadSuccess) value, kotlin.collections.CollectionsKt.toList(viewModel.items), false, 6));
                                    }
                                }
                            }
                        }
                    } else {
                        viewModel.getClass();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
