/*
 * Receives API responses for three unrelated callers, chosen by the mode given at construction:
 * mode 0 refreshes the view model from the response, mode 1 shows a toast with the outcome of a
 * message report, and any other mode handles a sent message for a MessageWebState host. The
 * untyped onNext overload casts each item to DefaultBean and forwards it to the typed handler, so
 * all modes share one entry point.
 */
package app.messages.fragment;

import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.MessageWebState;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.MessagesView;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import app.forum.tasks.DispatchRunnable;

public final class ReportResultObserver extends BeanSubscriber {

    public final int mode;
    /**
     * Modes 0 and 1 take a WebViewMessagesFragment and any other mode takes a MessageWebState; a
     * mismatched pair fails with ClassCastException on the first response.
     */
    public final Object target;

    public ReportResultObserver(int mode, Object target) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onNext(DefaultBean bean) {
        switch (this.mode) {
            case 0: {
                WebViewMessagesFragment fragment = (WebViewMessagesFragment) target;
                if (fragment.hostActivity != null)
                    ApiHelper.updateViewModelFromBean(fragment.hostActivity, bean);
                break;
            }
            case 1: {
                WebViewMessagesFragment fragment = (WebViewMessagesFragment) target;
                if (fragment.hostActivity == null)
                    return;
                // Check status and notify user
                if (ApiHelper.getBeanStatusCode(bean) == 200)
                    Toast.makeText(fragment.hostActivity, R.string.string_report_successfully, Toast.LENGTH_SHORT).show();
                else {
                    String msg = ApiHelper.getBeanDescription(bean);
                    if (msg == null || msg.length() == 0)
                        msg = fragment.hostActivity != null ?
                                fragment.hostActivity.getString(R.string.message_load_failed) : null;
                    Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                MessageWebState host = (MessageWebState) target;
                MessagesView sent;
                // A response that is not a MessagesView still goes through here, with count 0 and
                // a null access id.
                if (bean instanceof MessagesView)
                    sent = (MessagesView) bean;
                else
                    sent = null;
                int mid;
                if (sent != null)
                    mid = sent.getCount();
                else
                    mid = 0;
                String str;
                if (sent != null)
                    str = sent.getAccessId();
                else
                    str = null;
                // On 200 the follow-up is posted on the host's handler after 100 ms, carrying the
                // count and access id read above.
                if (ApiHelper.getBeanStatusCode(bean) == 200) {
                    ApiHelper.updateViewModelFromBean((FragmentActivity) host.context, bean);
                    ((Handler) host.handler).postDelayed(new DispatchRunnable(mid, str, host), 100L);
                }
            }
        }
    }


    @Override
    public final void onNext(Object data) {
        switch (this.mode) {
            case 0:
                onNext((DefaultBean) data);
                return;
            case 1:
                onNext((DefaultBean) data);
                return;
            default:
                onNext((DefaultBean) data);
        }
    }
}
