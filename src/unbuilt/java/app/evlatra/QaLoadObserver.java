/*
 * Handles one page of the Q&A list request started by QaViewModel.load and writes the outcome into
 * the view model's state flow. On status 200 with an item list, the page is appended to the shown
 * items (or replaces them on page 1), and hasMore follows whether the page was non-empty.
 * Otherwise the current items are kept with hasMore false, or the state becomes empty. After every
 * response the loading flags are cleared and page advances for the next load.
 */
package app.evlatra;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.EvlaTraResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class QaLoadObserver extends BeanSubscriber {
    public final QaViewModel viewModel;

    public QaLoadObserver(QaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        QaViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        QaSuccess success = null;
        EvlaTraResponse response;
        // A bean of another type leaves response null, which then behaves like a missing item
        // list.
        if (bean instanceof EvlaTraResponse) {
            response = (EvlaTraResponse) bean;
        } else {
            response = null;
        }
        // Only 200 counts as success here; any other status, including 201, goes to
        // showEmptyOrCurrent.
        if (ApiHelper.getMetaStatusCode(bean) == 200) {
            EvlaTraResponse.ResponseBean responseBean;
            EvlaTraResponse.QA qa;
            if (response != null && (responseBean = response.getResponse()) != null) {
                qa = responseBean.getQa();
            } else {
                qa = null;
            }
            ArrayList items;
            if (qa != null) {
                items = qa.getItem();
            } else {
                items = null;
            }
            if (items != null) {
                List currentItems = EmptyList.INSTANCE;
                // Later pages are merged with the items already shown
                if (viewModel.page != 1) {
                    Object value = state.getValue();
                    if (value instanceof QaSuccess) {
                        success = (QaSuccess) value;
                    }
                    if (success != null) {
                        currentItems = success.items;
                    }
                }
                // Example: 20 items already shown with page 2 plus 10 new ones give 30 items; on
                // page 1 the 10 new items replace whatever was shown.
                ArrayList merged = (ArrayList) CollectionsKt.plus(currentItems, items);
                // An empty page means there are no further pages. merged still holds the earlier
                // items, so the list stays with hasMore false, or becomes QaEmptyState if nothing
                // was ever loaded.
                if (items.isEmpty()) {
                    viewModel.exhausted = true;
                    Object previous;
                    // The compare-and-set loop retries until the write lands; the new value does
                    // not depend on previous, so it acts as a plain set.
                    do {
                        previous = state.getValue();
                    } while (!state.compareAndSet(previous,
                            !merged.isEmpty() ? new QaSuccess(merged, false) : QaEmptyState.INSTANCE));
                } else {
                    Object previous;
                    do {
                        previous = state.getValue();
                    } while (!state.compareAndSet(previous, new QaSuccess(merged, true)));
                }
            } else {
                viewModel.exhausted = true;
                QaViewModel.showEmptyOrCurrent(viewModel);
            }
        } else {
            viewModel.exhausted = true;
            QaViewModel.showEmptyOrCurrent(viewModel);
        }
        // This runs after every branch above, so page advances even when the response was not a
        // success.
        viewModel.loading = false;
        viewModel.showSpinner = false;
        viewModel.page++;
    }

    /**
     * Unlike onMetaBean this leaves page unchanged. Loaded items survive as a final list; with
     * none, the state becomes QaErrorState holding the throwable's message, which may be null.
     */
    @Override
    public final void onError(Throwable error) {
        QaViewModel viewModel = this.viewModel;
        viewModel.loading = false;
        viewModel.showSpinner = false;
        MutableStateFlow state = viewModel.state;
        Object value = state.getValue();
        QaSuccess current;
        if (value instanceof QaSuccess) {
            current = (QaSuccess) value;
        } else {
            current = null;
        }
        if (current != null) {
            List items = current.items;
            if (!items.isEmpty()) {
                viewModel.exhausted = true;
                Object previous;
                do {
                    previous = state.getValue();
                } while (!state.compareAndSet(previous, new QaSuccess(items, false)));
                return;
            }
        }
        Object previous;
        do {
            previous = state.getValue();
        } while (!state.compareAndSet(previous, new QaErrorState(error.getMessage())));
    }

    @Override
    public final void onNext(Object o) {
        onMetaBean((DefaultMetaBean) o);
    }
}
