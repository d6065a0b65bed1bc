/*
 * Supplies month-by-month bonus articles to the screen through an ObservableState. The constructor
 * builds the list of selectable months, newest first. loadArticles first tries cachedItems, which
 * is only read here. Otherwise it posts a loading state and sends a request, and the
 * VideoListSubscriber it creates gets this view model, the month and the state to handle the
 * reply.
 */
package app.bonus;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.utils.CollectionUtils;
import app.videos.VideoListSubscriber;

import network.ApiClient;

import flow.ObservableState;

import text.StringHelper;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class BonusViewModel extends AndroidViewModel {
    public final ForumApi repository;

    public final ConcurrentHashMap cachedItems;

    public final ConcurrentHashMap pendingRequests;

    public final ArrayList<String> months;

    public BonusViewModel(Application application) {
        super(application);
        this.repository = new ForumApi(application, 0);
        this.cachedItems = new ConcurrentHashMap();
        this.pendingRequests = new ConcurrentHashMap();
        ArrayList<String> months = new ArrayList<>();
        YearMonth current = YearMonth.now();
        YearMonth start = YearMonth.of(2022, 4);
        YearMonth month = current;
        // newest month first, back to the first month with bonus articles
        while (!month.isBefore(start)) {
            // YearMonth.toString gives the yyyy-MM form, so if now is 2022-06 the list is 2022-06,
            // 2022-05, 2022-04.
            months.add(month.toString());
            month = month.minusMonths(1L);
        }
        this.months = months;
    }

    public final void loadArticles(String month, ObservableState result, boolean forceRefresh) {
        boolean useCache;
        // forceRefresh skips the cache even when an entry exists.
        if (!forceRefresh && this.cachedItems.containsKey(month)) {
            useCache = true;
        } else {
            useCache = false;
        }
        if (useCache) {
            List cachedList = (List) this.cachedItems.get(month);
            // A cached but empty list counts as a miss and falls through to a fresh request.
            if (!cachedList.isEmpty()) {
                result.updateState(null, new BonusItemsSuccess(cachedList));
                return;
            }
        }
        result.updateState(null, BonusLoading.INSTANCE);
        // the API expects the month without separators
        String formattedDate = StringHelper.replace(StringHelper.replace(month, "/", ""), "-", "");
        // The subscriber receives the month and the same result object, so the reply is tied to
        // the month that was asked for.
        VideoListSubscriber subscriber = new VideoListSubscriber(this, month, result, 2);
        ForumApi forumApi = this.repository;
        Context context = forumApi.context;
        HashMap params = ApiHelper.baseParams(context);
        CollectionUtils.putStringIfNotEmpty(params, "date", formattedDate);
        CollectionUtils.putStringIfNotEmpty(params, "c", null);
        ApiClient.request("forum/bonus/articles.php", new RequestWrapper(new ForumRequest(forumApi, context, params, 4)), subscriber);
    }
}
