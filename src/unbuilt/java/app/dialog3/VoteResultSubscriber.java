/*
 * Handles the server reply to a submitted vote for one VoteDialogFragment. A success code with a
 * Vote body passes the returned VoteItem to the fragment's callback as a VOTE event and dismisses
 * the dialog. Anything else shows a long toast with the server's description or a generic
 * send-failure string.
 */
package app.dialog3;

import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Vote;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.M01EventId;

public final class VoteResultSubscriber extends BeanSubscriber {
    public final VoteDialogFragment fragment;

    public VoteResultSubscriber(VoteDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onNext(DefaultMetaBean defaultBean) {
        // Nothing happens, not even the error toast, unless the fragment has both a stored
        // activity and a callback.
        if (fragment.activity != null && fragment.callback != null) {
            Vote vote;
            // A reply that is not a Vote leaves vote null, so it takes the error path even with a
            // success code.
            if (defaultBean instanceof Vote) {
                vote = (Vote) defaultBean;
            } else {
                vote = null;
            }
            int code = ApiHelper.getMetaStatusCode(defaultBean);
            // Codes 200 and 201 both count as success, but only with a non-null response. For
            // example, 200 with a null response shows the toast.
            if ((code == 200 || code == 201) && vote != null && vote.getResponse() != null) {
                VoteItem voteItem = vote.getResponse().getVote();
                fragment.callback.notifyResult(M01EventId.VOTE, voteItem);
                // An exception from dismiss is printed and not rethrown, and the callback has
                // already been notified by then.
                try {
                    fragment.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String errorString = ApiHelper.getMetaDescription(defaultBean);
                if (TextUtils.isEmpty(errorString)) {
                    errorString = fragment.activity.getString(R.string.string_send_fail);
                }
                Toast.makeText(fragment.activity, errorString, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onNext(Object o) {
        // Casts and forwards to the typed handler. A value that is not a DefaultMetaBean throws
        // ClassCastException.
        onNext((DefaultMetaBean) o);
    }
}
