/*
 * Paged promotion list loader. It keeps the current page, keyword and loading flags, and publishes
 * PromotionListState values through a StateFlow that starts Idle. fetchPromotions$default starts
 * at most one request at a time. The request's PromotionListObserver writes the results back into
 * these same fields and advances page, so each fetch must finish before the next one is accepted.
 */
package app.promotion.list;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;

import app.api.helper.ApiHelper;

import app.forum.popup.RequestWrapper;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Objects;

public final class PromotionListViewModel extends AndroidViewModel {
    public final StateFlow uiState;
    /**
     * Set by the observer when a page comes back empty or fails; load-more calls stop until a
     * refresh clears it.
     */
    public boolean endReached;
    /**
     * True from the moment a request is sent until the observer handles its result or error;
     * fetches made in between are dropped, not queued.
     */
    public boolean isLoading;
    public String keyword;
    public final MutableStateFlow mutableState;
    public int page;
    public boolean refreshing;

    public PromotionListViewModel(Application application) {
        super(application);
        application.getClass();
        this.mutableState = StateFlowKt.MutableStateFlow(PromotionListIdle.INSTANCE);
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        this.page = 1;
    }

    public static void fetchPromotions$default(PromotionListViewModel promotionListViewModel, boolean z, String str, int i) {
        String str2;
        PromotionListState promotionListState;
        boolean refreshingFlag;
        // bit 2 of the mask: the refreshing flag was left at its default
        if ((i & 2) != 0) {
            refreshingFlag = false;
        } else {
            refreshingFlag = true;
        }
        if ((i & 4) != 0) {
            str = null;
        }
        MutableStateFlow mutableStateFlow = promotionListViewModel.mutableState;
        if (!promotionListViewModel.isLoading) {
            // A null keyword keeps the previous one, an empty string clears it, and any other
            // string replaces it.
            if (str != null) {
                if (str.length() == 0) {
                    str2 = null;
                } else {
                    str2 = str;
                }
                promotionListViewModel.keyword = str2;
            }
            PromotionListIdle promotionListIdle = PromotionListIdle.INSTANCE;
            // A refresh restarts at page 1 and clears endReached. Only a non-refreshing reload
            // resets the state to Idle, so a refreshing reload keeps the current state until the
            // response arrives.
            if (z) {
                promotionListViewModel.page = 1;
                promotionListViewModel.endReached = false;
                promotionListViewModel.refreshing = refreshingFlag;
                if (!refreshingFlag) {
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        promotionListState = (PromotionListState) value;
                        if (mutableStateFlow.compareAndSet(value, promotionListIdle)) {
                            break;
                        }
                    }
                }
            } else {
                if (promotionListViewModel.endReached) {
                    return;
                }
                // A load-more keeps an existing Success; any other state is reset to Idle before
                // the request.
                if (!(mutableStateFlow.getValue() instanceof PromotionListSuccess)) {
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        promotionListState = (PromotionListState) value2;
                        if (mutableStateFlow.compareAndSet(value2, promotionListIdle)) {
                            break;
                        }
                    }
                }
            }
            promotionListViewModel.isLoading = true;
            Application application = promotionListViewModel.getApplication();
            Objects.requireNonNull(application);
            ForumApi forumApi = new ForumApi(application, 0);
            int i2 = promotionListViewModel.page;
            String str3 = promotionListViewModel.keyword;
            PromotionListObserver promotionListObserver = new PromotionListObserver(promotionListViewModel);
            HashMap buildCommonParams = ApiHelper.buildCommonParams(application);
            // The page goes out as the p parameter, so after page 1 is handled the next call sends
            // p=2. The keyword is added only when it is non-empty.
            buildCommonParams.put("p", String.valueOf(i2));
            CollectionUtils.putStringIfNotEmpty(buildCommonParams, "keyword", str3);
            ApiClient.get("forum/promotion_list.php", new RequestWrapper(new ForumRequest(forumApi, application, buildCommonParams, 27)), promotionListObserver);
        }
    }
}
