/*
 * Runs one deferred action, chosen by kind, on whatever thread executes it. Kind 0 hands a result
 * to the Listener owner of a JsonEncoder (JsonEncoder.postResult queues it). Kinds 1 and 2 deliver
 * a result or an IntentSender failure to an ActivityResultRegistry. Kind 3 inserts text at the
 * cursor of an editor. Any other kind runs a loadMore script in a WebView and schedules a
 * follow-up. The target and data fields are cast differently for each kind, so the constructor
 * used and the kind must match.
 */
package app.forum.tasks;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.text.SpannableString;
import android.webkit.WebView;
import android.widget.EditText;


import app.compose5.DeferredAction;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.version.Delegate;

import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.google.android.gms.internal.ads.MessageWebState;


import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values above 3 all take the WebView branch.
     */
    public final int kind;
    /**
     * Means a request code for kinds 0 to 2, the cursor wrap bound for kind 3, and the loadMore
     * page argument for the script branch.
     */
    public final int requestCode;
    public final Object target;
    public final Object data;

    // Constructor taking the action kind explicitly
    public DispatchRunnable(Object target, int requestCode, Object data, int kind) {
        this.kind = kind;
        this.requestCode = requestCode;
        this.target = target;
        this.data = data;
    }

    // Case 3 constructor
    public DispatchRunnable(ContentTools target, String data, int requestCode) {
        this.kind = 3;
        this.target = target;
        this.data = data;
        this.requestCode = requestCode;
    }

    // Case 4 constructor
    public DispatchRunnable(int requestCode, String data, MessageWebState target) {
        // Fields are stored crosswise: target holds the script string and data the MessageWebState, as run's
        // default branch reads them.
        this.kind = 4;
        this.requestCode = requestCode;
        this.target = data;
        this.data = target;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                ((Listener) ((JsonEncoder) this.target).owner).onResult(this.requestCode, this.data);
                break;
            case 1:
                androidx.activity.result.ActivityResultRegistry registry = (androidx.activity.result.ActivityResultRegistry) this.target;
                Serializable result = (Serializable) ((Delegate) this.data).target;
                // A request code with no registered key drops the result; without a live callback it waits in pendingResults.
                registry.dispatchResult(this.requestCode, result);
                break;
            case 2:
                androidx.activity.result.ActivityResultRegistry registry2 = (androidx.activity.result.ActivityResultRegistry) this.target;
                // The failure goes into the Intent extras, and the result code 0 reports the
                // request as not completed normally.
                Exception exception = ((IntentSender.SendIntentException) this.data);
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                registry2.dispatchResult(this.requestCode, 0, intent);
                break;
            case 3:
                ContentTools holder = (ContentTools)this.target;
                String text = (String)this.data;
                EditText editText = holder.content;
                int cursorPosition = editText.getSelectionStart();
                // A null text throws here, before anything is inserted.
                SpannableString spannableText = new SpannableString(Objects.requireNonNull(text));
                editText.getText().insert(cursorPosition, spannableText);
                int newCursorPosition = cursorPosition + text.length();
                // Wraps the caret when it reaches the bound. For example, a caret at 5 with "abc"
                // gives 8; a bound of 8 moves the caret to 0, while a bound of 10 leaves it at 8.
                if (newCursorPosition >= this.requestCode) {
                    newCursorPosition -= this.requestCode;
                }
                editText.setSelection(newCursorPosition);
                break;
            default:
                String jsParam = (String)this.target;
                MessageWebState loadMoreHolder = (MessageWebState)this.data;
                // A non-positive page or an empty or null string skips both the script and the
                // delayed follow-up.
                if (this.requestCode <= 0 || jsParam == null || jsParam.length() == 0) {
                    break;
                }
                // Newlines are removed before escaping, so the argument stays on one line inside
                // the single-quoted literal.
                String cleanedParam = StringsKt.replace(jsParam, "\n", "", false);
                try {
                    String jsCode = " loadMore(" + this.requestCode + "," + "'" + escapeJsString(cleanedParam) + "'" + ");";
                    Mobile01UiTools.runSingleScript((WebView) loadMoreHolder.webView, jsCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The content height is read right after the script is submitted and passed to the
                // DeferredAction posted one second later.
                int webViewHeight = ((WebView) loadMoreHolder.webView).getContentHeight();
                ((Handler) loadMoreHolder.handler).postDelayed(new DeferredAction(loadMoreHolder, webViewHeight, 8), 1000);
                break;
        }
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x7f || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
