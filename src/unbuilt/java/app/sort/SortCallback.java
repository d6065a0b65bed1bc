/*
 * Handles the replies to SortCategoryViewModel's requests, with mode choosing the branch in both
 * callbacks. In mode 0 a status-200 reply replaces viewModel.categories and publishes them, while
 * any other status or a thrown error goes through showError; either way isLoading and loadingState
 * are then cleared, which loadCategories relies on because it returns early while isLoading is
 * true. Other modes clear saveState and emit a success or failure text on saveEvents.
 */
package app.sort;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SortCategory;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class SortCallback extends BeanSubscriber {

    public final int mode;

    public final SortCategoryViewModel viewModel;

    public SortCallback(SortCategoryViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(DefaultMetaBean metaBean) {
        // Mode 0 handles the category list load, any other mode the save request
        switch (mode) {
            case 0 -> {
                ArrayList categories = viewModel.categories;
                int status = ApiHelper.getMetaStatusCode(metaBean);
                // Any other bean type leaves category null, so a 200 reply without a SortCategory
                // still clears the list and publishes it as empty.
                SortCategory category = metaBean instanceof SortCategory ? (SortCategory) metaBean : null;
                if (status == 200) {
                    // Clearing first replaces rather than appends: three held categories and a
                    // reply of two leave exactly two.
                    categories.clear();
                    Collection items;
                    if (category == null) {
                        items = null;
                    } else {
                        items = category.getCategories();
                    }
                    // A missing list falls back to EmptyList.INSTANCE, so addAll never receives null.
                    if (items == null) items = EmptyList.INSTANCE;
                    categories.addAll(items);
                    viewModel.publishCategories();
                } else {
                    // The text falls back from the meta description to error_loading_data.
                    String msg = ApiHelper.getMetaDescription(metaBean);
                    if (msg == null) {
                        Context context = viewModel.application;
                        msg = context.getString(R.string.error_loading_data);
                        Objects.requireNonNull(msg);
                    }
                    SortCategoryViewModel.showError(viewModel, msg);
                }
                // Reached on both branches, so a failed load never leaves later loadCategories
                // calls blocked.
                viewModel.isLoading = false;
                viewModel.loadingState.setValue(Boolean.FALSE);
            }
            default -> {
                Context context = viewModel.application;
                MutableSharedFlow events = viewModel.saveEvents;
                // The save flag drops before the status is read, whatever the outcome.
                viewModel.saveState.setValue(Boolean.FALSE);
                int status = ApiHelper.getMetaStatusCode(metaBean);
                // Three statuses count as success; a 204 reply with no body still shows the
                // success text.
                if (status == 200 || status == 201 || status == 204) {
                    String message = context.getString(R.string.settings_sort_category_save_success);
                    Objects.requireNonNull(message);
                    events.tryEmit(message);
                } else {
                    // Failure text is chosen in order: meta message, then meta description, then
                    // string_send_fail.
                    String message = ApiHelper.getMetaMessage(metaBean);
                    if (message == null) {
                        message = ApiHelper.getMetaDescription(metaBean);
                        if (message == null) {
                            message = context.getString(R.string.string_send_fail);
                            Objects.requireNonNull(message);
                        }
                    }
                    events.tryEmit(message);
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (mode) {
            case 0 -> {
                Objects.requireNonNull(throwable);
                String msg = throwable.getMessage();
                // Falls back to error_loading_data when the throwable carries no message.
                if (msg == null) {
                    Context context = viewModel.application;
                    msg = context.getString(R.string.error_loading_data);
                    Objects.requireNonNull(msg);
                }
                SortCategoryViewModel.showError(viewModel, msg);
                // Same reset as in onNext, so the next loadCategories call is not ignored.
                viewModel.isLoading = false;
                viewModel.loadingState.setValue(Boolean.FALSE);
            }
            default -> {
                Context context = viewModel.application;
                viewModel.saveState.setValue(Boolean.FALSE);
                Objects.requireNonNull(throwable);
                String msg = throwable.getMessage();
                // A throwable with no message gets string_send_fail instead.
                if (msg == null) {
                    msg = context.getString(R.string.string_send_fail);
                    Objects.requireNonNull(msg);
                }
                viewModel.saveEvents.tryEmit(msg);
            }
        }
    }

    @Override
    public final void onNext(Object next) {
        onNext((DefaultMetaBean) next);
    }
}
