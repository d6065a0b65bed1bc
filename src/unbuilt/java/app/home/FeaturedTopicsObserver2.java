/*
 * Subscriber that turns one topic-list response into a state for KeywordSearchViewModel. It checks
 * the response code and bean type, then writes either a SuccessState2 holding the topics (with an
 * ad placeholder inserted into long lists) or an ErrorState2 holding a message into the view
 * model's resultState. onComplete only switches loadingState back to false, so the loading
 * indicator stays on until the stream finishes.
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
import com.valnolio.android.forum.tools.UnreadCountHolder;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeaturedTopicsObserver2 extends ErrorLoggingSubscriber {
    public final KeywordSearchViewModel viewModel;

    public FeaturedTopicsObserver2(KeywordSearchViewModel keywordSearchViewModel) {
        super(1);
        viewModel = keywordSearchViewModel;
    }

    @Override
    public final void onComplete() {
        viewModel.loadingState.setValue(false);
    }

    @Override
    public final void onNext(Object obj) {
        DefaultBean it = (DefaultBean)obj;
        Application application = viewModel.getApplication();
        String string;
        TopicsItem topics;
        MutableStateFlow mStateFlow = viewModel.resultState;

        // Runs for every response, including failed ones, before the code is checked.
        UnreadCountHolder.update(it);
        // Success needs both code 200 and a ForumTopics bean; any other code, or a different bean
        // type with code 200, takes the error branch.
        if (ApiHelper.getCode(it) == 200 && ((it instanceof ForumTopics))) {
            TopicsFeaturedListItem response = ((ForumTopics)it) .getResponse();

            // A null at any step from response to items falls back to EmptyList.INSTANCE.
            List topicsList = (response == null || (topics = response.getTopics()) == null || (topicsList = topics.getItems()) == null) ? EmptyList.INSTANCE : topicsList;
            // An empty list is shown as an error state with the empty-content text, not as an
            // empty success.
            if (topicsList.isEmpty()) {
                string = StringResUtils.getString(application, R.string.string_empty_content);

                mStateFlow.setValue(new ErrorState2(string));
            } else {
                // insert ad
                boolean pager = ((Boolean)viewModel.loader.getValue()) .booleanValue();
                // The ad goes in only when the lazily computed loader flag is true and more than
                // 10 topics arrived.
                if (pager && topicsList.size() > 10) {
                    // The insert goes into a new ArrayList, so the list taken from the response is
                    // not changed.
                    ArrayList arrayList = new ArrayList((Collection)topicsList);
                    PopularTopicsTopicsItem adItem = new PopularTopicsTopicsItem(AdTools.TYPE_AD_TYPE2);

                    // Places the ad before the last five topics: with 12 topics the index is 7,
                    // and the list grows to 13.
                    int index = arrayList.size() - 5;
                    arrayList.add(index, adItem);
                    topicsList = arrayList;
                }

                // update state, render UI
                mStateFlow.setValue(new SuccessState2(topicsList));
            }
        } else {
            // create error message base on result
            string = ApiHelper.getErrorMessage(it);
            // Message fallback order: ApiHelper's error message, then the meta code detail, then
            // the generic load-failed string.
            if (string == null) {
                String codeDetail;
                DefaultMetaBean.MetaBean meta;
                // A null bean or missing meta block counts as no code detail.
                if (it != null && (meta = it.getMeta()) != null) {
                    codeDetail = meta.getCodeDetail();
                } else {
                    codeDetail = null;
                }
                if (codeDetail == null) {
                    codeDetail = StringResUtils.getString(application, R.string.message_load_failed);
                }
                string = codeDetail;
            }

            mStateFlow.setValue(new ErrorState2(string));
        }
    }
}
