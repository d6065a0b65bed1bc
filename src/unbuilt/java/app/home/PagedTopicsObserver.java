/*
 * Handles each paged topic response for HomeViewModel. Successful non-empty pages are appended to
 * viewModel.items, an optional ad placeholder is inserted first, and the page counter advances. A
 * copy of all collected items is then published as a SuccessResult2 in categoriesState. Empty
 * pages and errors set firstPageState to false, and their message is shown only while still on
 * page 1, so pages already loaded stay visible. onComplete clears both the loading and the
 * refreshing flags.
 */
package app.home;

import android.app.Application;

import app.api.helper.ApiHelper;
import app.util.StringResUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class PagedTopicsObserver extends ErrorLoggingSubscriber {

    public final HomeViewModel viewModel;

    public PagedTopicsObserver(HomeViewModel homeViewModel) {
        super(1);
        viewModel = homeViewModel;
    }

    @Override
    public final void onComplete() {
        viewModel.loadingState.setValue(false);
        viewModel.refreshingState.setValue(false);
    }

    @Override
    public final void onNext(Object obj) {
        DefaultBean defaultBean = (DefaultBean) obj;
        int code = ApiHelper.getCode(defaultBean);
        // Both 200 and 201 count as success, but only for a ForumTopics bean.
        if ((code == 200 || code == 201) && (defaultBean instanceof ForumTopics)) {
            TopicsItem topics;
            TopicsFeaturedListItem response = ((ForumTopics)defaultBean).getResponse();
            // A null response, topics block or item list is treated as an empty page.
            List list = (response == null || (topics = response.getTopics()) == null || (list = topics.getItems()) == null) ? EmptyList.INSTANCE : list;
            if (!list.isEmpty()) {
                ArrayList arrayList = new ArrayList(list);
                boolean booleanValue = ((Boolean)viewModel.pager.getValue()).booleanValue();
                ArrayList items = viewModel.items;
                // Inserts an ad only when the pager flag is on and the page has more than 10
                // topics.
                if (booleanValue && arrayList.size() > 10) {
                    // The ad type alternates by page: page 1 gets TYPE_AD_TYPE2, page 2
                    // TYPE_AD_TYPE3, page 3 TYPE_AD_TYPE2 again.
                    int i = viewModel.page % 2 == 1 ? AdTools.TYPE_AD_TYPE2 : AdTools.TYPE_AD_TYPE3;
                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem(i);
                    // Puts the ad before the page's last five topics: with 20 topics it lands at
                    // index 15.
                    arrayList.add(arrayList.size() - 5, adItem);
                }
                items.addAll(arrayList);
                // The page number advances only after a page actually delivered items.
                viewModel.page++;

                // update the state to render UI
                viewModel.categoriesState.setValue(new SuccessResult2(CollectionsKt.toList(items)));
            } else {
                // An empty later page keeps the topics already shown; only an empty first page
                // replaces them with the empty-content message.
                if (viewModel.page == 1) {
                    String message = StringResUtils.getString(viewModel.getApplication(), R.string.string_empty_content);
                    viewModel.categoriesState.setValue(new ErrorResult2(message));
                }
                viewModel.firstPageState.setValue(false);
            }
        } else {
            int i = viewModel.page;
            Application application = viewModel.getApplication();

            // Errors after the first page leave categoriesState untouched.
            if (i == 1) {
                String msg;
                // Code 204 is reported as empty content, not as a load failure.
                if (code == 204) {
                    msg = application.getString(R.string.string_empty_content);
                } else {
                    msg = ApiHelper.getErrorMessage(defaultBean);
                    if (msg == null) {
                        String codeDetail;
                        DefaultMetaBean.MetaBean meta;
                        if ((defaultBean != null) && (meta = defaultBean.getMeta()) != null) {
                            codeDetail = meta.getCodeDetail();
                        } else {
                            codeDetail = null;
                        }
                        if (codeDetail == null) {
                            codeDetail = StringResUtils.getString(application, R.string.message_load_failed);
                        }
                        msg = codeDetail;
                    }
                }


                // show the error on the UI
                viewModel.categoriesState.setValue(new ErrorResult2(msg));
            }

            // Set on every failed response, whatever the page.
            viewModel.firstPageState.setValue(false);
        }
    }
}
