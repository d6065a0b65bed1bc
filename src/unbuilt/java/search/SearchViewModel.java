/*
 * Drives topic search paging. loadTopics sends one page request built from the current filter, and
 * SearchResultObserver variant 0 appends the returned topics to items, advances page and calls
 * access$publishItems to turn items into rows in resultState. The loading flag keeps a second
 * request from starting while one runs, and endReached stops further pages until a clearing load
 * resets it.
 */
package search;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.tools.AppConfig;

import app.forum.popup.RequestWrapper;

import network.ApiClient;

import kotlin.collections.EmptyList;

import app.sort2.SearchFilter;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.account.request.ForumApi;
import app.account.request.ForumRequest;

import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SearchViewModel extends AndroidViewModel {
  /**
   * The observer resets this to false after every response, and loadTopics sets it only when
   * clearing.
   */
  public boolean hasMore;
  public boolean loading;
  public boolean endReached;
  public final MutableStateFlow resultState = StateFlowKt.MutableStateFlow(new EmptyState(null));
  public final StateFlow results = FlowKt.asStateFlow(this.resultState);
  public final MutableStateFlow popularState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
  public final StateFlow popular = FlowKt.asStateFlow(this.popularState);
  public final MutableStateFlow filterState = StateFlowKt.MutableStateFlow(new SearchFilter());
  public final StateFlow filter = FlowKt.asStateFlow(this.filterState);
  public final MutableStateFlow placeholderState = StateFlowKt.MutableStateFlow(null);
  public final StateFlow placeholder = FlowKt.asStateFlow(this.placeholderState);
  public final ForumApi api;
  public final boolean adsEnabled;
  /**
   * One-based page number sent as the p parameter. It is reset to 1 on a clear and advanced by the
   * observer after a non-empty page.
   */
  public int page;
  /**
   * Holds the SearchTopicsItem objects from every page, ads included; access$publishItems casts
   * each element, so nothing else may be added.
   */
  public final ArrayList items;

  public SearchViewModel(Application application) {
    super(application);
    application.getClass();
    this.api = new ForumApi(application, 0);
    this.adsEnabled = AppConfig.shouldShowAds(application);
    this.page = 1;
    this.items = new ArrayList();
  }

  public static final void access$publishItems(SearchViewModel searchViewModel, boolean z) {
    // Rows always start with SearchHeader, followed by each item in order, either as an ad row
    // carrying its ad type or as a topic row.
    ArrayList arrayList = new ArrayList();
    arrayList.add(SearchHeader.INSTANCE);
    Iterator it = searchViewModel.items.iterator();
    while (it.hasNext()) {
      SearchTopicsItem searchTopicsItem = (SearchTopicsItem) it.next();
      if (searchTopicsItem.isAd()) {
        arrayList.add(new AdItem2(searchTopicsItem.getAdType()));
      } else {
        arrayList.add(new TopicItem2(searchTopicsItem));
      }
    }
    int size = arrayList.size();
    MutableStateFlow mutableStateFlow = searchViewModel.resultState;
    // only the header row means nothing to show
    if (size <= 1) {
      EmptyState emptyState = new EmptyState(null);
      mutableStateFlow.getClass();
      mutableStateFlow.setValue(emptyState);
      return;
    }
    // The flag passed in becomes SearchSuccess.hasMore, which is separate from this model's
    // hasMore field.
    SearchSuccess searchSuccess = new SearchSuccess(arrayList, z);
    mutableStateFlow.getClass();
    mutableStateFlow.setValue(searchSuccess);
  }

  public final void loadTopics(boolean clearExisting, boolean nextPage) {
    // A call made while a request is in flight is dropped, even a clearing one, so nothing is
    // reset mid-request.
    if (this.loading) {
      return;
    }
    MutableStateFlow mutableStateFlow = this.resultState;
    ArrayList arrayList = this.items;
    if (clearExisting) {
      this.page = 1;
      this.endReached = false;
      arrayList.clear();
      // With nextPage false the state shows LoadingState; with true the old state stays until the
      // response publishes new rows.
      this.hasMore = nextPage;
      if (!nextPage) {
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(LoadingState.INSTANCE);
      }
    } else if (this.endReached) {
      return;
    }
    String str = ((SearchFilter) this.filterState.getValue()).keyword;
    // A null or empty keyword sends no request: the list is cleared, paging ends, and an empty
    // state shows the keyword hint text.
    if (str == null || str.length() == 0) {
      Context context = this.getApplication();
      context.getClass();
      String string = context.getString(R.string.search_keyword_hint);
      string.getClass();
      arrayList.clear();
      this.endReached = true;
      this.hasMore = false;
      EmptyState emptyState = new EmptyState(string);
      mutableStateFlow.getClass();
      mutableStateFlow.setValue(emptyState);
      return;
    }
    // loading is set before the request and cleared by the observer in onMetaBean or onError.
    this.loading = true;
    int i = this.page;
    SearchFilter searchFilter = (SearchFilter) this.filterState.getValue();
    SearchResultObserver searchResultObserver = new SearchResultObserver(this, 0);
    ForumApi forumApi = this.api;
    Context context2 = forumApi.context;
    HashMap buildCommonParams = ApiHelper.buildCommonParams(context2);
    buildCommonParams.put("p", String.valueOf(i));
    // The filter fields go through putStringIfNotEmpty and are added to the page number and the
    // common parameters from ApiHelper.
    if (searchFilter != null) {
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "keyword", searchFilter.keyword);
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "sort", searchFilter.sort);
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "order", searchFilter.order);
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "category_id", searchFilter.categoryId);
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "subcat_id", searchFilter.subcatId);
      CollectionUtils.putStringIfNotEmpty(buildCommonParams, "forum_id", searchFilter.forumId);
    }
    ForumRequest forumRequest = new ForumRequest(forumApi, context2, buildCommonParams, 24);
    RequestWrapper requestWrapper = new RequestWrapper(forumRequest);
    ApiClient.request("forum/search.php", requestWrapper, searchResultObserver);
  }
}
