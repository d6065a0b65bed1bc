/*
 * Turns an event-photos reply into the list state of MemberViewModel. Status 204 means empty, and
 * any other non-200 status becomes an error state with the reply's description. A 200 reply is
 * flattened into photo entries. Thrown request errors become an error state carrying the exception
 * message.
 */
package app.profile2;

import app.api.helper.ApiHelper;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.EventPhotoBean;
import com.valnolio.android.forum.bean.EventPhotosBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.util.ArrayList;

public final class EventPhotosObserver extends BeanSubscriber {
    public final MemberViewModel viewModel;

    public EventPhotosObserver(MemberViewModel memberViewModel) {
        super(1);
        this.viewModel = memberViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        if (statusCode == 204) {
            this.viewModel.listState.setValue(ContentEmptyState.INSTANCE);
            return;
        }
        if (statusCode != 200) {
            this.viewModel.listState
                    .setValue(new ContentErrorState(ApiHelper.getMetaDescription(defaultMetaBean)));
            return;
        }
        // A 200 reply that is not an EventPhotosBean, or has no response or items, falls through
        // to the empty state below.
        EventPhotosBean eventPhotosBean = defaultMetaBean instanceof EventPhotosBean
                ? (EventPhotosBean) defaultMetaBean : null;
        ArrayList items = null;
        if (eventPhotosBean != null) {
            EventPhotosBean.ResponseBean response = eventPhotosBean.getResponse();
            items = response != null ? response.getItems() : null;
        }

        if (items != null && !items.isEmpty()) {
            ArrayList<PhotoEventBean> arrayList = new ArrayList<>();
            // One PhotoEventBean is made per URL, sharing the item's title, so items holding 2 and
            // 0 URLs yield 2 entries.
            for (Object obj : items) {
                EventPhotoBean itemsBean = (EventPhotoBean) obj;
                ArrayList<String> urlList = itemsBean.getUrl();
                if (urlList != null && !urlList.isEmpty()) {
                    for (String urlString : urlList) {

                        String title = itemsBean.getTitle();
                        // A missing title becomes the empty string so every entry has a non-null
                        // title.
                        if (title == null) title = "";

                        arrayList.add(new PhotoEventBean(title, urlString));
                    }
                }
            }

            // Items that all lacked URLs leave the list empty, which is shown as the empty state
            // rather than a success with no photos.
            Object photosState = !arrayList.isEmpty() ? new PhotosSuccess(arrayList) : ContentEmptyState.INSTANCE;
            this.viewModel.listState.setValue(photosState);
            return;
        }

        this.viewModel.listState.setValue(ContentEmptyState.INSTANCE);
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        this.viewModel.listState.setValue(new ContentErrorState(th.getMessage()));
    }

    @Override
    public final void onNext(Object obj) {
        onMetaBean((DefaultMetaBean) obj);
    }
}
