/*
 * Handles the recommended-article response for RecommendViewModel. It clears loadingState, passes
 * the bean to UnreadCountHolder, and sets recommendState to a topic list, an empty marker or an
 * error.
 */
package app.recommend;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.RecommendArticle;

import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import app.api.helper.ApiHelper;

import java.util.ArrayList;

public final class RecommendCallback extends BeanSubscriber {
    public final RecommendViewModel viewModel;

    public RecommendCallback(RecommendViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(DefaultBean defaultBean) {
        // Set loading state to false.
        viewModel.loadingState.setValue(Boolean.FALSE);

        UnreadCountHolder.updateFromBean(defaultBean);
        
        RecommendArticle result;
        if (defaultBean instanceof RecommendArticle) {
            result = (RecommendArticle) defaultBean;
        } else {
            result = null;
        }

        int code = ApiHelper.getBeanStatusCode(defaultBean);

        // Only a 200 is inspected for topics. A 200 with a null or empty topic list gives
        // EmptyTopics, and any other code gives an error with a null message.
        if (code == 200) {
            ArrayList topicsList = null;

            if (result != null && result.getResponse() != null
                    && result.getResponse().getTopics() != null) {
                topicsList = result.getResponse().getTopics().getItems();
            }

            if (topicsList != null && !topicsList.isEmpty()) {
                Object currentState;
                // The loop retries compareAndSet until it wins. The new value does not depend on
                // the value read, so the net effect is to replace whatever state was current.
                do {
                    currentState = viewModel.recommendState.getValue();
                } while (!viewModel.recommendState.compareAndSet(currentState, new TopicsSuccess(topicsList)));
            } else {
                Object currentState;
                do {
                    currentState = viewModel.recommendState.getValue();
                } while (!viewModel.recommendState.compareAndSet(currentState, EmptyTopics.INSTANCE));
            }
        } else {
            Object currentState;
            do {
                currentState = viewModel.recommendState.getValue();
            } while (!viewModel.recommendState.compareAndSet(currentState, new ErrorState(null)));
        }
    }

    @Override
    public void onError(Throwable error) {
        // Reset loading state and show error message.
        error.printStackTrace();
        viewModel.loadingState.setValue(Boolean.FALSE);
        Object currentState;
        do {
            currentState = viewModel.recommendState.getValue();
        } while (!viewModel.recommendState.compareAndSet(currentState, new ErrorState(error.getMessage())));
    }

    @Override
    public void onNext(Object o) {
        onNext((DefaultBean) o);
    }
}
