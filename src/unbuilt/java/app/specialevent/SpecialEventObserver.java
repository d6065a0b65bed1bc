/*
 * Turns a single special-event response into an EventState on the view model's flow, then clears
 * its loading and refreshing flags. A SpecialEvent with status 200 gives content built from the
 * header and its news items, or the empty state when there is no header. Any other response gives
 * the empty state, and a thrown error gives an error state. Both apply only while no content is
 * shown.
 */
package app.specialevent;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SpecialEvent;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class SpecialEventObserver extends BeanSubscriber {

    public final SpecialEventViewModel viewModel;

    public SpecialEventObserver(SpecialEventViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        SpecialEventViewModel viewModel = this.viewModel;
        MutableStateFlow state = viewModel.state;
        SpecialEvent specialEvent;
        // Other bean types leave specialEvent null and take the failure branch.
        if(bean instanceof SpecialEvent) {
            specialEvent = (SpecialEvent)bean;
        } else {
            specialEvent = null;
        }

        int statusCode = ApiHelper.getMetaStatusCode(bean);
        EventEmpty emptyState = EventEmpty.instance;
        if(specialEvent != null && statusCode == 200) {
            SpecialEventItem eventItem = specialEvent.getSpecialEventItem();
            SpecialEventItem.NewsBean news;
            List items;
            // The news list hangs off the header, so a null header also means no items.
            if(eventItem != null) {
                news = eventItem.getNews();
            } else {
                news = null;
            }

            if(news != null) {
                items = news.getItems();
            } else {
                items = null;
            }

            List items2 = items;
            // A missing list becomes an empty one, so SpecialEventContent never holds null items.
            if(items == null) {
                items2 = kotlin.collections.EmptyList.INSTANCE;
            }

            // Empty only when there is neither a header nor any news item
            if(eventItem == null && items2.isEmpty()) {
                Object stateVal;
                do {
                    stateVal = state.getValue();
                } while(!state.compareAndSet(stateVal, emptyState));
            } else {
                Object stateVal2;
                do {
                    stateVal2 = state.getValue();
                } while(!state.compareAndSet(stateVal2, new SpecialEventContent(eventItem, items2)));
            }

        } else if(!((EventState)state.getValue() instanceof SpecialEventContent)) {
            // A failed response keeps content that is already shown and otherwise shows the empty
            // state.
            Object stateVal3;
            do {
                stateVal3 = state.getValue();
            } while(!state.compareAndSet(stateVal3, emptyState));

        }
        // Both flags are cleared on every path, so loadEvent accepts the next call.
        viewModel.loading = false;
        viewModel.refreshing = false;
    }

    @Override
    public final void onError(Throwable error) {
        SpecialEventViewModel viewModel = this.viewModel;
        viewModel.loading = false;
        viewModel.refreshing = false;
        MutableStateFlow state = viewModel.state;
        // Loaded content stays in place; the error message may be null.
        if(!((EventState)state.getValue() instanceof SpecialEventContent)) {
            Object current;
            do {
                current = state.getValue();
            } while(!state.compareAndSet(current, new EventError(error.getMessage())));

        }
    }

    @Override
    public final void onNext(Object item) {
        // Items that are not DefaultMetaBean fail the cast.
        onMetaBean((DefaultMetaBean) item);
    }

}
