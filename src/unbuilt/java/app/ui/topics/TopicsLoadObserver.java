/*
 * Turns a loaded topic list, or an error, into the TopicsViewModel state. A null or empty list
 * sets EmptyState and a non-empty one sets SuccessState; an error sets ErrorState with the
 * throwable's message. Modes 0 and 1 behave alike. Any other mode, which the view model uses for
 * its own load, also clears isLoading and substitutes a localized message when the error has none.
 */
package app.ui.topics;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import resources.StringResUtils;

public final class TopicsLoadObserver extends ErrorLoggingSubscriber {
    public final int mode;
    public final TopicsViewModel viewModel;

    public TopicsLoadObserver(TopicsViewModel viewModel, int mode) {
        super(0);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onNext(Object response) {
        TopicsViewModel vm = viewModel;
        switch (mode) {
            case 0:
                // The response is cast to ArrayList, so a non-null value of another type throws
                // ClassCastException; null is read as an empty list.
                List data = (ArrayList) response;
                if (data == null) {
                    data = EmptyList.INSTANCE;
                }
                // An empty list maps to EmptyState, so SuccessState only ever holds a non-empty
                // list.
                if (data.isEmpty()) {
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, EmptyState.INSTANCE));
                } else {
                    // Each compare-and-set loop retries until the new state is stored, replacing
                    // whatever value it read.
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, new SuccessState(data)));
                }
                break;
            case 1:
                List data2 = (ArrayList) response;
                if (data2 == null) {
                    data2 = EmptyList.INSTANCE;
                }
                if (data2.isEmpty()) {
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, EmptyState.INSTANCE));
                } else {
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, new SuccessState(data2)));
                }

                break;
            default:
                List data3 = (ArrayList) response;
                // Only this mode clears isLoading, which loadTopics sets; modes 0 and 1 leave the
                // flag untouched.
                vm.isLoading = false;
                if (data3 == null) {
                    data3 = EmptyList.INSTANCE;
                }
                if (data3.isEmpty()) {
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, EmptyState.INSTANCE));
                } else {
                    Object current;
                    do {
                        current = vm.state.getValue();
                    } while (!vm.state.compareAndSet(current, new SuccessState(data3)));
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        TopicsViewModel vm = viewModel;
        Object current;
        switch (mode) {
            case 0:
                do {
                    current = vm.state.getValue();
                } while (!vm.state.compareAndSet(current, new ErrorState(throwable.getMessage())));
                break;
            case 1:
                do {
                    current = vm.state.getValue();
                } while (!vm.state.compareAndSet(current, new ErrorState(throwable.getMessage())));

                break;
            default:
                // isLoading is also cleared on error, so loadTopics can run again after a failure.
                vm.isLoading = false;
                // Example: an exception with a null message yields an ErrorState holding the
                // error_loading_data string.
                do {
                    current = vm.state.getValue();
                } while (!vm.state.compareAndSet(current,
                        new ErrorState(
                                throwable.getMessage() != null
                                        ? throwable.getMessage()
                                        : StringResUtils.getString(vm.getApplication(), R.string.error_loading_data)
                        )
                ));
                break;
        }
    }
}
