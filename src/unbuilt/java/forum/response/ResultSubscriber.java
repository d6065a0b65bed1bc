/*
 * Receives API results for comment requests and updates the target object that the kind selects: 0
 * an s_2 holder, 1 a TopicDetailViewController, 2 a WhisperDetailFragment, and any other kind a
 * UserWhisperFragment. onNext casts every result to DefaultMetaBean and routes it to onMetaBean.
 * onMetaBean returns early when the target's activity or host is gone. onComplete clears the
 * refreshing indicator for kinds 2 and 3 and defers to the base class for every other kind.
 */
package forum.response;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.room.r0_2;
import androidx.room.s_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.TopicDetail;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.topic.TopicDetailViewController;

import whisper.CommentRefreshTask;
import whisper.UserWhisperFragment;
import whisper.WhisperDetailFragment;
import whisper.WhisperTask;

public final class ResultSubscriber extends BeanSubscriber {

    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException at the first callback
     * that casts it.
     */
    public final Object target;
    public final int kind;
    /**
     * The id of the comment the request concerned; each branch passes it on to its target on
     * success.
     */
    public final long commentId;

    public ResultSubscriber(Object target, long commentId, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.commentId = commentId;
    }

    @Override
    public void onComplete() {
        switch (kind) {
            default:
                super.onComplete();
                break;
            case 2:
                ((WhisperDetailFragment) target).setRefreshing(false);
                break;
            case 3:
                ((UserWhisperFragment) target).setRefreshing(false);
                break;
        }
    }

    @Override
    public final void onNext(Object bean) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                // Every kind takes this same path, so the case labels have no effect.
                onMetaBean((DefaultMetaBean) bean);
                break;
        }
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        switch (kind) {
            case 0:
                s_2 ac = (s_2) target;
                Activity activity = ac.b();
                if (activity == null) {
                    return;
                }
                // Handling continues only when this helper returns true; a false return ends it
                // with nothing updated.
                if (!Mobile01UiTools.toastError(activity, bean, R.string.string_send_fail)) {
                    return;
                }
                // Kind 0 expects a TopicDetail. With no response the stored topic, vote and vendor
                // keep their old values, but a(commentId) still runs.
                TopicDetail detail = (TopicDetail) bean;
                if (detail != null && detail.getResponse() != null) {
                    ac.f = detail.getResponse().getTopic();
                    ac.g = detail.getResponse().getVote();
                    ac.h = detail.getResponse().getVendor();
                }
                ac.a(commentId);
                break;
            case 1:
                TopicDetailViewController controller = (TopicDetailViewController) target;
                Activity delegateActivity = controller.getActivity();
                WebView wv = controller.getWebView();
                // Stops when the controller has lost its activity or its WebView is not usable, so
                // no script runs on a page that is gone.
                if (delegateActivity == null || !Mobile01UiTools.isWebViewValid(wv)) {
                    return;
                }
                if (!Mobile01UiTools.toastError(delegateActivity, bean, R.string.string_send_fail)) {
                    return;
                }
                // The id is inserted as a quoted string argument; for example, commentId 42
                // produces updateCommentItem('42').
                Mobile01UiTools.runJavaScript(wv, "(function(){" +
                        " updateCommentItem('" + commentId + "');})();");
                break;
            case 2:
                WhisperDetailFragment whisperDetail = (WhisperDetailFragment) target;
                if (whisperDetail.host == null) {
                    return;
                }
                int statusCode = ApiHelper.getMetaStatusCode(bean);
                // Only 200 and 201 count as success. Any other status shows a long toast with the
                // meta description, or with the load-failed string when the description is empty.
                if (statusCode != 200 && statusCode != 201) {
                    String message = ApiHelper.getMetaDescription(bean);
                    if (TextUtils.isEmpty(message)) {
                        message = whisperDetail.host != null ? whisperDetail.host.getString(R.string.message_load_failed) : null;
                    }
                    Toast.makeText(whisperDetail.host, message, Toast.LENGTH_LONG).show();
                } else {
                    // success
                    if (whisperDetail.host != null
                            && whisperDetail.binding != null
                            && r0_2.y(whisperDetail.host)
                            && commentId > 0) {
                        // The refresh is posted 100 ms later on the main looper, and only while
                        // the binding exists and the id is positive.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new CommentRefreshTask(commentId, whisperDetail), 100);
                    }
                }
                break;
            default:
                UserWhisperFragment fragment = (UserWhisperFragment) target;
                if (fragment.host == null) {
                    return;
                }
                // The status handling matches kind 2, but on success this kind posts a WhisperTask
                // for the user fragment in place of a CommentRefreshTask.
                statusCode = ApiHelper.getMetaStatusCode(bean);
                if (statusCode != 200 && statusCode != 201) {
                    String message = ApiHelper.getMetaDescription(bean);
                    if (TextUtils.isEmpty(message)) {
                        message = fragment.host != null ? fragment.host.getString(R.string.message_load_failed) : null;
                    }
                    Toast.makeText(fragment.host, message, Toast.LENGTH_LONG).show();
                } else {
                    // success
                    if (fragment.host != null
                            && fragment.binding != null
                            && r0_2.y(fragment.host)
                            && commentId > 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new WhisperTask(1, commentId, fragment), 100);
                    }
                }
                break;
        }
    }
}
