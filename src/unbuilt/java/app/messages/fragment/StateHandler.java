/*
 * Works on the thread fragment's shared state: flagState raises or lowers the report-reason
 * overlay, contentState is reset after each menu pick, and storedValue supplies the id of the
 * message being reported. The report result goes to a ReportResultObserver in mode 1, which shows
 * a toast with the outcome.
 */
package app.messages.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.tools.BeanSubscriber;

import app.account.request.PmActionRequest;
import app.account.request.PmSession;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import message.MessageMoreItem;
import app.ui.message.ReportMessageState;

import java.util.HashMap;

/**
 * State callback. Mode 0 takes the picked MessageMoreItem. Any other mode takes the report reason string and
 * submits the report.
 */
public final class StateHandler implements Function1 {

    public final int mode;
    public final WebViewMessagesFragment fragment;

    public StateHandler(WebViewMessagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                // An argument that is not a MessageMoreItem fails here with ClassCastException.
                MessageMoreItem event = (MessageMoreItem) p1;

                // Report only raises the flag that shows the report-reason overlay. Every other item goes to
                // reCaptchaCallback when one is set.
                if (event.equals(ReportMessageState.INSTANCE)) {
                    this.fragment.flagState.setValue(true);

                } else {
                    Function1 callback = this.fragment.callback;
                    if (callback != null)
                        callback.invoke(event);

                }

                // Reset content state
                this.fragment.contentState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                String reason = (String) p1;
                FragmentActivity context = this.fragment.hostActivity;
                if (context != null) {

                    // Each report creates a new PmSession instead of reusing the fragment's
                    // pmSession.
                    PmSession session = new PmSession(context, 1);

                    // Prepare the API call
                    long msgId = this.fragment.storedValue;
                    BeanSubscriber subscriber = new ReportResultObserver(1, this.fragment);

                    // Common parameters come first and the two report fields are put on top, so a
                    // common key with the same name would be replaced.
                    HashMap<String, String> report = ApiHelper.buildCommonParams(context);

                    // Example: a storedValue of 12345 is sent as msg_id_str "12345".
                    report.put("msg_id_str", String.valueOf(msgId));
                    report.put("comment", reason);

                    ApiClient.execute(
                            "account/pm/report.php",
                            new RequestWrapper(new PmActionRequest(
                                    session,
                                    context,
                                    report,
                                    1)),
                            subscriber);
                    // The overlay is hidden as soon as the request is sent, before its result
                    // arrives; with no host activity nothing is sent and the overlay stays up.
                    this.fragment.flagState.setValue(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
