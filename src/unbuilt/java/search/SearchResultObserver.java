/*
 * Receives search API responses for SearchViewModel and writes the outcome into its state. Variant
 * 0 handles a page of topic results and its errors: it appends topics to the model's list, may
 * insert an ad placeholder, publishes rows and advances the page. Any other variant sets the
 * popular-search keywords. Variant 0 always clears the model's loading and hasMore flags, on
 * success or failure, which lets loadTopics start the next request.
 */
package search;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PopularSearch;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.bean.SearchListItem;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.bean.SearchListItem.Topics;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlin.collections.EmptyList;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;

public final class SearchResultObserver extends BeanSubscriber {
  public final int variant;
  public final SearchViewModel viewModel;

  public SearchResultObserver(SearchViewModel viewModel, int variant) {
    super(1);
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final void onNext(Object obj) {
    // Both branches pass the response to onMetaBean, which does the work for each variant.
    switch (this.variant) {
      case 0:
        onMetaBean((DefaultMetaBean) obj);
        break;
      default:
        onMetaBean((DefaultMetaBean) obj);
        break;
    }
  }

  @Override
  public void onError(Throwable e) {
    switch (this.variant) {
      case 0:
        e.getClass();
        e.printStackTrace();
        SearchViewModel searchViewModel = this.viewModel;
        searchViewModel.loading = false;
        searchViewModel.hasMore = false;
        MutableStateFlow mutableStateFlow = searchViewModel.resultState;
        Object value = mutableStateFlow.getValue();
        // An error replaces the state only when no success rows are showing, so a failed later
        // page leaves the current SearchSuccess in place.
        SearchSuccess searchSuccess = value instanceof SearchSuccess ? (SearchSuccess) value : null;
        if (searchSuccess == null || searchSuccess.items.isEmpty()) {
          ErrorState errorState = new ErrorState(e.getMessage());
          mutableStateFlow.getClass();
          mutableStateFlow.setValue(errorState);
        }
        break;
      default:
        super.onError(e);
        break;
    }
  }

  @Override
  public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
    switch (this.variant) {
      case 0: {
        SearchViewModel searchViewModel = this.viewModel;
        ArrayList arrayList = searchViewModel.items;
        ArrayList arrayList2 = null;
        SearchList searchList = defaultMetaBean instanceof SearchList ? (SearchList) defaultMetaBean : null;
        int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        if (metaStatusCode == 200) {
          // A 200 may still carry no topics; a null response, topics or item list leaves the list
          // null and counts as an empty page.
          if (searchList != null) {
            SearchListItem response = searchList.getResponse();
            if (response != null) {
              Topics topics = response.getTopics();
              if (topics != null) {
                arrayList2 = topics.getItems();
              }
            }
          }
          if (arrayList2 != null && !arrayList2.isEmpty()) {
            // An ad goes in only on pages with at least ten topics, at index 8, so it becomes the
            // ninth entry of that page.
            if (searchViewModel.adsEnabled && arrayList2.size() >= 10) {
              TopicBean searchTopicsItem = new SearchTopicsItem();
              searchTopicsItem.markAsAd();
              // The first page, or an empty list so far, uses TYPE_AD_TYPE1; later even pages use
              // TYPE_AD_TYPE2 and odd ones TYPE_AD_TYPE3, so page 2 gives TYPE_AD_TYPE2 and page 3
              // gives TYPE_AD_TYPE3.
              searchTopicsItem.setAdType((searchViewModel.page == 1 || arrayList.isEmpty()) ? AdTools.TYPE_AD_TYPE1 : searchViewModel.page % 2 == 0 ? AdTools.TYPE_AD_TYPE2 : AdTools.TYPE_AD_TYPE3);
              arrayList2.add(8, searchTopicsItem);
            }
            arrayList.addAll(arrayList2);
            SearchViewModel.access$publishItems(searchViewModel, true);
            // The page advances only after a non-empty result, so the next loadTopics call asks
            // for the following page.
            searchViewModel.page++;
          } else {
            searchViewModel.endReached = true;
            SearchViewModel.access$publishItems(searchViewModel, false);
          }
        } else if (searchViewModel.page == 1 && metaStatusCode == 204) {
          arrayList.clear();
          searchViewModel.endReached = true;
          MutableStateFlow mutableStateFlow = searchViewModel.resultState;
          EmptyState emptyState = new EmptyState(null);
          mutableStateFlow.getClass();
          mutableStateFlow.setValue(emptyState);
        } else {
          searchViewModel.endReached = true;
          SearchViewModel.access$publishItems(searchViewModel, false);
        }
        searchViewModel.loading = false;
        searchViewModel.hasMore = false;
        return;
      }
      default: {
        PopularSearch popularSearch = defaultMetaBean instanceof PopularSearch ? (PopularSearch) defaultMetaBean : null;
        if (ApiHelper.getMetaStatusCode(defaultMetaBean) == 200 && popularSearch != null) {
          MutableStateFlow mutableStateFlow2 = this.viewModel.popularState;
          Object keywords = popularSearch.getKeywords();
          // Missing keywords become an empty list. A non-200 status or a different bean type
          // leaves the previous popular list unchanged.
          Object value = keywords == null ? EmptyList.INSTANCE : keywords;
          mutableStateFlow2.getClass();
          mutableStateFlow2.setValue(value);
        }
        return;
      }
    }
  }
}
