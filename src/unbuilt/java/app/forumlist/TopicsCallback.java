/*
 * Receives the news-list response for ForumViewModel and turns it into a single categoriesState
 * value: the item list, an empty marker or an error message. onComplete clears loadingState, which
 * refresh(true) had raised.
 */
package app.forumlist;

import android.app.Application;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;

import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import java.util.ArrayList;

import res.StringResUtils;

public final class TopicsCallback extends BeanSubscriber {
    public final ForumViewModel viewModel;

    public TopicsCallback(ForumViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(DefaultMetaBean bean) {
        Application app = viewModel.getApplication();
        ForumTopics topics;
        if (bean instanceof ForumTopics) {
            topics = (ForumTopics) bean;
        } else {
            topics = null;
        }

        // The status code comes from the bean's meta data. Only a 200 with a non-null item list
        // counts as success; a 200 without items falls through to the error path below.
        int code = ApiHelper.getMetaStatusCode(bean);
        
        if (code == 200) {
            ArrayList items = null;
            if (topics != null && topics.getResponse() != null 
                    && topics.getResponse().getNews() != null) {
                items = topics.getResponse().getNews().getItems();
            }
            
            if (items != null) {
                // Emit success.
                ArrayList result = topics.getResponse().getNews().getItems();
                if (!result.isEmpty()) {
                    viewModel.categoriesState.setValue(new ItemsSuccess(result));
                } else {
                    viewModel.categoriesState.setValue(EmptyItems.INSTANCE);
                }
                return;
            }
        }
        
        // Handle error.
        String errorMsg;
        // A 204 always shows the empty-content string. Other codes try the meta description first,
        // then the meta code detail, then the generic load-failed string.
        if (code == 204) {
            errorMsg = StringResUtils.getString(app, R.string.string_empty_content);
        } else {
            errorMsg = ApiHelper.getMetaDescription(bean);
            if (errorMsg == null) {
                errorMsg = (bean != null && bean.getMeta() != null)
                        ? bean.getMeta().getCodeDetail()
                        : null;
                if (errorMsg == null) {
                    errorMsg = StringResUtils.getString(app, R.string.message_load_failed);
                }
            }
        }
        viewModel.categoriesState.setValue(new ErrorState(errorMsg));
    }

    @Override
    public void onComplete() {
        viewModel.loadingState.setValue(Boolean.FALSE);
    }

    @Override
    public void onNext(Object o) {
        // Bridges the untyped callback to the typed overload. A value that is not a
        // DefaultMetaBean throws ClassCastException here.
        onNext((DefaultMetaBean) o);
    }
}
