/*
 * Owns the home screen's state flow and starts the home request, whose HomeObserver later writes
 * the result back. isLoading blocks overlapping requests and is cleared only by the observer's
 * callbacks; forceRefresh records whether the current load left the previous state in place.
 */
package app.home2;

import android.app.Application;
import android.text.TextUtils;

import app.account.request.CategoryRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import b00.q_2;

import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.tools.AppConfig;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import network.ApiClient;

import java.util.HashMap;
import java.util.Objects;

public final class HomeViewModel extends androidx.lifecycle.AndroidViewModel {
    public boolean isLoading = false;
    public boolean forceRefresh = false;
    /**
     * Starts as LoadingState; HomeObserver replaces it with HomeSuccess, EmptyState or ErrorState.
     */
    public final MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
    public final StateFlow stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);

    public HomeViewModel(Application application) {
        super(application);
    }

    /** Converts a content entry, or returns null when it has no title. */
    public static ContentItem toContentItem(ContentBean contentBean) {
        // The image URL prefers image, then cover, then an empty string; the title prefers title,
        // then name, and with both missing the method returns null so callers skip the entry.
        String thumb = contentBean.getImage();
        if (thumb == null) {
            thumb = contentBean.getCover();
        }
        String imageUrl = thumb != null ? q_2.l0(thumb, ".com//", ".com/") : "";
        String title = contentBean.getTitle();
        if (title == null) {
            title = contentBean.getName();
            if (title == null) {
                return null;
            }
        }
        return new ContentItem(contentBean.getId(), contentBean.getTopicId(), title, imageUrl);
    }

    /**
     * Loads the home page data; ignored while a load is running.
     *
     * @param forceRefresh when false the state is switched to loading first
     */
    public final void load(boolean forceRefresh) {
        // A second call before the observer responds returns here and is dropped, not queued.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.forceRefresh = forceRefresh;
        // A forced refresh keeps the current state, such as an earlier HomeSuccess, until the new
        // result replaces it.
        if (!forceRefresh) {
            MutableStateFlow stateFlow;
            Object expected;
            do {
                stateFlow = this.state;
                expected = stateFlow.getValue();
            } while (!stateFlow.i(expected, LoadingState.INSTANCE));
        }
        Application application;
        RequestWrapper wrapper = new RequestWrapper(Objects.requireNonNull(application = this.getApplication()));
        HomeObserver observer = new HomeObserver(this);
        String maid = AppConfig.getMaid(application);
        HashMap params = ApiHelper.getDefaultParams(application);
        // maid is sent only when AppConfig returns a non-empty value.
        if (!TextUtils.isEmpty(maid)) {
            params.put("maid", maid);
        }
        ApiClient.request("tour/home.php", new RequestWrapper(new CategoryRequest(wrapper, application, params, 0)), observer);
    }
}
