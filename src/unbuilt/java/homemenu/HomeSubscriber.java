/*
 * Consumes a home index response and publishes the outcome into the loader's contentState flow.
 * onNext first updates unread counters from the bean, then picks one of three results: section
 * data, an empty-content message, or a server or fallback failure message. Only the data result
 * goes on to run the loader's optional job callback, after the state is set. onNext leaves
 * refreshingState alone; the terminal callbacks reset it.
 */
package homemenu;

import android.app.Application;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.CategoryHeadlines;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Index;
import com.valnolio.android.forum.bean.IndexResponse;
import com.valnolio.android.forum.bean.LeaderboardsItem;
import com.valnolio.android.forum.bean.PromotionsItem;
import com.valnolio.android.forum.bean.SpecialFeatures;
import com.valnolio.android.forum.bean.TopicItems;
import com.valnolio.android.forum.bean.Tops;
import com.valnolio.android.forum.bean.TourList;
import com.valnolio.android.forum.bean.VideosItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import app.api.helper.ApiHelper;
import kotlin.collections.EmptyList;
import app.dispatch.NullaryDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import res.StringResUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a home index response into contentState. The result is a SuccessState, or an ErrorState
 * with an empty-content or failure message. refreshingState is cleared on completion or error.
 */
public final class HomeSubscriber extends ErrorLoggingSubscriber {

  /**
   * Loader whose context, contentState, refreshingState and job this subscriber reads and writes.
   */
  public final HomeLoader loader;

  public HomeSubscriber(HomeLoader loader) {
    super(1);
    this.loader = loader;
  }

  /**
   * Completion clears the refreshing flag here. onError clears it as well.
   */
  @Override
  public final void onComplete() {
    MutableStateFlow mutableStateFlow = this.loader.refreshingState;
    Boolean bool = Boolean.FALSE;
    // getClass() acts as a null check on the flow before setValue.
    mutableStateFlow.getClass();
    mutableStateFlow.setValue(bool);
  }

  @Override
  public final void onError(Throwable e) {
    // The base class handles the throwable first; refreshing is then cleared and contentState
    // replaced by the load-failed message, discarding any earlier content.
    super.onError(e);
    HomeLoader homeLoader = this.loader;
    homeLoader.refreshingState.setValue(Boolean.FALSE);
    homeLoader.contentState.setValue(new ErrorState(StringResUtils.getString(homeLoader.context, R.string.message_load_failed)));
  }

  @Override
  public final void onNext(Object obj) {
    // The emitted item is cast to DefaultBean; any other type throws ClassCastException.
    DefaultBean defaultBean = (DefaultBean) obj;
    HomeLoader homeLoader = this.loader;
    Application application = homeLoader.context;
    MutableStateFlow mutableStateFlow = homeLoader.contentState;
    // Unread counters are updated from every bean, error responses included, before the status
    // check.
    UnreadCountHolder.updateFromBean(defaultBean);
    // Success needs both status 200 and an Index bean; a 200 response of another bean type falls
    // through to the error branch below.
    if (ApiHelper.getBeanStatusCode(defaultBean) == 200 && defaultBean instanceof Index) {
      IndexResponse response = ((Index) defaultBean).getResponse();
      if (response != null) {
        boolean isDualHomepage = response.isDualHomepage();
        TopicItems headlines = response.getHeadlines();
        // Each section below falls back to this shared empty list when either the section or its
        // item list is null, so HomeData gets no nulls; for example a headlines object whose
        // getItems() returns null still yields an empty headlines list.
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList headlineItems;
        List headlineList;
        if (headlines != null && (headlineItems = headlines.getItems()) != null) {
          headlineList = headlineItems;
        } else {
          headlineList = emptyList;
        }
        TourList tourList = response.getTourList();
        ArrayList tourItems;
        List tourItemList;
        if (tourList != null && (tourItems = tourList.getItems()) != null) {
          tourItemList = tourItems;
        } else {
          tourItemList = emptyList;
        }
        Tops tops = response.getTop();
        ArrayList topItems;
        List topList;
        if (tops != null && (topItems = tops.getItems()) != null) {
          topList = topItems;
        } else {
          topList = emptyList;
        }
        TopicItems news = response.getNews();
        ArrayList newsItems;
        List newsList;
        if (news != null && (newsItems = news.getItems()) != null) {
          newsList = newsItems;
        } else {
          newsList = emptyList;
        }
        VideosItem videos = response.getVideos();
        ArrayList videoItems;
        List videoList;
        if (videos != null && (videoItems = videos.getItems()) != null) {
          videoList = videoItems;
        } else {
          videoList = emptyList;
        }
        CategoryHeadlines categoryHeadlines = response.getCategoryHeadlines();
        ArrayList categoryHeadlineItems;
        List categoryHeadlineList;
        if (categoryHeadlines != null && (categoryHeadlineItems = categoryHeadlines.getItems()) != null) {
          categoryHeadlineList = categoryHeadlineItems;
        } else {
          categoryHeadlineList = emptyList;
        }
        SpecialFeatures specialFeatures = response.getSpecialFeatures();
        ArrayList specialFeatureItems;
        List specialFeatureList;
        if (specialFeatures != null && (specialFeatureItems = specialFeatures.getItems()) != null) {
          specialFeatureList = specialFeatureItems;
        } else {
          specialFeatureList = emptyList;
        }
        PromotionsItem promotions = response.getPromotionList();
        ArrayList promotionItems;
        List promotionList;
        if (promotions != null && (promotionItems = promotions.getItems()) != null) {
          promotionList = promotionItems;
        } else {
          promotionList = emptyList;
        }
        LeaderboardsItem leaderboards = response.getLeaderboard();
        ArrayList leaderboardItems;
        List leaderboardList;
        if (leaderboards != null && (leaderboardItems = leaderboards.getItems()) != null) {
          leaderboardList = leaderboardItems;
        } else {
          leaderboardList = emptyList;
        }
        // Arguments follow HomeData's constructor order, from headlines through leaderboards.
        HomeData homeData = new HomeData(isDualHomepage, headlineList, tourItemList, topList, newsList, videoList, categoryHeadlineList, specialFeatureList, promotionList, leaderboardList);
        SuccessState successState = new SuccessState(homeData);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(successState);
        // job runs only after SuccessState is published, and only on this path; empty and error
        // results skip it.
        kotlin.jvm.functions.Function0 postExecute = homeLoader.job;
        if (postExecute != null) {
          postExecute.invoke();
        }
        return;
      }
      // Status 200 with an Index but no response is shown as an empty-content message, not as a
      // load failure.
      String emptyMessage = StringResUtils.getString(application, R.string.string_empty_content);
      ErrorState emptyState = new ErrorState(emptyMessage);
      mutableStateFlow.getClass();
      mutableStateFlow.setValue(emptyState);
      return;
    }
    // The message is the first non-null of: the bean description, the meta code detail, and the
    // generic load-failed string.
    String beanDescription = ApiHelper.getBeanDescription(defaultBean);
    if (beanDescription == null) {
      DefaultMetaBean.MetaBean meta;
      // Both the bean and its meta are null-checked before the code detail is read.
      if (defaultBean != null && (meta = defaultBean.getMeta()) != null) {
        beanDescription = meta.getCodeDetail();
      } else {
        beanDescription = null;
      }
      if (beanDescription == null) {
        beanDescription = StringResUtils.getString(application, R.string.message_load_failed);
      }
    }
    ErrorState errorState = new ErrorState(beanDescription);
    mutableStateFlow.getClass();
    mutableStateFlow.setValue(errorState);
  }
}
