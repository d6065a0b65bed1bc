/*
 * Turns the reply to a recommend-topic request into a Result that is published to the view model's
 * mutableResult flow. onNext casts each value and passes it to onMetaBean. onMetaBean and onError
 * each call enabledCheck first and publish nothing when it returns false. A status of 200 or 201
 * gives a success Result; any other status, or a thrown error, gives a failure Result.
 */
package reportstate;

import android.content.Context;

import app.api.helper.ApiHelper;
import app.compose3.RecommendTopicActions;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecommendObserver extends BeanSubscriber {
    public final RecommendTopicActions enabledCheck;
    public final Context context;
    public final RecommendViewModel viewModel;

    public RecommendObserver(RecommendTopicActions enabledCheck, RecommendTopicActivity activity, RecommendViewModel viewModel) {
        super(1);
        this.enabledCheck = enabledCheck;
        // The activity is kept only as a Context, for looking up string resources.
        this.context = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        // enabledCheck is called as a function whose result is cast to Boolean, so it must return
        // a non-null Boolean.
        if (((Boolean) this.enabledCheck.invoke()).booleanValue()) {
            String message;
            Outcome result;
            int code = ApiHelper.getMetaStatusCode(bean);
            RecommendViewModel viewModel = this.viewModel;
            Context context = this.context;
            // For example, 201 goes to the success branch, while 404 or 500 goes here.
            if (code != 200 && code != 201) {
                message = ApiHelper.getMetaDescription(bean);
                if (message == null) {
                    message = context.getString(R.string.recommend_fail_default);
                }
                viewModel.mutableResult.setValue(new Result(message, false));
            } else {
                DefaultMetaBean.MetaBean meta = bean.getMeta();
                // The success text falls back in order: the meta code detail, then the meta
                // description, then the default string resource.
                if (meta == null || (message = meta.getCodeDetail()) == null) {
                    message = ApiHelper.getMetaDescription(bean);
                    if (message == null) {
                        message = context.getString(R.string.recommend_success_default);
                    }
                }
                MutableStateFlow resultFlow = viewModel.mutableResult;
                result = new Result(message, true);

                resultFlow.setValue(result);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The stack trace is printed even when enabledCheck later returns false.
        e.printStackTrace();
        if (((Boolean) this.enabledCheck.invoke()).booleanValue()) {
            String message = e.getMessage();
            if (message == null) {
                // A null exception message becomes an empty format argument, not the text "null".
                message = "";
            }
            MutableStateFlow resultFlow = this.viewModel.mutableResult;
            String text = this.context.getString(R.string.recommend_error_default, new Object[] { message });
            resultFlow.setValue(new Result(text, false));
        }
    }

    @Override
    public final void onNext(Object value) {
        // No type check precedes this cast, so a value that is not a DefaultMetaBean throws
        // ClassCastException.
        onMetaBean((DefaultMetaBean) value);
    }
}
