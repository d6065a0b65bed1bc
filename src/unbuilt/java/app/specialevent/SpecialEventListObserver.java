/*
 * Turns the special-event list response into a ListState on the view model's flow, then clears its
 * loading and refreshing flags. A 200 status with a body gives success with items, or the empty
 * state when there are none. Any other response gives the empty state, and a thrown error gives an
 * error state, both only while no list is loaded.
 */
package app.specialevent;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SpecialEventList;
import com.valnolio.android.forum.bean.SpecialEventListItems;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class SpecialEventListObserver extends BeanSubscriber {

    public final SpecialEventListViewModel viewModel;

    public SpecialEventListObserver(SpecialEventListViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        SpecialEventListViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        SpecialEventList eventList;
        // Any other bean type leaves eventList null and so takes the failure branch.
        if(bean instanceof SpecialEventList) {
            eventList = (SpecialEventList)bean;
        } else {
            eventList = null;
        }

        int statusCode = ApiHelper.getMetaStatusCode(bean);
        SpecialEventList.ResponseBean response;
        if(eventList != null) {
            response = eventList.getResponse();
        } else {
            response = null;
        }

        ListEmpty emptyState = ListEmpty.instance;
        // This needs both a body and status 200; a 200 without a body is handled as a failure.
        if(response != null && statusCode == 200) {
            SpecialEventListItems listItems = eventList.getResponse().getSpecialEvent();
            List items;
            // A missing item holder or item list is read as empty, so it ends in ListEmpty.
            if(listItems == null || (items = listItems.getItems()) == null) {
                items = kotlin.collections.EmptyList.INSTANCE;
            }

            if(items.isEmpty()) {
                Object current;
                // The loop rereads the flow until compareAndSet wins. The new value does not
                // depend on the old one, so the loop amounts to a plain replace.
                do {
                    current = state.getValue();
                } while(!state.compareAndSet(current, emptyState));
            } else {
                Object current;
                do {
                    current = state.getValue();
                } while(!state.compareAndSet(current, new SpecialEventListSuccess(items)));
            }
        } else if(!((ListState)state.getValue() instanceof SpecialEventListSuccess)){
            // Keep already loaded items when a later request fails
            Object current;
            do {
                current = state.getValue();
            } while(!state.compareAndSet(current, emptyState));
        }
        // This is reached on every path, so loadEvents accepts its next call.
        viewModel.loading = false;
        viewModel.refreshing = false;
    }

    @Override
    public final void onError(Throwable error) {
        SpecialEventListViewModel viewModel = this.viewModel;
        viewModel.loading = false;
        viewModel.refreshing = false;
        MutableStateFlow state = viewModel.state;
        // An error only replaces a state that is not yet a loaded list, and its message may be
        // null.
        if(!((ListState)state.getValue() instanceof SpecialEventListSuccess)) {
            Object current;
            do {
                current = state.getValue();
            } while(!state.compareAndSet(current, new ListError(error.getMessage())));
        }
    }

    @Override
    public final void onNext(Object item) {
        // Each emitted item is cast to DefaultMetaBean; any other type fails the cast.
        onMetaBean((DefaultMetaBean) item);
    }

}
