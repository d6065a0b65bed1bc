/*
 * Turns a promotion list response into state on PromotionListViewModel. onNext hands each
 * DefaultMetaBean to onMetaBean, which pulls the items out and appends or replaces them depending
 * on the page. It marks the end of the list on an empty or failed response, then clears the
 * loading flags and advances the page. onError clears the same flags but leaves the page alone,
 * and shows an error only when nothing has been listed yet. All writes go to the view model's
 * fields and its mutableState.
 */
package app.promotion.list;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Promotion;
import com.valnolio.android.forum.bean.PromotionsItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class PromotionListObserver extends BeanSubscriber {
    public final PromotionListViewModel viewModel;

    public PromotionListObserver(PromotionListViewModel promotionListViewModel) {
        super(1);
        this.viewModel = promotionListViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        Promotion promotion;
        ArrayList items;
        Promotion.ResponseBean responseBean;
        PromotionsItem data;
        PromotionListSuccess currentSuccess = null;
        if (defaultMetaBean instanceof Promotion) {
            promotion = (Promotion) defaultMetaBean;
        } else {
            promotion = null;
        }
        // A bean that is not a Promotion, or any missing link among response, promo and items,
        // makes items null. That case is then handled like a failed response.
        if (promotion == null || (responseBean = promotion.getResponse()) == null || (data = responseBean.getPromo()) == null) {
            items = null;
        } else {
            items = data.getItems();
        }
        int statusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        PromotionListLoading promotionListLoading = PromotionListLoading.INSTANCE;
        PromotionListViewModel promotionListViewModel = this.viewModel;
        // Success needs both status 200 and a non-null item list; an empty list counts as a valid
        // last page.
        if (statusCode == 200 && items != null) {
            boolean isEmpty = items.isEmpty();
            List previousItems = EmptyList.INSTANCE;
            if (isEmpty) {
                promotionListViewModel.endReached = true;
                MutableStateFlow mutableStateFlow = promotionListViewModel.mutableState;
                Object value = mutableStateFlow.getValue();
                PromotionListSuccess promotionListSuccess;
                if (value instanceof PromotionListSuccess) {
                    promotionListSuccess = (PromotionListSuccess) value;
                } else {
                    promotionListSuccess = null;
                }
                if (promotionListSuccess != null) {
                    previousItems = promotionListSuccess.items;
                }
                // With nothing shown yet, the state is left as it is here, and the end-of-list
                // step below decides what to show.
                if (!previousItems.isEmpty()) {
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current, new PromotionListSuccess(previousItems, false)));
                }
            } else {
                int page = promotionListViewModel.page;
                MutableStateFlow mutableStateFlow2 = promotionListViewModel.mutableState;
                // later pages are combined with the items already shown
                if (page != 1) {
                    Object value2 = mutableStateFlow2.getValue();
                    PromotionListSuccess promotionListSuccess2;
                    if (value2 instanceof PromotionListSuccess) {
                        promotionListSuccess2 = (PromotionListSuccess) value2;
                    } else {
                        promotionListSuccess2 = null;
                    }
                    if (promotionListSuccess2 != null) {
                        previousItems = promotionListSuccess2.items;
                    }
                }
                // Page 1 starts from the empty list, so a refresh replaces what was shown. For
                // example, page 2 with 10 items shown and 5 returned publishes 15 items with
                // hasMore true.
                ArrayList plus = (ArrayList) CollectionsKt.plus(previousItems, items);
                Object current2;
                // The loop retries compareAndSet until it succeeds. The new value does not depend
                // on the value just read, so the loop acts as a plain set.
                do {
                    current2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(current2, new PromotionListSuccess(plus, true)));
            }
        } else {
            // A failed response also ends paging. Shown items are kept with hasMore false, and
            // only an empty first page falls back to Loading.
            promotionListViewModel.endReached = true;
            MutableStateFlow mutableStateFlow3 = promotionListViewModel.mutableState;
            Object value3 = mutableStateFlow3.getValue();
            PromotionListSuccess promotionListSuccess3;
            if (value3 instanceof PromotionListSuccess) {
                promotionListSuccess3 = (PromotionListSuccess) value3;
            } else {
                promotionListSuccess3 = null;
            }
            List shownItems;
            if (promotionListSuccess3 != null && !(shownItems = promotionListSuccess3.items).isEmpty()) {
                Object current3;
                do {
                    current3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(current3, new PromotionListSuccess(shownItems, false)));
            } else if (promotionListViewModel.page == 1) {
                Object current4;
                do {
                    current4 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(current4, promotionListLoading));
            }
        }
        promotionListViewModel.isLoading = false;
        MutableStateFlow mutableStateFlow4 = promotionListViewModel.mutableState;
        promotionListViewModel.refreshing = false;
        // The page advances after every response handled here, including empty and failed ones.
        // onError does not advance it, so a retry asks for the same page.
        promotionListViewModel.page++;
        Object value5 = mutableStateFlow4.getValue();
        if (value5 instanceof PromotionListSuccess) {
            currentSuccess = (PromotionListSuccess) value5;
        }
        // At the end of the list, a non-empty Success keeps its items with hasMore cleared, and
        // any other state becomes Loading. For example, page 3 returning empty with 15 items shown
        // gives Success with 15 items and hasMore false, and page becomes 4.
        if (promotionListViewModel.endReached) {
            if (currentSuccess != null) {
                List currentItems = currentSuccess.items;
                if (!currentItems.isEmpty()) {
                    if (currentSuccess.hasMore) {
                        Object current5;
                        do {
                            current5 = mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.compareAndSet(current5, new PromotionListSuccess(currentItems, false)));
                    }
                    return;
                }
            }
            Object current6;
            do {
                current6 = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(current6, promotionListLoading));
        }
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        PromotionListViewModel promotionListViewModel = this.viewModel;
        promotionListViewModel.isLoading = false;
        MutableStateFlow mutableStateFlow = promotionListViewModel.mutableState;
        promotionListViewModel.refreshing = false;
        // Only a first-page failure with no list on screen shows PromotionListError with the
        // throwable's message. Later failures keep the current list.
        if (promotionListViewModel.page == 1 && !(mutableStateFlow.getValue() instanceof PromotionListSuccess)) {
            do {
            } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), new PromotionListError(th.getMessage())));
        }
    }

    @Override
    public final void onNext(Object obj) {
        // A value that is not a DefaultMetaBean fails this cast with a ClassCastException.
        DefaultMetaBean defaultMetaBean = (DefaultMetaBean) obj;
        onMetaBean(defaultMetaBean);
    }
}
